package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.we.weather.DataBinderMapperImpl());
    addMapper(new com.we.calendar.DataBinderMapperImpl());
  }
}
