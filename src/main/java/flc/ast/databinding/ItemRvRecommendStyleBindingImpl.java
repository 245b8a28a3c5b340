package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding with nothing to bind; all binding calls land in NoVariableBinding's empty or
 * false-returning overrides.
 */
public class ItemRvRecommendStyleBindingImpl extends NoVariableBinding {
    public ItemRvRecommendStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
