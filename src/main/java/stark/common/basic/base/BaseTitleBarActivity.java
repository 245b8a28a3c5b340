package stark.common.basic.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/** Activity base with a title bar whose back button closes the screen. */
public abstract class BaseTitleBarActivity<VB extends ViewDataBinding> extends BaseNoModelActivity<VB> {

    @NonNull
    public abstract TitleBar getTitleBar();

    @Override
    protected void initView() {
        getTitleBar().setOnTitleBarListener(titleBar -> finish());
    }
}
