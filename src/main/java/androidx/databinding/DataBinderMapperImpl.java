package androidx.databinding;

/**
 * What the data-binding compiler generates in the app: the mapper that DataBindingUtil loads by
 * this name. It merges the app's own mapper, which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalvetro.funchat.DataBinderMapperImpl());
    }
}
