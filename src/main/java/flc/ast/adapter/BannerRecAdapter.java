/*
 * Each banner item is a drawable resource id, set straight into ivBanner of
 * item_rv_banner_rec_style; there is no loading and no text.
 */
package flc.ast.adapter;

import com.shimei.sousuo.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * A banner page showing one drawable.
 */
public class BannerRecAdapter extends BaseBannerAdapter<Integer> {

    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
        holder.setImageResource(R.id.ivBanner, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_rv_banner_rec_style;
    }
}
