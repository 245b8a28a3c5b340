/*
 * Concrete binding that the camera kit mapper instantiates. It adds nothing, as the abstract
 * parent's constructor does every view lookup.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCkAltimeterDefBindingImpl extends ActivityCkAltimeterDefBinding {
    public ActivityCkAltimeterDefBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
