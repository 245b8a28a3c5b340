package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.shimei.sousuo.R;
import com.zhpan.bannerview.BannerViewPager;
import flc.ast.bean.BookBean;

public abstract class FragmentReadBinding extends NoVariableBinding {
    public final BannerViewPager<BookBean> a;
    public final EditText b;
    public final TextView c;
    public final LinearLayout d;
    public final RecyclerView e;
    public final RecyclerView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView tvMore;
    public final TextView tvMyCollect;

    protected FragmentReadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        a = root.findViewById(R.id.bannerRecent);
        b = root.findViewById(R.id.etSearch);
        c = root.findViewById(R.id.ivAddClassify);
        d = root.findViewById(R.id.llTop);
        e = root.findViewById(R.id.rvClassify);
        f = root.findViewById(R.id.rvRecommend);
        g = root.findViewById(R.id.tvDay);
        h = root.findViewById(R.id.tvMonth);
        i = root.findViewById(R.id.tvNoRecent);
        j = root.findViewById(R.id.tvYear);
        tvMore = root.findViewById(R.id.tvMore);
        tvMyCollect = root.findViewById(R.id.tvMyCollect);
    }
}
