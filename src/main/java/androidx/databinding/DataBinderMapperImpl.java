// The app's generated data-binding glue: the mapper DataBindingUtil uses, made of the app's own
// mapper and, through it, the mappers of its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        // The mapper is registered in the constructor, so it is in place before DataBindingUtil
        // asks for any binding.
        addMapper(new app.databinding.DataBinderMapper());
    }
}
