package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding with nothing to bind; hasPendingBindings always returns false.
 */
public class ItemRvPdfStyleBindingImpl extends NoVariableBinding {
    public ItemRvPdfStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
