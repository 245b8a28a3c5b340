package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding adding nothing; setVariable rejects every id through NoVariableBinding.
 */
public class ItemRvPicStyleBindingImpl extends NoVariableBinding {
    public ItemRvPicStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
