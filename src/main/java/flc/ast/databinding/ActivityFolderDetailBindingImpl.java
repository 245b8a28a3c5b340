/*
 * Concrete subclass of ActivityFolderDetailBinding; its constructor only forwards the component
 * and root view to it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityFolderDetailBindingImpl extends ActivityFolderDetailBinding {
    public ActivityFolderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
