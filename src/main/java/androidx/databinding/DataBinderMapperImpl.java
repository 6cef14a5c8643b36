package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name; it joins the app's own mapper (which in turn lists
 * com.library's).
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brarilor.DataBinderMapperImpl());
  }
}
