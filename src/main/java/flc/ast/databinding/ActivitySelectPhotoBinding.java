/*
 * Views that SelectPhotoActivity works with: the back icon, the photo grid, the empty-state label
 * and the title, each found by id once in the constructor. rvPhoto and tvNoData are shown and
 * hidden opposite each other when the photo list arrives.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.shimei.sousuo.R;

public abstract class ActivitySelectPhotoBinding extends NoVariableBinding {
    public final ImageView ivBack;
    public final RecyclerView rvPhoto;
    public final TextView tvNoData;
    public final TextView tvTitle;

    protected ActivitySelectPhotoBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivBack);
        rvPhoto = root.findViewById(R.id.rvPhoto);
        tvNoData = root.findViewById(R.id.tvNoData);
        tvTitle = root.findViewById(R.id.tvTitle);
    }
}
