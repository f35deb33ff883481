/*
 * Data holder for one weather answer: the top-level error_code and reason, and a ResultBean with
 * realtime values and a list of FutureBean days. There are no setters, so these objects are filled
 * only by JsonUtils.fromJson in WeatherUtil, which matches keys to these field names. Every value
 * except error_code is kept as text.
 */
package com.we.weather_forecast.entity;

import java.util.List;

/**
 * 天气: the weather service's answer for one city, the realtime values and the coming days.
 * error_code is 0 when result holds the city's weather.
 */
public class Weather {

    /**
     * Integer rather than int, so a missing key leaves null, which WeatherUtil treats as a failure
     * just like any non-zero code.
     */
    private Integer error_code;
    /**
     * Passed to getCityDataFailed when error_code is not 0; it may be null.
     */
    private String reason;
    private ResultBean result;

    public Integer getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * WeatherUtil hands the Weather on only when error_code is 0, so the realtime and future
         * values are read only after that check.
         */
        private RealtimeBean realtime;
        private List<FutureBean> future;

        public RealtimeBean getRealtime() {
            return realtime;
        }

        public List<FutureBean> getFuture() {
            return future;
        }
    }

    /** wid is a weather code of WeatherType and WeatherBgType, aqi a whole number as text. */
    public static class RealtimeBean {

        private String temperature;
        private String humidity;
        private String info;
        private String wid;
        private String direct;
        private String power;
        private String aqi;

        public String getTemperature() {
            return temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getInfo() {
            return info;
        }

        public String getWid() {
            return wid;
        }

        public String getDirect() {
            return direct;
        }

        public String getPower() {
            return power;
        }

        public String getAqi() {
            return aqi;
        }
    }

    /** One coming day, the first being tomorrow. */
    public static class FutureBean {

        private String date;
        /**
         * Shown as given, with no parsing.
         */
        private String temperature;
        private String weather;
        /**
         * Uses the same codes as RealtimeBean.wid. FutureWeatherAdapter derives both the row's
         * weather name and its icon from this value.
         */
        private String wid;

        public String getDate() {
            return date;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWid() {
            return wid;
        }
    }
}
