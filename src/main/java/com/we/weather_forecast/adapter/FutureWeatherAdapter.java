/*
 * RecyclerView adapter for the coming days. BaseQuickAdapter calls convert for each FutureBean,
 * and convert writes the date, the weather name and the temperature, then sets an icon from
 * WeatherType when one is found. The air-quality text is fixed in the constructor and written to
 * every row.
 */
package com.we.weather_forecast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.we.weather_forecast.R;
import com.we.weather_forecast.entity.Weather;
import com.we.weather_forecast.utils.WeatherType;

import java.util.List;

/**
 * 未来天气: one cell a coming day, its date, weather name and icon (WeatherType), temperature
 * and the air-quality level that all days share.
 */
public class FutureWeatherAdapter extends BaseQuickAdapter<Weather.FutureBean, BaseViewHolder> {

    /**
     * Set once at construction; showing a different value needs a new adapter.
     */
    private final String airQuality;

    public FutureWeatherAdapter(int layoutResId, List<Weather.FutureBean> data, String airQuality) {
        super(layoutResId, data);
        this.airQuality = airQuality;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Weather.FutureBean item) {
        // The weather name comes from WeatherType lookup of wid, not from the bean's own weather
        // field.
        holder.setText(R.id.future_date, item.getDate())
                .setText(R.id.future_weather, WeatherType.getWeather(item.getWid()))
                .setText(R.id.future_temperature, item.getTemperature())
                .setText(R.id.future_quality, airQuality);
        int icon = WeatherType.getWeatherIcon(item.getWid());
        // A result of -1 from getWeatherIcon skips setImageResource, so the icon view keeps
        // whatever image it already holds.
        if (icon != -1) {
            holder.setImageResource(R.id.future_icon, icon);
        }
    }
}
