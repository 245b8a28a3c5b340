/*
 * Holds a list screen's views: the back icon, the RecyclerView rvRecommendList, the empty-state
 * label and the title, each found by id once in the constructor. ActivityRecommendBookBindingImpl
 * is the concrete subclass created; a missing id leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.shimei.sousuo.R;

public abstract class ActivityRecommendBookBinding extends NoVariableBinding {
    public final ImageView ivBack;
    public final RecyclerView rvRecommendList;
    public final TextView tvNoData;
    public final TextView tvTitle;

    protected ActivityRecommendBookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ivBack = root.findViewById(R.id.ivBack);
        rvRecommendList = root.findViewById(R.id.rvRecommendList);
        tvNoData = root.findViewById(R.id.tvNoData);
        tvTitle = root.findViewById(R.id.tvTitle);
    }
}
