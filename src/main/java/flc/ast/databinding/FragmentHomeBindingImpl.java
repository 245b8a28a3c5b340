package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding with nothing to bind; setVariable returns false and hasPendingBindings
 * always reports false.
 */
public class FragmentHomeBindingImpl extends NoVariableBinding {
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
