package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding forwarding to NoVariableBinding, so setVariable always returns false and
 * invalidateAll does nothing.
 */
public class DialogRecordEditStyleBindingImpl extends NoVariableBinding {
    public DialogRecordEditStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
