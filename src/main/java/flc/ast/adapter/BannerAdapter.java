/*
 * Fills each banner page from a BookBean: the cover comes from its thumbnail url through Glide,
 * with read_cover_placeholder shown while it loads, followed by the book name. Every page uses the
 * item_banner_style layout.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shimei.sousuo.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import flc.ast.bean.BookBean;

/**
 * Banner page of a recently read book: cover and name.
 */
public class BannerAdapter extends BaseBannerAdapter<BookBean> {

    @Override
    protected void bindData(BaseViewHolder<BookBean> holder, BookBean data, int position, int pageSize) {
        ImageView ivCover = holder.findViewById(R.id.ivCover);
        Glide.with(ivCover).load(data.getThumbUrl()).placeholder(R.drawable.read_cover_placeholder).into(ivCover);
        holder.setText(R.id.tvName, data.getName());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_style;
    }
}
