package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable form of FragmentReadBinding; the parent constructor fills all twelve view fields.
 */
public class FragmentReadBindingImpl extends FragmentReadBinding {
    public FragmentReadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
