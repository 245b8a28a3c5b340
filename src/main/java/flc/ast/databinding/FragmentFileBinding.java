/*
 * Binding of the file tab's layout: the tab strip, the file list and the empty-list message, each
 * found by id once in the constructor. FileFragment fills both RecyclerViews and shows the message
 * only when the file list is empty.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.shimei.sousuo.R;

public abstract class FragmentFileBinding extends NoVariableBinding {
    public final RecyclerView rvFileList;
    public final RecyclerView rvFileTab;
    public final TextView tvNoData;

    protected FragmentFileBinding(DataBindingComponent component, View root) {
        super(component, root);
        rvFileList = root.findViewById(R.id.rvFileList);
        rvFileTab = root.findViewById(R.id.rvFileTab);
        tvNoData = root.findViewById(R.id.tvNoData);
    }
}
