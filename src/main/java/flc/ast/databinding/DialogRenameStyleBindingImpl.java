package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding with no fields of its own; NoVariableBinding supplies the root tag and empty
 * binding methods.
 */
public class DialogRenameStyleBindingImpl extends NoVariableBinding {
    public DialogRenameStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
