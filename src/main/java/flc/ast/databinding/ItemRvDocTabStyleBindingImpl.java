package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding declaring no views; NoVariableBinding tags the root and runs no bindings.
 */
public class ItemRvDocTabStyleBindingImpl extends NoVariableBinding {
    public ItemRvDocTabStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
