/*
 * Maps two-digit weather codes ("00" to "31", plus "53") to a Chinese weather name and a
 * background mipmap. Many codes share one background: every rain-amount code and freezing rain use
 * wf_bg_rain, snow and sleet use wf_bg_xiaxue, and fog, dust and haze use wf_bg_wumai. Codes "20"
 * and "31" carry the same name and image.
 */
package com.we.weather_forecast.utils;

import com.we.weather_forecast.R;

public enum WeatherBgType {
    SUNNY("00", "晴", R.mipmap.wf_bg_sunny_day),
    PARTLY_CLOUDY("01", "多云", R.mipmap.wf_bg_duoyun),
    CLOUDY("02", "阴", R.mipmap.wf_bg_yingtian),
    /**
     * Shower code "03" uses the thunderstorm background rather than the plain rain image used by
     * codes "07" to "12".
     */
    RAIN("03", "阵雨", R.mipmap.wf_bg_leizhenyu),
    THUNDER_SHOWRE("04", "雷阵雨", R.mipmap.wf_bg_leizhenyu),
    THUNDER_SHOWRE1("05", "雷阵雨伴有冰雹", R.mipmap.wf_bg_leizhenyu),
    SLEET("06", "雨夹雪", R.mipmap.wf_bg_xiaxue),
    RAIN1("07", "小雨", R.mipmap.wf_bg_rain),
    RAIN2("08", "中雨", R.mipmap.wf_bg_rain),
    RAIN3("09", "大雨", R.mipmap.wf_bg_rain),
    RAIN4("10", "暴雨", R.mipmap.wf_bg_rain),
    RAIN5("11", "大暴雨", R.mipmap.wf_bg_rain),
    RAIN6("12", "特大暴雨", R.mipmap.wf_bg_rain),
    SNOW("13", "阵雪", R.mipmap.wf_bg_xiaxue),
    SNOW1("14", "小雪", R.mipmap.wf_bg_xiaxue),
    SNOW2("15", "中雪", R.mipmap.wf_bg_xiaxue),
    SNOW3("16", "大雪", R.mipmap.wf_bg_xiaxue),
    SNOW4("17", "暴雪", R.mipmap.wf_bg_xiaxue),
    SMOG("18", "雾", R.mipmap.wf_bg_wumai),
    RAIN7("19", "冻雨", R.mipmap.wf_bg_rain),
    SANDSTORM("20", "沙尘暴", R.mipmap.wf_bg_shachengbao),
    RAIN8("21", "小到中雨", R.mipmap.wf_bg_rain),
    RAIN9("22", "中到大雨", R.mipmap.wf_bg_rain),
    RAIN10("23", "大到暴雨", R.mipmap.wf_bg_rain),
    RAIN11("24", "暴雨到大暴雨", R.mipmap.wf_bg_rain),
    RAIN12("25", "大暴雨到特大暴雨", R.mipmap.wf_bg_rain),
    SNOW5("26", "小到中雪", R.mipmap.wf_bg_xiaxue),
    SNOW6("27", "中到大雪", R.mipmap.wf_bg_xiaxue),
    SNOW7("28", "大到暴雪", R.mipmap.wf_bg_xiaxue),
    FLOATING_DUST("29", "浮尘", R.mipmap.wf_bg_wumai),
    YANSHA("30", "扬沙", R.mipmap.wf_bg_wumai),
    SANDSTORM1("31", "沙尘暴", R.mipmap.wf_bg_shachengbao),
    SMOG1("53", "霾", R.mipmap.wf_bg_wumai);

    private String wid;
    private String weather;
    private int weatherIcon;

    WeatherBgType(String wid, String weather, int weatherIcon) {
        this.wid = wid;
        this.weather = weather;
        this.weatherIcon = weatherIcon;
    }

    /**
     * Codes are compared as exact strings, so "3" does not match "03". A null or unknown code
     * returns an empty string.
     */
    public static String getWeather(String wid) {
        for (WeatherBgType item : values()) {
            if (item.wid.equals(wid)) {
                return item.weather;
            }
        }
        return "";
    }

    /**
     * Unlike getWeather, an unmatched code, null included, falls back to the sunny-day background.
     * As a result, this method returns a resource id from R for every input.
     */
    public static int getWeatherBG(String wid) {
        for (WeatherBgType item : values()) {
            if (item.wid.equals(wid)) {
                return item.weatherIcon;
            }
        }
        return R.mipmap.wf_bg_sunny_day;
    }
}
