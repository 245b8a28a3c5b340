package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding adding nothing to NoVariableBinding: no views are looked up and no variables
 * accepted.
 */
public class FragmentPicBindingImpl extends NoVariableBinding {
    public FragmentPicBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
