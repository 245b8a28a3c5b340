/*
 * Maps this module's one bound layout, activity_ck_altimeter_def, to its binding class, and maps
 * that layout's tag string back to its id. getDataBinder checks the root view's tag before it
 * builds the binding. Any other layout id gives null, while a missing or wrong tag throws.
 * collectDependencies adds the base adapters mapper, so a merged mapper consults that one too.
 */
package com.valtaza.camera.kit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shimei.sousuo.R;
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper of the camera kit: its one bound layout is activity_ck_altimeter_def.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Tag that the root of the bound layout carries; both lookup directions compare against it.
     */
    private static final String TAG_ALTIMETER_DEF = "layout/activity_ck_altimeter_def_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Other layout ids are left to the other mappers, so null here means "not mine" rather
        // than an error.
        if (layoutId != R.layout.activity_ck_altimeter_def) {
            return null;
        }
        Object tag = view.getTag();
        // Once the layout id matches, a null tag is an error, not a miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!TAG_ALTIMETER_DEF.equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_ck_altimeter_def is invalid. Received: " + tag);
        }
        return new ActivityCkAltimeterDefBindingImpl(component, view);
    }

    /**
     * No layout here has several roots, so the array form never builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, null included, maps to 0, because equals on null is false.
        return TAG_ALTIMETER_DEF.equals(tag) ? R.layout.activity_ck_altimeter_def : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name in this module.
        return localId == 0 ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The list holds a single dependency, sized to match.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
