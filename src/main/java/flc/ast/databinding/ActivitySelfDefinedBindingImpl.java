/*
 * Instantiable binding with nothing to bind: NoVariableBinding tags the root, and setVariable
 * returns false for every id.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySelfDefinedBindingImpl extends NoVariableBinding {
    public ActivitySelfDefinedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
