/*
 * Lets the user pick a book file found through MediaStoreHelper and hands its path back to the
 * caller. startForRet launches the screen for a result under the caller's request code. initView
 * sets up the list and adapter, and initData asks MediaStoreHelper for all book files and fills
 * the list from its callback. A tap returns the chosen file's path as the "path" extra with
 * RESULT_OK and then finishes.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.shimei.sousuo.R;
import com.valtaza.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.adapter.LocalNovelAdapter;
import flc.ast.databinding.ActivityLocalNovelFileBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class LocalNovelFileActivity extends BaseTitleBarActivity<ActivityLocalNovelFileBinding> {

    private LocalNovelAdapter mAdapter;

    public static void startForRet(Activity activity, int reqCode) {
        Intent intent = IntentUtil.getIntent(activity, LocalNovelFileActivity.class);
        activity.startActivityForResult(intent, reqCode);
    }

    @NonNull
    @Override
    public TitleBar getTitleBar() {
        return mDataBinding.titleBar;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_local_novel_file;
    }

    @Override
    public void initData() {
        MediaStoreHelper.getAllBookFile(this, new MediaStoreHelper.MediaResultCallback() {
            @Override
            public void onResultCallback(List<File> files) {
                // A null or empty result shows the no-data text and hides the list; in that case
                // the adapter is left as it was.
                if (!CollectionUtils.isEmpty(files)) {
                    mAdapter.setList(files);
                    mDataBinding.rvNovelList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvNovelList.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Makes the status bar translucent and passes the light-status-bar flag, which asks the
        // system to draw the status bar icons dark.
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.rvNovelList.setLayoutManager(manager);
        mAdapter = new LocalNovelAdapter();
        mAdapter.setOnItemClickListener(this);
        mDataBinding.rvNovelList.setAdapter(mAdapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
        // Only a tap sets a result here; the caller reads the chosen file under the "path" key.
        File file = mAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("path", file.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
