/*
 * Concrete subclass of ActivityRecommendBookBinding; its constructor only forwards the component
 * and root view to it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRecommendBookBindingImpl extends ActivityRecommendBookBinding {
    public ActivityRecommendBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
