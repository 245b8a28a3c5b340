/*
 * Holds typed references to the altimeter screen's views, each looked up once by id from the
 * inflated root while the binding is built. Every field is final and set only in the constructor,
 * so callers read the fields directly instead of searching again. A field is null if the layout
 * has no view with that id, since findViewById returns null then.
 */
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;
import com.shimei.sousuo.R;

import flc.ast.databinding.NoVariableBinding;

public abstract class ActivityCkAltimeterDefBinding extends NoVariableBinding {
    public final CameraView cameraView;
    public final View backView;
    public final View helpView;
    public final View typeView;
    public final View measureView;
    public final View previousView;
    public final View inputHeightView;
    public final View inGroundView;
    public final View notInGroundView;
    public final TextView tvHumanHeight;
    public final ImageView ivStep;

    /**
     * The root must be the view inflated from activity_ck_altimeter_def; the lookups search only
     * that root and its descendants.
     */
    protected ActivityCkAltimeterDefBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        cameraView = root.findViewById(R.id.cameraView);
        backView = root.findViewById(R.id.backView);
        helpView = root.findViewById(R.id.helpView);
        typeView = root.findViewById(R.id.typeView);
        measureView = root.findViewById(R.id.measureView);
        previousView = root.findViewById(R.id.previousView);
        inputHeightView = root.findViewById(R.id.inputHeightView);
        inGroundView = root.findViewById(R.id.inGroundView);
        notInGroundView = root.findViewById(R.id.notInGroundView);
        tvHumanHeight = root.findViewById(R.id.tvHumanHeight);
        ivStep = root.findViewById(R.id.ivStep);
    }
}
