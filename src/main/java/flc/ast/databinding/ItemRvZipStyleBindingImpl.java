package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding that forwards to NoVariableBinding and has no view lookups or variables.
 */
public class ItemRvZipStyleBindingImpl extends NoVariableBinding {
    public ItemRvZipStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
