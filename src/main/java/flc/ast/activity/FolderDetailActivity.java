/*
 * Lists the entries of one folder and opens a tapped entry as a document. The folder path arrives
 * as the "path" extra that start puts on the intent. initView reads that path, titles the screen
 * with the folder's name and wires up the adapter and click listeners. initData then fills the
 * list through getFolderDetail, which needs both the path and the adapter to be set first. A fast
 * second tap is ignored on the back button and on list items.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shimei.sousuo.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DocFolderAdapter;
import flc.ast.databinding.ActivityFolderDetailBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class FolderDetailActivity extends BaseAc<ActivityFolderDetailBinding> {

    /**
     * Read from the "path" extra in initView; it is null if the activity was opened without that
     * extra.
     */
    private String mFolderPath;
    private DocFolderAdapter mFileAdapter;

    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, FolderDetailActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Does nothing when the path is not a directory, so the list and the no-data text keep their
     * layout state. An empty directory hides the list, shows the no-data text and clears the
     * adapter by passing null.
     */
    private void getFolderDetail() {
        if (FileUtils.isDir(FileUtils.getFileByPath(mFolderPath))) {
            List<File> fileList = FileUtils.listFilesInDir(mFolderPath);
            if (!CollectionUtils.isEmpty(fileList)) {
                mDataBinding.rvFolderList.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);
                mFileAdapter.setList(fileList);
            } else {
                mDataBinding.rvFolderList.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                mFileAdapter.setList(null);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_folder_detail;
    }

    @Override
    public void initData() {
        getFolderDetail();
    }

    @Override
    public void initView() {
        mFolderPath = getIntent().getStringExtra("path");
        mDataBinding.tvTitle.setText(FileUtils.getFileName(mFolderPath));
        mDataBinding.rvFolderList.setLayoutManager(new LinearLayoutManager(mContext));
        mFileAdapter = new DocFolderAdapter();
        mDataBinding.rvFolderList.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(this);
        mFileAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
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
        if (FastClickUtil.isFastClick()) return;
        // The adapter holds the File objects returned by listFilesInDir, so the position maps to
        // one entry of this folder; that entry's path is handed to IntentUtil.openDoc.
        File curFile = mFileAdapter.getItem(position);
        IntentUtil.openDoc(mContext, curFile.getPath());
    }
}
