package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding without fields; executeBindings and invalidateAll do nothing.
 */
public class ItemRvRecordStyleBindingImpl extends NoVariableBinding {
    public ItemRvRecordStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
