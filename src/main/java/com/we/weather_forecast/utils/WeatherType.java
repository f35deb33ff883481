/*
 * Uses the same codes and names as WeatherBgType, but maps each code to a weather icon mipmap
 * instead of a background. Icons are shared even more widely: rain and freezing rain use
 * wf_icon_rain, sleet and snow use wf_icon_snow, dust and sandstorm codes use wf_icon_sandstorm,
 * and fog and haze use wf_icon_smog. Lookups are linear scans that compare codes with equals.
 */
package com.we.weather_forecast.utils;

import com.we.weather_forecast.R;

public enum WeatherType {
    SUNNY("00", "晴", R.mipmap.wf_icon_sunny),
    PARTLY_CLOUDY("01", "多云", R.mipmap.wf_icon_partly_cloudy),
    CLOUDY("02", "阴", R.mipmap.wf_icon_cloudy),
    RAIN("03", "阵雨", R.mipmap.wf_icon_rain),
    THUNDER_SHOWRE("04", "雷阵雨", R.mipmap.wf_icon_thunder_shower),
    THUNDER_SHOWRE1("05", "雷阵雨伴有冰雹", R.mipmap.wf_icon_thunder_shower),
    SLEET("06", "雨夹雪", R.mipmap.wf_icon_snow),
    RAIN1("07", "小雨", R.mipmap.wf_icon_rain),
    RAIN2("08", "中雨", R.mipmap.wf_icon_rain),
    RAIN3("09", "大雨", R.mipmap.wf_icon_rain),
    RAIN4("10", "暴雨", R.mipmap.wf_icon_rain),
    RAIN5("11", "大暴雨", R.mipmap.wf_icon_rain),
    RAIN6("12", "特大暴雨", R.mipmap.wf_icon_rain),
    SNOW("13", "阵雪", R.mipmap.wf_icon_snow),
    SNOW1("14", "小雪", R.mipmap.wf_icon_snow),
    SNOW2("15", "中雪", R.mipmap.wf_icon_snow),
    SNOW3("16", "大雪", R.mipmap.wf_icon_snow),
    SNOW4("17", "暴雪", R.mipmap.wf_icon_snow),
    SMOG("18", "雾", R.mipmap.wf_icon_smog),
    RAIN7("19", "冻雨", R.mipmap.wf_icon_rain),
    SANDSTORM("20", "沙尘暴", R.mipmap.wf_icon_sandstorm),
    RAIN8("21", "小到中雨", R.mipmap.wf_icon_rain),
    RAIN9("22", "中到大雨", R.mipmap.wf_icon_rain),
    RAIN10("23", "大到暴雨", R.mipmap.wf_icon_rain),
    RAIN11("24", "暴雨到大暴雨", R.mipmap.wf_icon_rain),
    RAIN12("25", "大暴雨到特大暴雨", R.mipmap.wf_icon_rain),
    SNOW5("26", "小到中雪", R.mipmap.wf_icon_snow),
    SNOW6("27", "中到大雪", R.mipmap.wf_icon_snow),
    SNOW7("28", "大到暴雪", R.mipmap.wf_icon_snow),
    FLOATING_DUST("29", "浮尘", R.mipmap.wf_icon_sandstorm),
    YANSHA("30", "扬沙", R.mipmap.wf_icon_sandstorm),
    SANDSTORM1("31", "沙尘暴", R.mipmap.wf_icon_sandstorm),
    /**
     * Java enum syntax allows the comma before the semicolon, and it adds no constant.
     */
    SMOG1("53", "霾", R.mipmap.wf_icon_smog),;

    private String wid;
    private String weather;
    private int weatherIcon;

    WeatherType(String wid, String weather, int weatherIcon) {
        this.wid = wid;
        this.weather = weather;
        this.weatherIcon = weatherIcon;
    }

    /**
     * A null or unknown code returns an empty string. Exact string matching means "7" does not
     * match "07".
     */
    public static String getWeather(String wid) {
        for (WeatherType item : values()) {
            if (item.wid.equals(wid)) {
                return item.weather;
            }
        }
        return "";
    }

    /**
     * An unmatched or null code returns -1, which is not a valid resource id.
     * WeatherBgType.getWeatherBG falls back to a default image instead, so a caller that needs an
     * image has to test for -1 here.
     */
    public static int getWeatherIcon(String wid) {
        for (WeatherType item : values()) {
            if (item.wid.equals(wid)) {
                return item.weatherIcon;
            }
        }
        return -1;
    }
}
