package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable binding that adds nothing to NoVariableBinding: no view fields, no variables, no
 * bindings to run.
 */
public class FragmentFileAudioBindingImpl extends NoVariableBinding {
    public FragmentFileAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
