/*
 * Concrete subclass of ActivityLocalNovelFileBinding; its constructor only forwards the component
 * and root view to it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLocalNovelFileBindingImpl extends ActivityLocalNovelFileBinding {
    public ActivityLocalNovelFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
