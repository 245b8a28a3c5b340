package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding without fields; NoVariableBinding tags the root and keeps executeBindings
 * empty.
 */
public class ItemRvIconStyleBindingImpl extends NoVariableBinding {
    public ItemRvIconStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
