/*
 * Declares no view fields of its own; its constructor only passes the component and root view to
 * NoVariableBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDeCompressFileBindingImpl extends NoVariableBinding {
    public ActivityDeCompressFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
