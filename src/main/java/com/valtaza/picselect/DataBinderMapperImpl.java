/*
 * Maps layouts and tag strings to data bindings and delegates to the two mappers returned from
 * collectDependencies. The lookup tables for this package are nearly empty. getDataBinder
 * therefore only applies the tag rule and then returns null. getLayoutId gives 0 for every tag,
 * and convertBrIdToString only knows id 0.
 */
package com.valtaza.picselect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dataBinderMappers = new ArrayList<DataBinderMapper>(2);
        dataBinderMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMappers.add(new stark.common.basic.DataBinderMapperImpl());
        return dataBinderMappers;
    }

    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a layout id that is not in the table, and 0 skips the
        // tag check.
        int tagRequiredId = tagRequiredIds.get(layoutId);
        if (tagRequiredId > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error is thrown.
        if (views == null || views.length == 0) {
            return null;
        }
        int tagRequiredId = tagRequiredIds.get(layoutId);
        if (tagRequiredId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        // Unboxing a null lookup would throw, so a missing tag maps to 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0, because SparseArray.get yields null for absent
        // keys.
        String tmpVal = BrIdNames.brIdNames.get(localId);
        return tmpVal;
    }

    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
