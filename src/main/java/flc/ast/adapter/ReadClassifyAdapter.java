/*
 * Binds each ClassifyBean to item_rv_read_classify_style: its icon, a drawable resource id, goes
 * into ivIcon and its name into tvName. No other field of the bean is shown.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shimei.sousuo.R;

import flc.ast.bean.ClassifyBean;

/**
 * Category chip: icon, name and the edit icon.
 */
public class ReadClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    public ReadClassifyAdapter() {
        super(R.layout.item_rv_read_classify_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ClassifyBean item) {
        holder.setImageResource(R.id.ivIcon, item.getIcon());
        holder.setText(R.id.tvName, item.getName());
    }
}
