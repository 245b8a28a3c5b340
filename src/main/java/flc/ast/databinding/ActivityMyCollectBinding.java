/*
 * Holds the back icon, the llNoData layout, the RecyclerView rvCollectList and the tvAdd label,
 * all found by id once in the constructor. Because the class is abstract, it is created through
 * ActivityMyCollectBindingImpl; a missing id leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.shimei.sousuo.R;

public abstract class ActivityMyCollectBinding extends NoVariableBinding {
    public final ImageView ivBack;
    public final LinearLayout llNoData;
    public final RecyclerView rvCollectList;
    public final TextView tvAdd;

    protected ActivityMyCollectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = root.findViewById(R.id.ivBack);
        llNoData = root.findViewById(R.id.llNoData);
        rvCollectList = root.findViewById(R.id.rvCollectList);
        tvAdd = root.findViewById(R.id.tvAdd);
    }
}
