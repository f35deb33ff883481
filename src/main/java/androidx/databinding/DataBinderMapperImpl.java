/*
 * Gathers the data binding mappers of each feature module into one merged mapper, so that a
 * binding lookup for a layout from any of these modules resolves through this single instance.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.we.weather.DataBinderMapperImpl());
    addMapper(new com.we.weather_forecast.DataBinderMapperImpl());
    addMapper(new com.garrenor.countdown_day.DataBinderMapperImpl());
    addMapper(new com.we.day_word.DataBinderMapperImpl());
    addMapper(new com.we.calendar.DataBinderMapperImpl());
    addMapper(new com.yy.encryt_media.DataBinderMapperImpl());
  }
}
