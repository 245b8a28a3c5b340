/*
 * Binds each RecBean to item_rv_record_style in the same way RecDetailActivity shows one: the
 * picture by path through Glide, the type label looked up in classify_tab_arr, the result text and
 * the time in yyyy-MM-dd HH:mm form.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shimei.sousuo.R;

import flc.ast.bean.RecBean;

/**
 * A recognition record: picture, type, result and date, with the delete button flDelete.
 */
public class RecRecordAdapter extends BaseQuickAdapter<RecBean, BaseViewHolder> {

    public RecRecordAdapter() {
        super(R.layout.item_rv_record_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecBean item) {
        Glide.with(getContext()).load(item.getImgPath()).into((ImageView) holder.getView(R.id.ivImg));
        // recType is an index into classify_tab_arr, so every stored type must be a valid position
        // in that array or binding throws.
        holder.setText(R.id.tvType, getContext().getResources().getStringArray(R.array.classify_tab_arr)[item.getRecType()]);
        holder.setText(R.id.tvResult, item.getResult());
        holder.setText(R.id.tvDate, TimeUtils.millis2String(item.getRecTime(), "yyyy-MM-dd HH:mm"));
    }
}
