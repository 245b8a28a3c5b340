/*
 * Views that RecDetailActivity fills: the back icon, the picture, and the date, result and type
 * labels, each found by id once in the constructor. ActivityRecDetailBindingImpl is the concrete
 * type created for it; a missing id leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.shimei.sousuo.R;

public abstract class ActivityRecDetailBinding extends NoVariableBinding {
    public final ImageView ivBack;
    public final ImageView ivImg;
    public final TextView tvDate;
    public final TextView tvResult;
    public final TextView tvType;

    protected ActivityRecDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivBack);
        ivImg = root.findViewById(R.id.ivImg);
        tvDate = root.findViewById(R.id.tvDate);
        tvResult = root.findViewById(R.id.tvResult);
        tvType = root.findViewById(R.id.tvType);
    }
}
