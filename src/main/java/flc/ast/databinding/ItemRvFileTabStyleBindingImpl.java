package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding with no view fields or variables; all behaviour comes from
 * NoVariableBinding.
 */
public class ItemRvFileTabStyleBindingImpl extends NoVariableBinding {
    public ItemRvFileTabStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
