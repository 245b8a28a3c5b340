package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding with nothing to bind; every variable id is rejected by NoVariableBinding.
 */
public class ItemRvDocStyleBindingImpl extends NoVariableBinding {
    public ItemRvDocStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
