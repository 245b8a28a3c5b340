package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding that only forwards component and root to NoVariableBinding, which has nothing
 * to bind.
 */
public class ItemRvFileRecordStyleBindingImpl extends NoVariableBinding {
    public ItemRvFileRecordStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
