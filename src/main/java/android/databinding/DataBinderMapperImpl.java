package android.databinding;

/** The app-level mapper that DataBindingUtil asks: the app's own mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new kr.co.telrerix.smartpulse_s.DataBinderMapperImpl());
    }
}
