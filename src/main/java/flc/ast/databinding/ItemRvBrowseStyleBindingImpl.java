package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding that forwards to NoVariableBinding, so it never has pending bindings.
 */
public class ItemRvBrowseStyleBindingImpl extends NoVariableBinding {
    public ItemRvBrowseStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
