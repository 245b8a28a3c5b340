package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding with no view fields; NoVariableBinding tags the root and rejects every
 * variable.
 */
public class FragmentFileDocBindingImpl extends NoVariableBinding {
    public FragmentFileDocBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
