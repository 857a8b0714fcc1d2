package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil loads; it merges this module's mapper, which brings in the
 * library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this mapper, no binding of this module's layouts can be created.
    addMapper(new com.welrarex.cloud.DataBinderMapperImpl());
  }
}
