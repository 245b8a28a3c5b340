package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding that forwards to NoVariableBinding and looks up no views itself.
 */
public class ItemRvPhotoStyleBindingImpl extends NoVariableBinding {
    public ItemRvPhotoStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
