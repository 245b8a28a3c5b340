/*
 * Binding that resolves twelve views by id in its constructor, after NoVariableBinding has tagged
 * the root: a BookBean banner, a search field, a LinearLayout, two RecyclerViews and seven
 * TextViews. The fields are final, so each stays tied to the root passed in for the binding's
 * whole life; a field whose id is absent from the inflated layout is null rather than failing
 * here.
 */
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
    /**
     * Typed with BookBean, so whatever adapter feeds this banner must supply BookBean pages.
     */
    public final BannerViewPager<BookBean> bannerRecent;
    public final EditText etSearch;
    public final TextView ivAddClassify;
    /**
     * Declared as a TextView, so the view under this id must be one, or the assignment below
     * throws ClassCastException.
     */
    public final LinearLayout llTop;
    public final RecyclerView rvClassify;
    public final RecyclerView rvRecommend;
    public final TextView tvDay;
    public final TextView tvMonth;
    public final TextView tvNoRecent;
    public final TextView tvYear;
    public final TextView tvMore;
    public final TextView tvMyCollect;

    protected FragmentReadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bannerRecent = root.findViewById(R.id.bannerRecent);
        etSearch = root.findViewById(R.id.etSearch);
        ivAddClassify = root.findViewById(R.id.ivAddClassify);
        llTop = root.findViewById(R.id.llTop);
        rvClassify = root.findViewById(R.id.rvClassify);
        rvRecommend = root.findViewById(R.id.rvRecommend);
        tvDay = root.findViewById(R.id.tvDay);
        tvMonth = root.findViewById(R.id.tvMonth);
        tvNoRecent = root.findViewById(R.id.tvNoRecent);
        tvYear = root.findViewById(R.id.tvYear);
        tvMore = root.findViewById(R.id.tvMore);
        tvMyCollect = root.findViewById(R.id.tvMyCollect);
    }
}
