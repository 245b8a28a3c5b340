package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding with nothing to bind; NoVariableBinding tags the root and reports no
 * pending bindings.
 */
public class DialogDeleteStyleBindingImpl extends NoVariableBinding {
    public DialogDeleteStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
