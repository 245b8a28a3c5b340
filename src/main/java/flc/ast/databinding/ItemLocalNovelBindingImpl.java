package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding that only forwards to NoVariableBinding, declaring no views or variables.
 */
public class ItemLocalNovelBindingImpl extends NoVariableBinding {
    public ItemLocalNovelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
