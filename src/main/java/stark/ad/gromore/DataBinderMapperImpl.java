package stark.ad.gromore;

/** Binding mapper of a module with no layouts. */
public class DataBinderMapperImpl extends stark.common.basic.DataBinderMapperImpl {
}
