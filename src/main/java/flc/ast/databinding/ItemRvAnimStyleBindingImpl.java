package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding without fields; executeBindings does nothing and setVariable always returns
 * false.
 */
public class ItemRvAnimStyleBindingImpl extends NoVariableBinding {
    public ItemRvAnimStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
