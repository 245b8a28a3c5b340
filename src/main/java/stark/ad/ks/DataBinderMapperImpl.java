/*
 * Supplies a data-binding mapper for this package that binds no layouts of its own:
 * collectDependencies returns three other mappers, and the remaining methods answer lookups from
 * tables that start empty or hold one entry. While emptyKeys and LayoutIdMap stay empty,
 * getLayoutId returns 0 for every tag, both getDataBinder overloads return null, and
 * convertBrIdToString knows only id 0.
 */
package stark.ad.ks;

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
    public static final SparseIntArray emptyKeys = new SparseIntArray(0);

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below, so the list never grows.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(3);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new stark.common.basic.DataBinderMapperImpl());
        dependencies.add(new stark.common.core.DataBinderMapperImpl());
        return dependencies;
    }

    public static class BrIdMap {
        public static final SparseArray<String> idToName = new SparseArray<>(1);

        static {
            idToName.put(0, "_all");
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, so only 0 yields "_all"; for example,
        // localId 5 returns null.
        String id = BrIdMap.idToName.get(localId);
        return id;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int id) {
        // SparseIntArray.get returns 0 for an absent key, so the tag check runs only for ids
        // stored with a positive value.
        if (emptyKeys.get(id) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.nameToLayoutId.get(tag);
        // A missing tag gives a null Integer, which is mapped to 0 here instead of being unboxed
        // into a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int id) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        int size = views == null ? 0 : views.length;
        if (size == 0) {
            return null;
        }
        if (emptyKeys.get(id) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
