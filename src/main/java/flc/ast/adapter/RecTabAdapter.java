/*
 * Draws each string as a tab: white text on the highlight color when its position equals
 * selectPos, and dark gray on transparent otherwise.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shimei.sousuo.R;

/**
 * A tab label, highlighted at selectPos (the recognition and the file tabs).
 */
public class RecTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Set by the caller; a new value shows only after the adapter is notified, since nothing here
     * rebinds.
     */
    public int selectPos = 0;

    public RecTabAdapter() {
        super(R.layout.item_rv_rec_tab_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        boolean selected = getItemPosition(item) == selectPos;
        holder.setText(R.id.tvTab, item);
        holder.setTextColor(R.id.tvTab, selected ? Color.WHITE : Color.DKGRAY);
        holder.setBackgroundColor(R.id.tvTab, selected ? Color.parseColor("#3F6FD8") : Color.TRANSPARENT);
    }
}
