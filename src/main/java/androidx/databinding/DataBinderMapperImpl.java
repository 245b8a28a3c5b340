package androidx.databinding;

/** The app's mapper that the data binding compiler generates: the app module's mapper and, through it, its dependencies'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
