/*
 * Binds each StkResBean to item_rv_recommend_style: the cover url through Glide with
 * read_cover_placeholder, the name, and a collect icon that is on or off according to
 * ResCollectManager.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shimei.sousuo.R;

import flc.ast.manager.ResCollectManager;
import stark.common.bean.StkResBean;

/**
 * Grid card of a recommended book: cover, name and a collect icon showing the stored state.
 */
public class RecommendAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    public RecommendAdapter() {
        super(R.layout.item_rv_recommend_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBean item) {
        Glide.with(getContext()).load(item.getThumbUrl()).placeholder(R.drawable.read_cover_placeholder)
                .into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvName, item.getName());
        // Collection state is read at bind time, so after it changes the card keeps the old icon
        // until it is rebound.
        holder.setImageResource(R.id.ivCollect, ResCollectManager.getInstance().isCollect(item)
                ? R.drawable.read_collect_on : R.drawable.read_collect_off);
    }
}
