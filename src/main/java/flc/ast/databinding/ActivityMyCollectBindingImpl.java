/*
 * Concrete subclass of ActivityMyCollectBinding; its constructor only forwards the component and
 * root view to it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMyCollectBindingImpl extends ActivityMyCollectBinding {
    public ActivityMyCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
