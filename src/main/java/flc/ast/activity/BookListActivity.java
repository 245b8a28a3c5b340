/*
 * Shows the books saved under one category and lets the user add more. The category arrives as a
 * serializable extra. Its creation time and type form the storage key of a BookCollectManager, so
 * each category keeps its own list. Add opens LocalNovelFileActivity for a result. The returned
 * path becomes a new BookBean, which is saved, and initData reloads the list. Tapping a row opens
 * that file in the text reader.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shimei.sousuo.R;
import com.valtaza.novelreader.NovelReader;

import java.io.File;
import java.util.List;

import flc.ast.BaseAc;
import flc.ast.adapter.BookListAdapter;
import flc.ast.bean.BookBean;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ActivityBookListBinding;
import flc.ast.manager.BookCollectManager;

import stark.common.basic.utils.IntentUtil;

/**
 * The books filed under one category (a BookCollectManager per category); add files a book
 * picked on the device, a tap reads it.
 */
public class BookListActivity extends BaseAc<ActivityBookListBinding> {

    /**
     * Request code that links the file picker's result back to this screen in onActivityResult.
     */
    private static final int REQ_NOVEL = 100;
    private BookListAdapter mAdapter;
    private BookCollectManager mBooks;

    public static void start(Context context, ClassifyBean classify) {
        Intent intent = IntentUtil.getIntent(context, BookListActivity.class);
        intent.putExtra("classify", classify);
        context.startActivity(intent);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_book_list;
    }

    @Override
    protected void initView() {
        ClassifyBean classify = (ClassifyBean) getIntent().getSerializableExtra("classify");
        mDataBinding.tvTitle.setText(classify.getName());
        // For example, creation time 1000 and type 2 give key_classify_book_1000_2. Editing a
        // category's name or icon keeps both values, so its books stay attached.
        mBooks = new BookCollectManager("key_classify_book_" + classify.getCreateTime() + "_" + classify.getType());
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvAdd.setOnClickListener(this);
        mDataBinding.rvBookList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BookListAdapter();
        mDataBinding.rvBookList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // Reloads the full saved list, so this method also serves as the refresh after an add.
        List<BookBean> books = mBooks.getCollectList();
        mAdapter.setList(books);
        // The empty-state text shows only when there are no books.
        mDataBinding.tvNoData.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.tvAdd) {
            LocalNovelFileActivity.startForRet(this, REQ_NOVEL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code, and nothing changes.
        if (requestCode == REQ_NOVEL && resultCode == RESULT_OK) {
            File file = new File(data.getStringExtra("path"));
            // The book's title is the file name without its extension; the stored path is what the
            // reader later opens.
            mBooks.add(new BookBean(null, FileUtils.getFileNameNoExtension(file), file.getPath(), 0L));
            initData();
        }
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The reader gets the path saved for the tapped row.
        NovelReader.openBook(mContext, new File(mAdapter.getItem(position).getPath()));
    }
}
