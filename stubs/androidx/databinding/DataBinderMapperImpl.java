// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler generates into
// each app: it merges the app's own mapper (com.jaldavan.coral.DataBinderMapperImpl).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jaldavan.coral.DataBinderMapperImpl());
    }
}
