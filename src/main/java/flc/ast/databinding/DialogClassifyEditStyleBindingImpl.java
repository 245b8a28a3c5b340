package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Instantiable form of DialogClassifyEditStyleBinding; the parent constructor fills all three
 * TextView fields from the root.
 */
public class DialogClassifyEditStyleBindingImpl extends DialogClassifyEditStyleBinding {
    public DialogClassifyEditStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
