/*
 * Loads weather and life data on a new background thread for each call. getWeather and getLife
 * read the city, fetch text from SERVICE_URL plus a path, parse it with JsonUtils and check
 * error_code. Every outcome, success or failure, goes through post to the one listener held by the
 * shared instance. setGetWeatherListener should therefore come before a request, and a result is
 * dropped if no listener is set by the time the main thread runs it.
 */
package com.we.weather_forecast.utils;

import android.os.Handler;
import android.os.Looper;

import com.we.weather_forecast.entity.Life;
import com.we.weather_forecast.entity.Weather;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import app.link.media.AppInitializer;
import app.link.media.CityStorage;
import app.link.media.JsonUtils;

/**
 * Asks the weather service for the stored city's weather and life indices (北京市 when none is
 * stored) and hands the answers to the listener on the main thread. The service's address is the
 * system property {@link #SERVICE_URL}; without it, or on any failure or error code, the listener's
 * getCityDataFailed is called.
 */
public class WeatherUtil {
    /** The setting that holds the weather service's address, e.g. http://127.0.0.1:PORT. */
    public static final String SERVICE_URL = "weather.service.url";
    public static final String DEFAULT_CITY = "北京市";

    /**
     * volatile, so the double-checked locking in getINSTANCE never hands another thread a
     * half-built instance.
     */
    private static volatile WeatherUtil INSTANCE = null;
    /**
     * One listener shared by all requests. It is read on the main thread when each posted call
     * runs, not when the request starts.
     */
    private GetWeatherListener getWeatherListener;

    public interface GetWeatherListener {
        void getCityWeatherSuccess(Weather weather);

        void getCityDataFailed(String msg);

        void getCityLifeSuccess(Life life);
    }

    /**
     * Checks once without the lock and again inside it, so two threads racing on first use still
     * create only one instance.
     */
    public static WeatherUtil getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (WeatherUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WeatherUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Replaces any earlier listener. Results still in flight go to the new one, and setting null
     * makes them be dropped.
     */
    public void setGetWeatherListener(GetWeatherListener getWeatherListener) {
        this.getWeatherListener = getWeatherListener;
    }

    public void getWeather() {
        // The city is read on the caller's thread before the worker starts, so changing the stored
        // city later does not affect this request.
        String city = getCity();
        // A new thread per call, with no limit and no cancel, so two calls in a row can answer in
        // either order.
        new Thread(() -> {
            try {
                Weather weather = JsonUtils.fromJson(fetch("weather", city), Weather.class);
                // A null or non-zero code goes to failed with the service's reason, which may be
                // null.
                if (weather.getError_code() != null && weather.getError_code() == 0) {
                    post(() -> getWeatherListener.getCityWeatherSuccess(weather));
                } else {
                    failed(weather.getReason());
                }
            } catch (Exception e) {
                failed(e.toString());
            }
        }).start();
    }

    public void getLife() {
        String city = getCity();
        new Thread(() -> {
            try {
                Life life = JsonUtils.fromJson(fetch("life", city), Life.class);
                if (life.getError_code() != null && life.getError_code() == 0) {
                    // The same flow as getWeather, but with the life path and the Life type,
                    // reporting through getCityLifeSuccess.
                    post(() -> getWeatherListener.getCityLifeSuccess(life));
                } else {
                    failed(life.getReason());
                }
            } catch (Exception e) {
                failed(e.toString());
            }
        }).start();
    }

    private static String getCity() {
        // Only an exactly empty value falls back to DEFAULT_CITY. Any other text, even spaces, is
        // sent as the city.
        return CityStorage.getCity().equals("") ? DEFAULT_CITY : CityStorage.getCity();
    }

    private void failed(String msg) {
        // Posts rather than calling directly, because failed runs on the worker thread while the
        // listener is called on the main thread.
        post(() -> getWeatherListener.getCityDataFailed(msg));
    }

    /** Calls the listener set at the time the main thread runs the call, if any. */
    private void post(Runnable call) {
        // A Handler on the main looper runs the call on the main thread. The listener is checked
        // there, at run time rather than when the call is posted.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getWeatherListener != null) {
                call.run();
            }
        });
    }

    private static String fetch(String path, String city) throws IOException {
        // The property is read again on each fetch, so it can be set or changed at run time.
        String base = System.getProperty(SERVICE_URL);
        if (base == null || base.isEmpty()) {
            throw new IOException("no " + SERVICE_URL);
        }
        // The city is URL-encoded as UTF-8. For example, path weather and city New York append
        // /weather?city=New+York to the base, since URLEncoder writes a space as +.
        URL url = new URL(base + "/" + path + "?city=" + URLEncoder.encode(city, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Both the connect wait and the read wait are capped at 5000 ms. A slower server ends in a
        // timeout exception, which the caller reports as a failure.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        // getInputStream throws for an HTTP error status, so such answers also end in
        // getCityDataFailed. The stream is closed before the finally block disconnects.
        try (InputStream in = connection.getInputStream()) {
            return AppInitializer.read(in);
        } finally {
            connection.disconnect();
        }
    }
}
