/*
 * Declares no view fields of its own; its constructor only passes the component and root view to
 * NoVariableBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCompressFileBindingImpl extends NoVariableBinding {
    public ActivityCompressFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
