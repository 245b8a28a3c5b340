/*
 * Hosts three tab pages in one container and switches among them from a row of three tab labels.
 * Each page fragment is created the first time its tab is shown, tagged "tab" plus its index.
 * Later switches only hide and show the existing fragments, so each page keeps its state.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.shimei.sousuo.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.ReadFragment;
import flc.ast.fragment.RecFragment;

import java.util.Arrays;

import stark.common.basic.utils.StatusBarUtils;

/** Home: the read, recognise and file pages behind a bottom tab bar. */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private TextView[] mTabs;

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The order here fixes each tab's index: 0 read, 1 recognise, 2 file. showTab's fragment
        // choice depends on it.
        mTabs = new TextView[]{mDataBinding.tvRead, mDataBinding.tvRec, mDataBinding.tvFile};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    protected void initData() {
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        // The tapped view's position in mTabs is the tab index to show.
        showTab(Arrays.asList(mTabs).indexOf(v));
    }

    /**
     * One transaction hides every other tab's fragment and shows the chosen one, adding it if no
     * fragment has its tag yet. For example, the first tap on index 1 adds a RecFragment tagged
     * "tab1" and hides "tab0".
     */
    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
            // Looking fragments up by tag also finds those the manager restored after recreation,
            // so a page is not added twice.
            Fragment fragment = fm.findFragmentByTag("tab" + i);
            if (i != index) {
                if (fragment != null) {
                    ft.hide(fragment);
                }
            } else if (fragment == null) {
                ft.add(R.id.flContainer, i == 0 ? new ReadFragment() : i == 1 ? new RecFragment() : new FileFragment(), "tab" + i);
            } else {
                ft.show(fragment);
            }
        }
        ft.commit();
    }
}
