/*
 * Template for data-bound activities. The content view is set from the layout id the subclass
 * returns, and the binding is stored before initView and then initData run, so both can use
 * mDataBinding. Item and child clicks share one hook, while plain clicks do nothing unless
 * overridden. The single loading dialog of each activity is created on first use and reused.
 */
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Activity base: inflates the layout of onCreate() through data binding, then runs initView and
 * initData. Clicks and BRVAH item/child clicks land in overridable callbacks.
 */
public abstract class BaseNoModelActivity<VB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected VB mDataBinding;
    protected Context mContext;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The no-argument onCreate() overload supplies the layout resource id; its binding must
        // exist before the init calls below.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /**
     * Returns a layout resource id; this overload is separate from the lifecycle onCreate(Bundle).
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks reach the same hook as item clicks; tell them apart by the view passed in.
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected void showDialog(String msg) {
        // The stored dialog is reused and only its message changes, so repeated calls keep one
        // dialog on screen.
        mLoadingDialog = LoadingDialogs.show(this, mLoadingDialog, msg);
    }

    /**
     * Does nothing if showDialog was never called.
     */
    protected void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
