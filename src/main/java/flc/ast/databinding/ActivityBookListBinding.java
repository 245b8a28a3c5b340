/*
 * Holds a list screen's views: the back icon, the RecyclerView rvBookList, the add label, the
 * empty-state label and the title, each found by id once in the constructor and kept in a final
 * field. The class is abstract, so ActivityBookListBindingImpl is the type actually created; an id
 * absent from the layout leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.shimei.sousuo.R;

public abstract class ActivityBookListBinding extends NoVariableBinding {
    public final ImageView ivBack;
    public final RecyclerView rvBookList;
    public final TextView tvAdd;
    public final TextView tvNoData;
    public final TextView tvTitle;

    protected ActivityBookListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = root.findViewById(R.id.ivBack);
        rvBookList = root.findViewById(R.id.rvBookList);
        tvAdd = root.findViewById(R.id.tvAdd);
        tvNoData = root.findViewById(R.id.tvNoData);
        tvTitle = root.findViewById(R.id.tvTitle);
    }
}
