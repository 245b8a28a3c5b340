package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable form of FragmentRecBinding; the parent constructor fills all twelve view fields.
 */
public class FragmentRecBindingImpl extends FragmentRecBinding {
    public FragmentRecBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
