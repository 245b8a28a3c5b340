package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding adding no fields; setVariable returns false and invalidateAll does nothing.
 */
public class ItemRvFilePicStyleBindingImpl extends NoVariableBinding {
    public ItemRvFilePicStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
