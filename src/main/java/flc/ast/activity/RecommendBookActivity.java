/*
 * Loads a recommended resource list from StkApi into a two-column grid and lets the user collect
 * items or read them as novels. getRecommendData fills the adapter from the network result. A tap
 * on the collect icon toggles the item in ResCollectManager and broadcasts the change; any other
 * tap asks for storage permission before calling readBook. readBook opens a previously downloaded
 * novel<id> file after recording it in BookCollectManager's recent list, or else starts
 * downloadRead, whose callback opens the file and then records it. mSelIndex carries the tapped
 * position to that callback.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shimei.sousuo.R;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;
import com.valtaza.novelreader.NovelReader;

import flc.ast.BaseAc;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.bean.BookBean;
import flc.ast.databinding.ActivityRecommendBookBinding;
import flc.ast.manager.BookCollectManager;
import flc.ast.manager.ResCollectManager;

import java.io.File;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class RecommendBookActivity extends BaseAc<ActivityRecommendBookBinding> {

    protected RecommendAdapter mRecommendAdapter;
    /**
     * Position of the item being read. onGranted sets it just before readBook, and both the
     * recent-book record in readBook and mReadCallback read the item at this index.
     */
    private int mSelIndex;

    /**
     * Sends the tag URL with the parameter map built by createParamMap(1, 20). On success, a null
     * or empty result leaves the grid as it was; on failure, the message from the callback is
     * shown as a toast.
     */
    private void getRecommendData() {
        StkApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/M96uoMZHmqe",
                StkApi.createParamMap(1, 20), new ResultCallback<List<StkResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResBean> result) {
                        if (success) {
                            if (!CollectionUtils.isEmpty(result)) {
                                mRecommendAdapter.setList(result);
                            }
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    private void readBook(int position) {
        // Searches the "Download" folder under the app's external files dir for a file whose base
        // name equals novel<id>. For example, id 7 matches novel7.txt, and when several files
        // match, the last one listed is used.
        List<File> fileList = FileUtils.listFilesInDir(mContext.getExternalFilesDir(null).getAbsolutePath() + File.separator + "Download");
        if (!CollectionUtils.isEmpty(fileList)) {
            boolean isHaveBook = false;
            File curFile = null;
            String fileName = "novel" + mRecommendAdapter.getItem(position).getId();
            for (File file : fileList) {
                if (fileName.equals(FileUtils.getFileNameNoExtension(file))) {
                    isHaveBook = true;
                    curFile = file;
                }
            }
            if (isHaveBook) {
                // Uses mSelIndex rather than position; the two are equal here because onGranted
                // sets mSelIndex just before calling readBook.
                BookBean bookBean = new BookBean(mRecommendAdapter.getItem(mSelIndex).getThumbUrl(),
                        mRecommendAdapter.getItem(mSelIndex).getName(), curFile.getPath(), 0L);
                // The record holds the cover URL, the name, the local path and 0L; a book the
                // manager already holds is neither added again nor broadcast.
                if (!BookCollectManager.getInstance().isCollect(bookBean)) {
                    // Keep at most 4 recent books: drop the last one before adding
                    if (CollectionUtils.isEmpty(BookCollectManager.getInstance().getCollectList()) || BookCollectManager.getInstance().getCollectList().size() < 4) {
                        BookCollectManager.getInstance().add(bookBean);
                    } else {
                        List<BookBean> recentList = BookCollectManager.getInstance().getCollectList();
                        // With 4 entries, index 3 is deleted before the add, which keeps the count
                        // at 4.
                        BookBean curBook = recentList.get(recentList.size() - 1);
                        BookCollectManager.getInstance().del(curBook);
                        BookCollectManager.getInstance().add(bookBean);
                    }
                    Intent intent = new Intent("xxd.broadcast.recent.add.delete.book.type");
                    intent.putExtra("close", true);
                    sendBroadcast(intent);
                }
                // Opens the local file whether or not a new recent entry was made.
                NovelReader.openBook(mContext, curFile);
            } else {
                downloadRead(position);
            }
        } else {
            downloadRead(position);
        }
    }

    /**
     * Saves as novel<id>.txt with saveToPublic(false), so the base name matches what readBook
     * looks for.
     */
    private void downloadRead(int position) {
        Downloader.newTask(mContext).url(mRecommendAdapter.getItem(position).getUrl())
                .saveToPublic(false).fileName("novel" + mRecommendAdapter.getItem(position).getId() + ".txt")
                .start(mReadCallback);
    }

    private final Downloader.ICallback mReadCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int totalTaskCount) {
        }

        @Override
        public void onProgress(long curByte, long totalByte, int progress) {
            // Shows the saving text with the percent appended, for example "60%" at progress 60;
            // the dialog call repeats on every progress update.
            showDialog(getString(R.string.saving_text) + progress + "%");
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }

        @Override
        public void onComplete(@NonNull Uri fileUri) {
            // Opens the downloaded book first, then records it as a recent book the same way
            // readBook does for a local file, using mSelIndex to find the tapped item.
            dismissDialog();
            File curFile = UriUtils.uri2File(fileUri);
            NovelReader.openBook(mContext, curFile);
            BookBean bookBean = new BookBean(mRecommendAdapter.getItem(mSelIndex).getThumbUrl(),
                    mRecommendAdapter.getItem(mSelIndex).getName(), curFile.getPath(), 0L);
            if (!BookCollectManager.getInstance().isCollect(bookBean)) {
                // With fewer than 4 entries the book is added directly; with 4, the last entry is
                // deleted first, so the list holds 4 afterwards.
                if (CollectionUtils.isEmpty(BookCollectManager.getInstance().getCollectList()) || BookCollectManager.getInstance().getCollectList().size() < 4) {
                    BookCollectManager.getInstance().add(bookBean);
                } else {
                    List<BookBean> recentList = BookCollectManager.getInstance().getCollectList();
                    BookBean curBook = recentList.get(recentList.size() - 1);
                    BookCollectManager.getInstance().del(curBook);
                    BookCollectManager.getInstance().add(bookBean);
                }
                // Sent only when a new recent entry was added.
                Intent intent = new Intent("xxd.broadcast.recent.add.delete.book.type");
                intent.putExtra("close", true);
                sendBroadcast(intent);
            }
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_recommend_book;
    }

    @Override
    public void initData() {
        getRecommendData();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvRecommendList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecommendAdapter = new RecommendAdapter();
        mDataBinding.rvRecommendList.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(this);
        mRecommendAdapter.addChildClickViewIds(R.id.ivCollect);
        mRecommendAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof RecommendAdapter) {
            // The collect icon toggles the item in ResCollectManager and then redraws the whole
            // grid.
            if (view.getId() == R.id.ivCollect) {
                if (ResCollectManager.getInstance().isCollect(mRecommendAdapter.getItem(position))) {
                    ResCollectManager.getInstance().del(mRecommendAdapter.getItem(position));
                } else {
                    ResCollectManager.getInstance().add(mRecommendAdapter.getItem(position));
                }
                mRecommendAdapter.notifyDataSetChanged();
                // Broadcast after either an add or a delete, with the close extra set to true.
                Intent intent = new Intent("xxd.broadcast.collect.add.delete.book.type");
                intent.putExtra("close", true);
                sendBroadcast(intent);
            } else {
                // Any tap other than on the collect icon reads the book, once the
                // manage-external-storage permission is granted.
                StkPermissionHelper.reqManageExternalStoragePermission()
                        .reqPermissionDesc(getString(R.string.read_novel_req_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                mSelIndex = position;
                                readBook(position);
                            }
                        }).request();
            }
        }
    }
}
