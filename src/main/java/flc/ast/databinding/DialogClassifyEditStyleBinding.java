/*
 * Binding holding the three TextViews that ClassifyEditDialog wires to its click handler, looked
 * up by id once, after NoVariableBinding has tagged the root. A field is null if the inflated
 * layout lacks that id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.shimei.sousuo.R;

public abstract class DialogClassifyEditStyleBinding extends NoVariableBinding {
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvEdit;

    protected DialogClassifyEditStyleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvCancel = root.findViewById(R.id.tvCancel);
        tvDelete = root.findViewById(R.id.tvDelete);
        tvEdit = root.findViewById(R.id.tvEdit);
    }
}
