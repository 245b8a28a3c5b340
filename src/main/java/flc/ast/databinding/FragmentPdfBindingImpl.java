package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding without fields; NoVariableBinding tags the root and leaves executeBindings
 * empty.
 */
public class FragmentPdfBindingImpl extends NoVariableBinding {
    public FragmentPdfBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
