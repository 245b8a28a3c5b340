package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shimei.sousuo.R;

import java.io.File;

/**
 * Row of a book file found on the device: name and path.
 */
public class LocalNovelAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public LocalNovelAdapter() {
        super(R.layout.item_local_novel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, File item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvInfo, item.getParent());
    }
}
