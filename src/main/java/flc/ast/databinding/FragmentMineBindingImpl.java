package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding that forwards to NoVariableBinding and declares no view fields or variables of
 * its own.
 */
public class FragmentMineBindingImpl extends NoVariableBinding {
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
