/*
 * Instantiable binding that only forwards to NoVariableBinding, so setVariable always returns
 * false and no pending bindings ever exist.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTransferBindingImpl extends NoVariableBinding {
    public ActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
