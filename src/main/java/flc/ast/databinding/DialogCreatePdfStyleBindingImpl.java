package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding that just passes component and root to NoVariableBinding, adding no fields or
 * binding logic.
 */
public class DialogCreatePdfStyleBindingImpl extends NoVariableBinding {
    public DialogCreatePdfStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
