package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding adding no fields; all binding methods are NoVariableBinding's empty or
 * false-returning overrides.
 */
public class FragmentFileVideoBindingImpl extends NoVariableBinding {
    public FragmentFileVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
