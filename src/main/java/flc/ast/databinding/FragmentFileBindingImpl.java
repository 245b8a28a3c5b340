package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable form of FragmentFileBinding; its three view fields are filled by the parent
 * constructor.
 */
public class FragmentFileBindingImpl extends FragmentFileBinding {
    public FragmentFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
