/*
 * Concrete subclass of ActivityBookListBinding; its constructor only forwards the component and
 * root view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityBookListBindingImpl extends ActivityBookListBinding {
    public ActivityBookListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
