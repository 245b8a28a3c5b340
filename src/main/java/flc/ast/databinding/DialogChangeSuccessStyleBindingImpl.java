/*
 * Concrete binding holding no view fields; it forwards component and root to NoVariableBinding,
 * which tags the root.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogChangeSuccessStyleBindingImpl extends NoVariableBinding {
    public DialogChangeSuccessStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
