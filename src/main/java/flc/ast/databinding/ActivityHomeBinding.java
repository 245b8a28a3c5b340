/*
 * Keeps three labels, tvRead, tvRec and tvFile, found by id once in the constructor;
 * ActivityHomeBindingImpl supplies the concrete type that gets created.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.shimei.sousuo.R;

public abstract class ActivityHomeBinding extends NoVariableBinding {
    public final TextView tvRead;
    public final TextView tvRec;
    public final TextView tvFile;

    protected ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvRead = root.findViewById(R.id.tvRead);
        tvRec = root.findViewById(R.id.tvRec);
        tvFile = root.findViewById(R.id.tvFile);
    }
}
