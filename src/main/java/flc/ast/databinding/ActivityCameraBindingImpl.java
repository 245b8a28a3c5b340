/*
 * Declares no view fields; its constructor only passes the component and root view to
 * NoVariableBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCameraBindingImpl extends NoVariableBinding {
    public ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
