package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding adding nothing to NoVariableBinding: no view lookups and no bindings.
 */
public class ItemRvAudioStyleBindingImpl extends NoVariableBinding {
    public ItemRvAudioStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
