/*
 * Lists document files found anywhere under external storage and lets the user filter them by
 * kind, open one, or browse its folder. initData asks for the all-files permission, and only once
 * it is granted does scanFiles walk the storage on an IO thread, keep files whose extension maps
 * to a kind above zero, store them in mAllFiles and post a FileRefreshTask to the UI thread. Tab
 * taps then filter mAllFiles in memory through kindOf, and showFiles switches between the list and
 * the no-data message.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shimei.sousuo.R;

import flc.ast.activity.FolderDetailActivity;
import flc.ast.adapter.DocFolderAdapter;
import flc.ast.adapter.RecTabAdapter;
import flc.ast.databinding.FragmentFileBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * File tab: the document files under external storage, in tabs by kind (tab 0 all); a tap opens one,
 * a tap on its folder icon lists its folder.
 */
public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {
    // Extensions of tab k (file_tab_arr index k); tab 0 shows them all.
    private static final String[][] TAB_EXTS = {{}, {"doc", "docx"}, {"xls", "xlsx"}, {"ppt", "pptx"}, {"pdf"}, {"txt"}};

    /**
     * Package-private; its selectPos is written directly on a tab tap to mark the chosen tab.
     */
    RecTabAdapter mRecTabAdapter;
    private DocFolderAdapter mFileAdapter;
    /**
     * Replaced wholesale by the scan on the IO thread and read on the UI thread by the tab
     * filters; it starts empty, so a tab tap before the scan finishes shows the no-data message.
     */
    private List<File> mAllFiles = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    protected void initView() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        mDataBinding.getRoot().setPadding(0, StatusBarUtils.getStatusBarHeight(mContext), 0, 0);
        mDataBinding.rvFileTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecTabAdapter = new RecTabAdapter();
        mDataBinding.rvFileTab.setAdapter(mRecTabAdapter);
        // This fragment is the listener for both adapters; onItemClickCallback tells the sources
        // apart by adapter type and view id.
        mRecTabAdapter.setOnItemClickListener(this);
        // Tab labels come from file_tab_arr; position k there must match row k of TAB_EXTS, with
        // position 0 meaning all kinds.
        mRecTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.file_tab_arr)));

        mDataBinding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        mFileAdapter = new DocFolderAdapter();
        mDataBinding.rvFileList.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(this);
        // Taps on ivFolder inside a row are reported as child clicks rather than row clicks.
        mFileAdapter.addChildClickViewIds(R.id.ivFolder);
        mFileAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        // Scanning waits for the manage-external-storage grant; if it is refused, nothing is
        // scanned and the list stays empty.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.file_req_tips))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        scanFiles();
                    }
                }).request();
    }

    private void scanFiles() {
        // The loading dialog is shown on the UI thread before the background walk starts.
        showDialog(getString(R.string.file_loading));
        ThreadUtils.getIoPool().execute(() -> {
            // Recursive walk (true) over the whole external storage root; the filter keeps regular
            // files whose extension matches some tab, i.e. kindOf(file) > 0.
            mAllFiles = FileUtils.listFilesInDirWithFilter(PathUtils.getExternalStoragePath(),
                    file -> file.isFile() && kindOf(file) > 0, true);
            // Views may only be touched on the UI thread, so the refresh is posted back there.
            ThreadUtils.runOnUiThread(new FileRefreshTask(this));
        });
    }

    /**
     * Lower-cases the extension with Locale.ROOT so the result does not depend on the device
     * locale, then returns the first tab k from 1 whose list contains it; e.g. "Report.PDF" gives
     * 4, "notes.TXT" gives 5, "song.mp3" gives 0. Row 0 is empty and skipped, so 0 means no match.
     */
    private static int kindOf(File file) {
        String ext = FileUtils.getFileExtension(file).toLowerCase(Locale.ROOT);
        for (int k = 1; k < TAB_EXTS.length; k++) {
            if (Arrays.asList(TAB_EXTS[k]).contains(ext)) {
                return k;
            }
        }
        return 0;
    }

    void getAllRecord() {
        showFiles(mAllFiles);
    }

    /**
     * Filters mAllFiles for one kind, recomputing kindOf for each file; kind equals the tab
     * position, so position 2 keeps xls and xlsx files.
     */
    void getClassifyRecordData(int kind) {
        List<File> list = new ArrayList<>();
        for (File file : mAllFiles) {
            if (kindOf(file) == kind) {
                list.add(file);
            }
        }
        showFiles(list);
    }

    private void showFiles(List<File> list) {
        // Exactly one of the list and the no-data message is visible.
        mDataBinding.rvFileList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        mDataBinding.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mFileAdapter.setList(list);
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Drops taps that FastClickUtil judges to come too soon after the last one.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (adapter instanceof RecTabAdapter) {
            // Setting selectPos and redrawing the whole tab list moves the highlight to the tapped
            // tab.
            mRecTabAdapter.selectPos = position;
            mRecTabAdapter.notifyDataSetChanged();
            if (position == 0) {
                getAllRecord();
            } else {
                // The position doubles as the kind index because the tab order mirrors TAB_EXTS.
                getClassifyRecordData(position);
            }
        } else if (view.getId() == R.id.ivFolder) {
            // Opens FolderDetailActivity on the parent directory path of that row's file.
            FolderDetailActivity.start(mContext, mFileAdapter.getItem(position).getParent());
        } else {
            // Any other tap on a file row hands its path to IntentUtil.openDoc.
            IntentUtil.openDoc(mContext, mFileAdapter.getItem(position).getPath());
        }
    }
}
