package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding with no fields of its own; NoVariableBinding tags the root and binds nothing.
 */
public class ItemRvReadClassifyStyleBindingImpl extends NoVariableBinding {
    public ItemRvReadClassifyStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
