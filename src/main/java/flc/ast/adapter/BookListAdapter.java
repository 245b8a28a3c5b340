/*
 * Binds each BookBean to item_rv_book_list_style, putting its name in tvName and its stored file
 * path, not a description, in tvInfo.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shimei.sousuo.R;

import flc.ast.bean.BookBean;

/**
 * Row of a book filed under a category: name and path.
 */
public class BookListAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {

    public BookListAdapter() {
        super(R.layout.item_rv_book_list_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvInfo, item.getPath());
    }
}
