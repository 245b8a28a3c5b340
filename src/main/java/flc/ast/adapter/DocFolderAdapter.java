/*
 * Binds each File to item_rv_doc_style: the file name, and below it the size text from
 * FileUtils.getSize, followed by two spaces and the last-modified time in yyyy-MM-dd HH:mm form.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shimei.sousuo.R;

import java.io.File;

/**
 * Row of a file in a folder: name, size and date.
 */
public class DocFolderAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    public DocFolderAdapter() {
        super(R.layout.item_rv_doc_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, File item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvInfo, FileUtils.getSize(item) + "  " + TimeUtils.millis2String(item.lastModified(), "yyyy-MM-dd HH:mm"));
    }
}
