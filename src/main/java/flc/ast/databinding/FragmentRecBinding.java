/*
 * Binding that resolves twelve views by id in its constructor: a banner of Integer items, four
 * FrameLayouts, one LinearLayout, two RelativeLayout containers, two RecyclerViews and two
 * TextViews. NoVariableBinding's constructor runs first and tags the root, so the lookups below
 * work on a root already attached to this binding. Every field is final and set exactly once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.shimei.sousuo.R;
import com.zhpan.bannerview.BannerViewPager;

/** Binding of fragment_rec; one field per view id. */
public abstract class FragmentRecBinding extends NoVariableBinding {
    /**
     * Items are Integer values, so the adapter feeding this banner works with Integer pages rather
     * than beans.
     */
    public final BannerViewPager<Integer> bannerRec;
    public final FrameLayout flAnimRec;
    public final FrameLayout flCarRec;
    public final FrameLayout flFontRec;
    public final FrameLayout flPlantRec;
    public final LinearLayout llTop;
    public final RelativeLayout rlEv1Container;
    public final RelativeLayout rlEv5Container;
    public final RecyclerView rvRecord;
    public final RecyclerView rvTab;
    public final TextView tvClear;
    public final TextView tvNoData;

    /**
     * Each lookup runs once against root; a missing id yields a null field, and a view of a
     * different class throws ClassCastException at its assignment.
     */
    protected FragmentRecBinding(DataBindingComponent component, View root) {
        super(component, root);
        bannerRec = root.findViewById(R.id.bannerRec);
        flAnimRec = root.findViewById(R.id.flAnimRec);
        flCarRec = root.findViewById(R.id.flCarRec);
        flFontRec = root.findViewById(R.id.flFontRec);
        flPlantRec = root.findViewById(R.id.flPlantRec);
        llTop = root.findViewById(R.id.llTop);
        rlEv1Container = root.findViewById(R.id.rlEv1Container);
        rlEv5Container = root.findViewById(R.id.rlEv5Container);
        rvRecord = root.findViewById(R.id.rvRecord);
        rvTab = root.findViewById(R.id.rvTab);
        tvClear = root.findViewById(R.id.tvClear);
        tvNoData = root.findViewById(R.id.tvNoData);
    }
}
