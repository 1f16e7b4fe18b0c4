package androidx.databinding;

/**
 * The app's merged mapper: the app module's mapper, and through its dependencies the mappers of
 * the library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bradator.manager.DataBinderMapperImpl());
  }
}
