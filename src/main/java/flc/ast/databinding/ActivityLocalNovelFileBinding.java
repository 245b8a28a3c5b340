/*
 * Holds a RecyclerView, a TitleBar and an empty-state label, each looked up by id once in the
 * constructor and kept in a final field. ActivityLocalNovelFileBindingImpl is the concrete type
 * created for it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;
import com.shimei.sousuo.R;

public abstract class ActivityLocalNovelFileBinding extends NoVariableBinding {
    public final RecyclerView rvNovelList;
    public final TitleBar titleBar;
    public final TextView tvNoData;

    protected ActivityLocalNovelFileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvNovelList = root.findViewById(R.id.rvNovelList);
        titleBar = root.findViewById(R.id.titleBar);
        tvNoData = root.findViewById(R.id.tvNoData);
    }
}
