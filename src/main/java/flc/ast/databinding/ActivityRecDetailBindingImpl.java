/*
 * Concrete subclass of ActivityRecDetailBinding; its constructor only forwards the component and
 * root view to it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRecDetailBindingImpl extends ActivityRecDetailBinding {
    public ActivityRecDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
