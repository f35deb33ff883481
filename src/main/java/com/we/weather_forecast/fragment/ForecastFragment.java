/*
 * Shows current weather, upcoming days and life indices for one city, and lets the user change
 * that city. onCreateView inflates the layout into binding. onActivityCreated then fills the city
 * label from CityStorage, registers this fragment as the listener of the WeatherUtil singleton,
 * and requests weather and life data. Results come back through getCityWeatherSuccess,
 * getCityLifeSuccess and getCityDataFailed, which fill the views and build new adapters each time.
 * Picking a city in showCityPicker saves it and repeats both requests, so the same callbacks
 * refresh the screen.
 */
package com.we.weather_forecast.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.we.weather_forecast.R;
import com.we.weather_forecast.adapter.FutureWeatherAdapter;
import com.we.weather_forecast.adapter.LifeAdapter;
import com.we.weather_forecast.adapter.LifeAdapter.LifeItem;
import com.we.weather_forecast.databinding.FragmnetForecastBinding;
import com.we.weather_forecast.entity.Life;
import com.we.weather_forecast.entity.Weather;
import com.we.weather_forecast.utils.GetCityData;
import com.we.weather_forecast.utils.WeatherBgType;
import com.we.weather_forecast.utils.WeatherUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import lib.picker.options.builder.OptionsPickerSetup;
import lib.picker.options.listener.OnOptionSelectedListener;
import lib.picker.options.view.OptionsPicker;
import app.link.media.DensityUtils;
import app.link.media.ToastUtils;
import app.link.media.CityStorage;

/**
 * 天气预报
 */

public class ForecastFragment extends Fragment implements WeatherUtil.GetWeatherListener {

    /**
     * Set in onCreateView, which runs before onActivityCreated, so the later calls and callbacks
     * can use it.
     */
    public FragmnetForecastBinding binding;

    /**
     * Replaced with a new instance on every weather result instead of being updated.
     */
    public FutureWeatherAdapter futureAdapter;

    /**
     * Replaced with a new instance on every life result instead of being updated.
     */
    public LifeAdapter lifeAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty stored city shows the default name without saving it, so CityStorage still
        // reads empty afterwards.
        binding.city.setText(CityStorage.getCity().equals("") ? "北京市" : CityStorage.getCity());
        binding.city.setOnClickListener(v -> showCityPicker());
        // The returned map is discarded here; showCityPicker calls the same method again when it
        // needs the data.
        GetCityData.getINSTANCE().getCityData();
        // Registered before the two requests below, whose results arrive through this class's
        // callbacks.
        WeatherUtil.getINSTANCE().setGetWeatherListener(this);
        WeatherUtil.getINSTANCE().getWeather();
        WeatherUtil.getINSTANCE().getLife();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //ViewDataBinding 加载布局
        binding = DataBindingUtil.inflate(inflater, R.layout.fragmnet_forecast, container, false);
        // SDK_INT > M means the 130dp bottom padding is added only on API 24 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // dp2px turns 130 dp into pixels for the current screen density.
            binding.ll.setPadding(0, 0, 0, DensityUtils.dp2px(getContext(), 130.0F));
        }
        return binding.getRoot();
    }

    @Override
    public void getCityWeatherSuccess(Weather weather) {
        showWeather(weather);
    }

    @Override
    public void getCityDataFailed(String msg) {
        // The same text is shown for any failure; the msg argument is not displayed.
        ToastUtils.show(getContext(), "获取该城市数据失败，请重试");
    }

    @Override
    public void getCityLifeSuccess(Life life) {
        // Fill the list first. The five sections are shown even when showLifeIndices returns
        // early on a null result.
        showLifeIndices(life);
        binding.ffRecentWeather.setVisibility(View.VISIBLE);
        binding.ffWindDirection.setVisibility(View.VISIBLE);
        binding.ffHumidity.setVisibility(View.VISIBLE);
        binding.ffQuality.setVisibility(View.VISIBLE);
        binding.ffLife.setVisibility(View.VISIBLE);
    }

    /**
     * 根据 AQI 获取空气质量等级
     */
    public final String getAirQualityLevel(String aqi) {
        // parseInt throws NumberFormatException for a non-numeric aqi. Each bound is inclusive:
        // "50" gives 优, "75" gives 良, "201" gives 中度 and "301" gives 重度.
        int quality = Integer.parseInt(aqi);
        if (quality <= 50) {
            return "优";
        } else if (quality <= 100) {
            return "良";
        } else if (quality <= 200) {
            return "轻度";
        } else if (quality <= 300) {
            return "中度";
        } else {
            return "重度";
        }
    }

    /**
     * 展示城市数据选择器
     */
    public final void showCityPicker() {
        // provinces and cities are parallel lists: cities.get(i) holds the cities under
        // provinces.get(i). Their order follows the map's iteration order, and picker positions index
        // straight into them.
        List<String> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        // Each entry is one province with its list of cities.
        for (Map.Entry<String, List<String>> stringListEntry : GetCityData.getINSTANCE().getCityData().entrySet()) {
            provinces.add(stringListEntry.getKey());
            cities.add(stringListEntry.getValue());
        }
        OptionsPicker districtPickerView =
                new OptionsPickerSetup(getContext(), new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int option1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (cities.size() <= 0) {
                            return;
                        }
                        // option1 picks the province and option2 the city inside it; options3 is
                        // ignored because only two levels are set. For example, option1 = 2 and
                        // option2 = 0 selects the first city of the third province.
                        binding.city.setText(cities.get(option1).get(option2));
                        // Saved before the two requests below are made.
                        CityStorage.saveCity(cities.get(option1).get(option2));
                        WeatherUtil.getINSTANCE().getWeather();
                        WeatherUtil.getINSTANCE().getLife();
                    }
                })
                        .create();
        // Two levels: provinces first, then each province's cities from the parallel list.
        districtPickerView.setOptions(provinces, cities);
        districtPickerView.show();
    }

    /**
     * 展示生活指数数据
     */
    public final void showLifeIndices(Life life) {
        // Returning here leaves the existing adapter and list untouched.
        if (life.getResult() == null) {
            return;
        }
        List<LifeItem> nameList = new ArrayList<>();
        // Round trip: the LifeBean goes to JSON through Gson and is read back as a map whose keys
        // are its field names and whose values are JSONObjects holding des and v.
        Map<String, Object> lifes = parseJsonToMap(new Gson().toJson(life.getResult().getLife()));
        for (String str : lifes.keySet()) {
            try {
                // If a category lacks v, get throws JSONException; the catch logs it and that
                // category is left out.
                nameList.add(
                        new LifeItem(str, (String) ((JSONObject) lifes.get(str)).get("v")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A new adapter is built on each call and replaces the previous one.
        lifeAdapter = new LifeAdapter(R.layout.rcv_item_life);
        // Three columns of life items.
        binding.lifeRcv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.lifeRcv.setAdapter(lifeAdapter);
        lifeAdapter.setData(nameList);
    }

    /**
     * 展示未来天气数据
     */
    public final void showFutureWeather(Weather weather) {
        // The future list goes in with one quality level, computed from the current AQI rather
        // than from each day.
        futureAdapter = new FutureWeatherAdapter(R.layout.rcv_item_future_weather, weather
                .getResult().getFuture(),//= 获取未来天气数据
                getAirQualityLevel(
                        weather.getResult().getRealtime().getAqi()));// 根据实时 AQI 获取空气质量等级

        // Five columns of future-day items.
        binding.futureRcv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.futureRcv.setAdapter(futureAdapter);

    }

    /**
     * 展示天气数据
     */
    public final void showWeather(Weather weather) {
        // Only an error code of 0 updates the views; any other code leaves the screen as it was
        // and shows no message.
        if (weather.getError_code() == 0) {
            // The background image is chosen from the current weather's wid.
            Glide.with(binding.img)// 加载天气背景图
                    .load(WeatherBgType
                            .getWeatherBG(weather.getResult().getRealtime().getWid()))//== 实时天气数据
                    .into(binding.img);

            binding.todayTemperature.setText(weather.getResult().getRealtime().getTemperature());
            // Direction and power are joined with no separator between them.
            binding.windDirectionLevel.setText(
                    weather.getResult().getRealtime().getDirect() + weather.getResult().getRealtime().getPower());
            // The same AQI level is also written to todayTemperatureState further down.
            binding.airQuality.setText(getAirQualityLevel(weather.getResult().getRealtime().getAqi()));
            binding.airHumidity.setText("空气湿度" + weather.getResult().getRealtime().getHumidity());
            // getString reads the degree mark from resources and appends it to the number.
            binding.todayTemperatureSmall.setText(weather.getResult().getRealtime().getTemperature() + getString(R.string.temperature_mark));// getString 从string.xml中获取的字符串的值
            binding.todayTemperatureInfo.setText(weather.getResult().getRealtime().getInfo());
            // The tomorrow views read future.get(0), so the list must hold at least one entry.
            binding.tomorrowTemperatureInfo.setText(
                    weather.getResult().getFuture().get(0).getWeather());
            binding.tomorrowTemperatureSmall.setText(
                    weather.getResult().getFuture().get(0).getTemperature());
            // Fixed text; nothing from the reply fills this view.
            binding.temperatureDes.setText("无");

            // The future list is built before the remaining detail views are filled.
            showFutureWeather(weather);

            binding.windDirection.setText(weather.getResult().getRealtime().getDirect());
            binding.windLevel.setText(weather.getResult().getRealtime().getPower());
            binding.todayAirHumidity.setText(weather.getResult().getRealtime().getHumidity());
            binding.todayTemperatureState.setText(getAirQualityLevel(weather.getResult().getRealtime().getAqi()));
        }
    }

    /**
     * json 格式数据转 Map 格式
     */
    public static Map<String, Object> parseJsonToMap(String json) {
        // Any parse failure, including invalid JSON, is caught and logged, and the method returns
        // null.
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> nameItr = jsonObject.keys();
            String name;
            // HashMap does not keep the key order of the JSON text.
            Map<String, Object> outMap = new HashMap<String, Object>();
            while (nameItr.hasNext()) {
                name = nameItr.next();
                // Values are stored as JSONObject.get returns them, so nested objects stay
                // JSONObject instances.
                outMap.put(name, jsonObject.get(name));
            }
            return outMap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parsing failed.
        return null;
    }
}
