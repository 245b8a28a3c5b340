/*
 * Holds the views of a name-and-icon form: the name field etName, the back icon, the LinearLayout
 * llIcons and the save label. Each is found by id once in the constructor;
 * ActivityClassifyManagerBindingImpl is the concrete type that gets created.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.shimei.sousuo.R;

public abstract class ActivityClassifyManagerBinding extends NoVariableBinding {
    public final EditText etName;
    public final ImageView ivBack;
    public final LinearLayout llIcons;
    public final TextView tvSave;

    protected ActivityClassifyManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etName = root.findViewById(R.id.etName);
        ivBack = root.findViewById(R.id.ivBack);
        llIcons = root.findViewById(R.id.llIcons);
        tvSave = root.findViewById(R.id.tvSave);
    }
}
