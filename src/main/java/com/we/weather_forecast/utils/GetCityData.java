/*
 * Loads the province-to-city table from the bundled WeatherCity.json asset once and hands it out
 * through one shared instance. getINSTANCE creates that instance on first use. getCityData reads
 * the asset with converStraemToString, parses it with JsonUtils into one map per row, and groups
 * each row's city under its province. The filled map stays in a field and is returned unchanged on
 * later calls.
 */
package com.we.weather_forecast.utils;

import com.miriria.base_self_innovate.base_.BaseApplication;

import app.link.media.JsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCityData {
    /**
     * The field is volatile so a thread that reads it outside the lock in getINSTANCE sees a fully
     * built instance.
     */
    private static volatile GetCityData INSTANCE = null;
    private Map<String, List<String>> cityMaps = new HashMap<>();

    public static GetCityData getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (GetCityData.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GetCityData();
                }
            }
        }
        return INSTANCE;
    }

    public Map<String, List<String>> getCityData() {
        // A non-empty map acts as the cache. If loading failed or the file had no rows, the map
        // stays empty and the next call reads the asset again.
        if (cityMaps.size() > 0)
            return cityMaps;
        try {
            List<Map<String, Object>> maps = JsonUtils.fromJsonToListOfMaps(converStraemToString(BaseApplication.getAppContext().getAssets().open("WeatherCity.json")));
            // This holds the list most recently put into cityMaps. When a row's province is
            // already present, its city is appended to this list unless the list already holds it.
            List<String> mapList = null;
            for (Map<String, Object> map : maps) {
                String key = map.get("province").toString();
                if (cityMaps.containsKey(key)) {
                    String val = map.get("city").toString();
                    if (mapList != null) {
                        if (!mapList.contains(val))
                            mapList.add(val);
                    }
                } else {
                    mapList = new ArrayList<>();
                    mapList.add(map.get("city").toString());
                    cityMaps.put(key, mapList);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cityMaps;
    }

    private String converStraemToString(InputStream stream) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            // Lines are joined without separators, which JSON text allows. This reader decodes
            // with the platform default charset.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                stream.close();
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
