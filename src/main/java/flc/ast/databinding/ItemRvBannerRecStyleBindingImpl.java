package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding that passes component and root to NoVariableBinding, which tags the root and
 * binds nothing.
 */
public class ItemRvBannerRecStyleBindingImpl extends NoVariableBinding {
    public ItemRvBannerRecStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
