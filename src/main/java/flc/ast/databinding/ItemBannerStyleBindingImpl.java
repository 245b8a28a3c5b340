package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding with nothing to bind; NoVariableBinding tags the root and rejects every
 * variable.
 */
public class ItemBannerStyleBindingImpl extends NoVariableBinding {
    public ItemBannerStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
