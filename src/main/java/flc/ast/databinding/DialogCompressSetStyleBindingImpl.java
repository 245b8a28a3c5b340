package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding with no variables; setVariable rejects every id and executeBindings does
 * nothing, as NoVariableBinding defines.
 */
public class DialogCompressSetStyleBindingImpl extends NoVariableBinding {
    public DialogCompressSetStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
