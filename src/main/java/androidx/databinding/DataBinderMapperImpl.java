package androidx.databinding;

/**
 * The app-level mapper a data-binding build generates: it merges the app module's mapper, which
 * brings in the base adapters mapper through collectDependencies. DataBindingUtil uses it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galdator.workshift.DataBinderMapperImpl());
  }
}
