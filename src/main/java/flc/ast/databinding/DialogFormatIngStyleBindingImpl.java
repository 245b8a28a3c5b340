package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding without view fields or variables; every call lands in NoVariableBinding's empty
 * or false-returning overrides.
 */
public class DialogFormatIngStyleBindingImpl extends NoVariableBinding {
    public DialogFormatIngStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
