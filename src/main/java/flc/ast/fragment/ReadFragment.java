/*
 * Home reading screen, built from a horizontal row of book categories, today's date, a banner of
 * recently read books and a two-column grid of recommended books fetched through StkApi. Tapping a
 * recommended book first asks for storage permission. It then opens a copy already in the app's
 * Download folder, or downloads one through mReadCallback. Either path records the book in
 * BookCollectManager and rebuilds the recent banner. Three broadcast receivers are registered in
 * initView and removed in onDestroyView; they reload the categories, the banner or the grid's
 * collect icons.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shimei.sousuo.R;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;
import com.valtaza.novelreader.NovelReader;
import com.zhpan.bannerview.BannerViewPager;

import flc.ast.activity.BookListActivity;
import flc.ast.activity.ClassifyManagerActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.RecommendBookActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.ReadClassifyAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.bean.BookBean;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.FragmentReadBinding;
import flc.ast.dialog.ClassifyEditDialog;
import flc.ast.manager.ClassifyCollectManager;
import flc.ast.manager.ResCollectManager;
import flc.ast.manager.BookCollectManager;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

public class ReadFragment extends BaseNoModelFragment<FragmentReadBinding> {

    /**
     * Public so that ClassifyDeleteConfirm can read the category at a given position.
     */
    public ReadClassifyAdapter mReadClassifyAdapter;
    private RecommendAdapter mRecommendAdapter;

    /**
     * Position of the recommended book whose open was last granted permission. mReadCallback reads
     * the cover, name and description from this position because the download callback receives no
     * position.
     */
    private int mSelIndex;

    @Override
    public int onCreate() {
        return R.layout.fragment_read;
    }

    @Override
    public void initView() {
        // Top padding equal to the status bar height keeps the header clear of the status bar.
        mDataBinding.llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);

        mReadClassifyAdapter = new ReadClassifyAdapter();
        mDataBinding.rvClassify.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvClassify.setAdapter(mReadClassifyAdapter);
        // Item clicks and ivEdit child clicks both arrive in onItemClickCallback, which tells them
        // apart by view id.
        mReadClassifyAdapter.setOnItemClickListener(this);
        mReadClassifyAdapter.addChildClickViewIds(R.id.ivEdit);
        mReadClassifyAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivAddClassify.setOnClickListener(this);
        mDataBinding.tvMore.setOnClickListener(this);
        mDataBinding.tvMyCollect.setOnClickListener(this);
        // Broadcasts with this action reload the category row, but only when their close extra is
        // true; see receiver.
        IntentFilter filter = new IntentFilter("xxd.broadcast.add.delete.novel.refresh.data.type");//事件类型
        getActivity().registerReceiver(receiver, filter);

        // Year and day are formatted from the current time. The month is Calendar's zero-based
        // index, so March gives 2, and getCurrentMonth turns that index into a name.
        String year = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy");
        String day = TimeUtils.millis2String(System.currentTimeMillis(), "dd");
        int month = Calendar.getInstance().get(Calendar.MONTH); // 月份
        mDataBinding.tvYear.setText(year);
        mDataBinding.tvDay.setText(day);
        getCurrentMonth(month);
        mDataBinding.rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecommendAdapter = new RecommendAdapter();
        mDataBinding.rvRecommend.setAdapter(mRecommendAdapter);
        // Taps on the ivCollect child go to the same callback as taps on the item and toggle the
        // book's collect state.
        mRecommendAdapter.setOnItemClickListener(this);
        mRecommendAdapter.addChildClickViewIds(R.id.ivCollect);
        mRecommendAdapter.setOnItemChildClickListener(this);

        // The recent and collect receivers registered here are removed in onDestroyView, together
        // with receiver.
        IntentFilter intentFilter = new IntentFilter("xxd.broadcast.recent.add.delete.book.type");//事件类型
        getActivity().registerReceiver(recentReceiver, intentFilter);
        getActivity().registerReceiver(collectReceiver, new IntentFilter("xxd.broadcast.collect.add.delete.book.type"));

        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The input is trimmed, so text made only of spaces counts as empty and
                        // shows a toast instead of opening SearchActivity.
                        String search = mDataBinding.etSearch.getText().toString().trim();
                        if (!TextUtils.isEmpty(search)) {
                            SearchActivity.start(mContext, search);
                        } else {
                            ToastUtils.showShort(R.string.no_input_search_content);
                        }
                    default:
                        break;
                }
                // Returning false leaves every editor action unconsumed, including the handled
                // search action.
                return false;
            }


        });
    }

    @Override
    public void initData() {
        // The three loads are independent; only getRecommendData goes over the network.
        getBookClassifyData();
        getRecentData();
        getRecommendData();
    }

    private void getRecommendData() {
        StkApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/M96uoMZHmqe",
                StkApi.createParamMap(1, 6), new ResultCallback<List<StkResBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                        // On failure or an empty result the grid keeps whatever it already showed.
                        if (success && !CollectionUtils.isEmpty(data)) {
                            mRecommendAdapter.setList(data);
                        }
                    }
                });
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This method serves both adapters and both click kinds: the adapter type picks the list,
        // and the view id picks the action.
        if (adapter instanceof ReadClassifyAdapter) {
            if (view.getId() == R.id.ivEdit) {
                showClassifyEditDialog(position);
            } else {
                BookListActivity.start(mContext, mReadClassifyAdapter.getItem(position));
            }
        } else if (adapter instanceof RecommendAdapter) {
            if (view.getId() == R.id.ivCollect) {
                // A collected book is removed and any other book is added; notifyDataSetChanged
                // then redraws every collect icon in the grid.
                if (ResCollectManager.getInstance().isCollect(mRecommendAdapter.getItem(position))) {
                    ResCollectManager.getInstance().del(mRecommendAdapter.getItem(position));
                } else {
                    ResCollectManager.getInstance().add(mRecommendAdapter.getItem(position));
                }
                mRecommendAdapter.notifyDataSetChanged();
            } else {
                // readBook runs only from onGranted, after mSelIndex has been set to the same
                // position, so later reads of mSelIndex point at this book.
                StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.read_novel_req_tips))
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

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAddClassify:
                // Passes null here, where the edit dialog passes the selected category.
                ClassifyManagerActivity.start(mContext, null);
                break;
            case R.id.tvMore:
                startActivity(RecommendBookActivity.class);
                break;
            case R.id.tvMyCollect:
                startActivity(MyCollectActivity.class);
                break;
        }
    }

    //已下载的书籍直接阅读，否则先下载
    private void readBook(int position) {
        // Looks among files in the Download folder under the app's external files directory; both
        // the empty-list branch and a failed name match download the book.
        List<File> fileList = FileUtils.listFilesInDir(mContext.getExternalFilesDir(null).getAbsolutePath() + File.separator + "Download");
        if (CollectionUtils.isEmpty(fileList)) {
            downloadRead(position);
        } else {
            //保存的书籍Id
            String readBookId = "novel" + mRecommendAdapter.getItem(position).getId();
            boolean isHaveBook = false;
            File currentFile = null;
            // Downloaded files are named novel plus the book id, the name downloadRead gives with
            // .txt; a book with id 12 therefore matches novel12.txt. The loop does not stop at a
            // match, so the last matching file is the one opened.
            for (File file : fileList) {
                String itemFileId = FileUtils.getFileNameNoExtension(file);
                if (readBookId.equals(itemFileId)) {
                    isHaveBook = true;
                    currentFile = file;
                }
            }
            if (isHaveBook) {
                // Reading mSelIndex here gives the same book as position, because onGranted sets
                // it just before calling readBook.
                BookBean bookBean = new BookBean(mRecommendAdapter.getItem(mSelIndex).getThumbUrl(),
                        mRecommendAdapter.getItem(mSelIndex).getName(),
                        currentFile.getPath(), 0);
                if (!BookCollectManager.getInstance().isCollect(bookBean)) {//不是收藏的书籍就添加
                    // With a missing list or fewer than four entries the book is simply added.
                    // With four or more, the entry at the last index is deleted first; for
                    // example, with four entries the one at index 3 is deleted.
                    if (CollectionUtils.isEmpty(BookCollectManager.getInstance().getCollectList()) || BookCollectManager.getInstance().getCollectList().size() < 4) {
                        BookCollectManager.getInstance().add(bookBean);
                    } else {
                        BookBean lastBook = BookCollectManager.getInstance().getCollectList().get(BookCollectManager.getInstance().getCollectList().size() - 1);
                        BookCollectManager.getInstance().del(lastBook);//删除旧书
                        BookCollectManager.getInstance().add(bookBean);
                    }
                    // The banner is rebuilt only when the book was newly added; a book already in
                    // the list opens without a refresh.
                    getRecentData();
                }
                //去阅读
                NovelReader.openBook(mContext, currentFile);
            } else {
                downloadRead(position);
            }
        }
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra defaults to false, so an intent without it triggers no reload.
            boolean addClassify = intent.getBooleanExtra("close", false);
            if (addClassify) {
                getBookClassifyData();
            }
        }
    };

    //最近阅读
    public BroadcastReceiver recentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Same gate as receiver, but it rebuilds the recent banner instead.
            boolean close = intent.getBooleanExtra("close", false);
            if (close) {
                getRecentData();
            }
        }
    };

    // A collect change made on another screen redraws the grid's collect icons.
    public BroadcastReceiver collectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra("close", false)) {
                mRecommendAdapter.notifyDataSetChanged();
            }
        }
    };

    //最近阅读的书籍
    private void getRecentData() {
        // A null or empty list hides the banner and shows the no-recent text instead.
        List<BookBean> collectList = BookCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            mDataBinding.tvNoRecent.setVisibility(View.GONE);
            mDataBinding.bannerRecent.setVisibility(View.VISIBLE);

            BannerViewPager viewPager = mDataBinding.bannerRecent;
            // A new BannerAdapter is built on every refresh and attached to the banner before create
            // receives the list.
            BannerAdapter adapter = new BannerAdapter();

            viewPager.setAutoPlay(true);
            viewPager.setCanLoop(true);
            viewPager.setAdapter(adapter);
            BannerViewPager.OnPageClickListener listener = new BannerViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(View clickedView, int position) {
                    // position indexes the list captured in this refresh, the same list given to
                    // create, so each page opens the book it shows.
                    NovelReader.openBook(mContext, new File(collectList.get(position).getPath()));
                }
            };
            viewPager.setOnPageClickListener(listener);
            viewPager.create(collectList);
        } else {
            mDataBinding.tvNoRecent.setVisibility(View.VISIBLE);
            mDataBinding.bannerRecent.setVisibility(View.GONE);
        }
    }

    //加载书籍分类，没有分类时先添加默认分类
    final void getBookClassifyData() {
        List<ClassifyBean> collect = ClassifyCollectManager.getInstance().getCollectList();
        if (CollectionUtils.isEmpty(collect)) {
            // After the three defaults are added, the recursive call reads the list again and,
            // once the list is non-empty, takes the else branch to show it.
            ClassifyCollectManager.getInstance().add(new ClassifyBean(getString(R.string.day_read_tips), R.drawable.b1, System.currentTimeMillis(), 0));
            ClassifyCollectManager.getInstance().add(new ClassifyBean(getString(R.string.like_text), R.drawable.b3, System.currentTimeMillis(), 2));
            ClassifyCollectManager.getInstance().add(new ClassifyBean(getString(R.string.new_text), R.drawable.b4, System.currentTimeMillis(), 3));
            getBookClassifyData();
        } else {
            mReadClassifyAdapter.setList(collect);
        }
    }

    //显示当前月份
    private void getCurrentMonth(int position) {
        String[] monthDayArr = getResources().getStringArray(R.array.month_arr);
        // The index runs from 0 to 11, so month_arr needs twelve entries. The name is shown after
        // a slash, for example a slash plus the third entry in March.
        mDataBinding.tvMonth.setText("/" + monthDayArr[position]);
    }

    /**
     * Edit opens ClassifyManagerActivity with the category at pos. Delete asks for confirmation
     * first and hands the actual removal to ClassifyDeleteConfirm.
     */
    private void showClassifyEditDialog(int pos) {
        ClassifyEditDialog dialog = new ClassifyEditDialog(mContext);
        dialog.setListener(new ClassifyEditDialog.IListener() {
            @Override
            public void onEdit() {
                ClassifyManagerActivity.start(mContext, mReadClassifyAdapter.getItem(pos));
            }

            @Override
            public void onDelete() {
                DialogUtil.asConfirm(mContext, getString(R.string.read_delete_classify_title),
                        getString(R.string.read_delete_classify_tips), new ClassifyDeleteConfirm(ReadFragment.this, pos)).show();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All three receivers were registered in initView; unregistering here pairs with that for each
        // view instance.
        getActivity().unregisterReceiver(receiver);
        getActivity().unregisterReceiver(recentReceiver);
        getActivity().unregisterReceiver(collectReceiver);
    }


    private void downloadRead(int position) {
        // The file name novel plus id plus .txt is exactly what readBook looks for on the next tap
        // of the same book.
        Downloader.newTask(mContext).url(mRecommendAdapter.getItem(position).getUrl()).saveToPublic(false).fileName("novel" + mRecommendAdapter.getItem(position).getId() + ".txt").start(mReadCallback);
    }

    /**
     * A single callback serves every download started by downloadRead; the book is identified
     * through mSelIndex, not through the task.
     */
    private final Downloader.ICallback mReadCallback = new Downloader.ICallback() {

        @Override
        public void onStart(int totalTaskCount) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            // Closes the progress dialog that onProgress kept showing, before the reader opens.
            dismissDialog();
            File file = UriUtils.uri2File(uri);
            NovelReader.openBook(mContext, file);

            // Unlike the local-file path in readBook, this BookBean also receives the book's
            // description.
            BookBean bookBean = new BookBean(mRecommendAdapter.getItem(mSelIndex).getThumbUrl(),
                    mRecommendAdapter.getItem(mSelIndex).getName(),
                    mRecommendAdapter.getItem(mSelIndex).getDesc(),
                    file.getPath(), 0);
            if (!BookCollectManager.getInstance().isCollect(bookBean)) {//不是收藏的书籍就添加
                // Applies the same four-entry rule as readBook: below four the book is added,
                // otherwise the last entry is deleted first.
                if (CollectionUtils.isEmpty(BookCollectManager.getInstance().getCollectList()) || BookCollectManager.getInstance().getCollectList().size() < 4) {
                    BookCollectManager.getInstance().add(bookBean);
                } else {
                    BookBean lastBook = BookCollectManager.getInstance().getCollectList().get(BookCollectManager.getInstance().getCollectList().size() - 1);//把最后一本书删除
                    BookCollectManager.getInstance().del(lastBook);//删除旧书
                    BookCollectManager.getInstance().add(bookBean);
                }
                // The recent banner is rebuilt only when the downloaded book was not already in
                // the list.
                getRecentData();
            }
        }

        @Override
        public void onFail(FailCause failCause) {
            // On failure the book is neither opened nor added to the recent list.
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }

        @Override
        public void onProgress(long readByte, long totalByte, int progress) {
            // Each progress report shows the dialog again with the percentage appended; a progress
            // of 45 ends the text in 45%.
            showDialog(getString(R.string.saving_text) + progress + "%");
        }

    };
}
