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

/** Binding of fragment_rec; its fields keep the letters the fragment reads, in the order of the view ids. */
public abstract class FragmentRecBinding extends NoVariableBinding {
    public final BannerViewPager<Integer> a;
    public final FrameLayout b;
    public final FrameLayout c;
    public final FrameLayout d;
    public final FrameLayout e;
    public final LinearLayout f;
    public final RelativeLayout g;
    public final RelativeLayout h;
    public final RecyclerView i;
    public final RecyclerView j;
    public final TextView k;
    public final TextView l;

    protected FragmentRecBinding(DataBindingComponent component, View root) {
        super(component, root);
        a = root.findViewById(R.id.bannerRec);
        b = root.findViewById(R.id.flAnimRec);
        c = root.findViewById(R.id.flCarRec);
        d = root.findViewById(R.id.flFontRec);
        e = root.findViewById(R.id.flPlantRec);
        f = root.findViewById(R.id.llTop);
        g = root.findViewById(R.id.rlEv1Container);
        h = root.findViewById(R.id.rlEv5Container);
        i = root.findViewById(R.id.rvRecord);
        j = root.findViewById(R.id.rvTab);
        k = root.findViewById(R.id.tvClear);
        l = root.findViewById(R.id.tvNoData);
    }
}
