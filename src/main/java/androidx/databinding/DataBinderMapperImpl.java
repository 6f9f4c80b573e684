package androidx.databinding;

/** Generated in the app by the data binding compiler; DataBindingUtil does "new DataBinderMapperImpl()". */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravibex.chungcu.DataBinderMapperImpl());
  }
}
