package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding that only forwards component and root to NoVariableBinding, which has
 * nothing to bind.
 */
public class FragmentFilePicBindingImpl extends NoVariableBinding {
    public FragmentFilePicBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
