/*
 * Declares no view fields; its constructor only passes the component and root view to
 * NoVariableBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityBookManagerBindingImpl extends NoVariableBinding {
    public ActivityBookManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
