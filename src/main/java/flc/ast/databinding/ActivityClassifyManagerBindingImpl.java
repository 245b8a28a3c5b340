/*
 * Concrete subclass of ActivityClassifyManagerBinding; its constructor only forwards the component
 * and root view to it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityClassifyManagerBindingImpl extends ActivityClassifyManagerBinding {
    public ActivityClassifyManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
