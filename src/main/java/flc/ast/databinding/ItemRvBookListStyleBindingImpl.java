package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding with no fields of its own; all binding methods are NoVariableBinding's
 * no-ops.
 */
public class ItemRvBookListStyleBindingImpl extends NoVariableBinding {
    public ItemRvBookListStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
