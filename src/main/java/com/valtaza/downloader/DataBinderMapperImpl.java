package com.valtaza.downloader;

/** Binding mapper of a module with no layouts. */
public class DataBinderMapperImpl extends stark.common.basic.DataBinderMapperImpl {
}
