/*
 * Instantiable subclass of ActivitySelectPhotoBinding that passes the binding component and root
 * view straight to its constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySelectPhotoBindingImpl extends ActivitySelectPhotoBinding {
    public ActivitySelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
