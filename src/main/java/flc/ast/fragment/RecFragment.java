/*
 * Recognition screen, built from a looping banner of four drawables, four tiles that open
 * SelectPhotoActivity with types 2 to 5, a row of tabs and the list of saved records from
 * RecCollectManager. Tab 0 shows every record. Any other tab shows only the records whose recType
 * equals the tab's position; that filter runs in RxUtil's doBackground step.
 * mRecTabAdapter.selectPos holds the current tab, and myReceiver reads it to reload the same view
 * when a record broadcast arrives. Tab clicks, the clear button and the delete prompt all redraw
 * the same list and switch between the list and the empty-state view.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.shimei.sousuo.R;
import com.zhpan.bannerview.BannerViewPager;

import flc.ast.activity.SelectPhotoActivity;
import flc.ast.activity.rec.RecDetailActivity;
import flc.ast.adapter.BannerRecAdapter;
import flc.ast.adapter.RecRecordAdapter;
import flc.ast.adapter.RecTabAdapter;
import flc.ast.bean.RecBean;
import flc.ast.databinding.FragmentRecBinding;
import flc.ast.manager.RecCollectManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class RecFragment extends BaseNoModelFragment<FragmentRecBinding> {

    private RecRecordAdapter mRecRecordAdapter;
    private RecTabAdapter mRecTabAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_rec;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEv1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEv5Container);

        // Top padding equal to the status bar height keeps the header below the status bar.
        mDataBinding.llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecTabAdapter = new RecTabAdapter();
        mDataBinding.rvTab.setAdapter(mRecTabAdapter);
        mRecTabAdapter.setOnItemClickListener(this);
        // Tab titles come from classify_tab_arr, and a tab's position doubles as the recType it
        // filters on.
        String[] stringArray = getResources().getStringArray(R.array.classify_tab_arr);
        mRecTabAdapter.setList(Arrays.asList(stringArray));

        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.flFontRec.setOnClickListener(this);
        mDataBinding.flAnimRec.setOnClickListener(this);
        mDataBinding.flCarRec.setOnClickListener(this);
        mDataBinding.flPlantRec.setOnClickListener(this);

        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mRecRecordAdapter = new RecRecordAdapter();
        mDataBinding.rvRecord.setAdapter(mRecRecordAdapter);
        mRecRecordAdapter.setOnItemClickListener(this);
        // Both child views route to onItemClickCallback: flDelete opens the delete prompt and llBg
        // opens the record's detail screen.
        mRecRecordAdapter.addChildClickViewIds(R.id.flDelete, R.id.llBg);
        mRecRecordAdapter.setOnItemChildClickListener(this);

        mDataBinding.tvClear.setOnClickListener(this);

        // Registered for each view instance and unregistered in onDestroyView.
        IntentFilter intentFilter = new IntentFilter("xxd.broadcast.rec.add.delete.rec.type");//事件类型
        getActivity().registerReceiver(myReceiver, intentFilter);
    }

    @Override
    public void initData() {
        getBannerData();
        getRecRecordData();
    }

    private void getBannerData() {
        // The banner shows these four drawables in this order, with autoplay and looping turned
        // on.
        List<Integer> lists = new ArrayList<>();
        lists.add(R.drawable.wenzi1);
        lists.add(R.drawable.dongwu1);
        lists.add(R.drawable.qiche1);
        lists.add(R.drawable.zhiwu1);
        BannerRecAdapter adapter = new BannerRecAdapter();
        BannerViewPager viewPager = mDataBinding.bannerRec;
        viewPager.setAdapter(adapter);
        viewPager.setAutoPlay(true);
        viewPager.setCanLoop(true);
        viewPager.create(lists);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // When FastClickUtil reports a fast click, it is dropped for tabs and records alike.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (adapter instanceof RecTabAdapter) {
            // selectPos is stored before notifyDataSetChanged so that the adapter redraws with the
            // new selection; myReceiver later reads the same value.
            mRecTabAdapter.selectPos = position;
            mRecTabAdapter.notifyDataSetChanged();
            if (position == 0) {
                getRecRecordData();
            } else {
                getClassifyRecRecordData(position);
            }
        } else if (adapter instanceof RecRecordAdapter) {
            if (view.getId() == R.id.flDelete) {
                showDeleteDialog(position);
            } else if (view.getId() == R.id.llBg) {
                RecDetailActivity.start(mContext, mRecRecordAdapter.getItem(position));
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.flFontRec:
                // Each tile passes its own type to SelectPhotoActivity: 2, 3, 4 or 5.
                SelectPhotoActivity.start(getActivity(), 2);
                break;
            case R.id.flAnimRec:
                SelectPhotoActivity.start(getActivity(), 3);
                break;
            case R.id.flCarRec:
                SelectPhotoActivity.start(getActivity(), 4);
                break;
            case R.id.flPlantRec:
                SelectPhotoActivity.start(getActivity(), 5);
                break;
            case R.id.tvClear:
                // Clearing runs only when records exist; otherwise a toast is shown and nothing
                // changes.
                if (!CollectionUtils.isEmpty(RecCollectManager.getInstance().getCollectList())) {
                    RecCollectManager.getInstance().delAll();
                    // The list reloads through the all-records path even when a category tab is
                    // selected; with no records left, this shows the empty view.
                    getRecRecordData();
                } else {
                    ToastUtils.showShort(R.string.no_data_modify_tips);
                }
                break;
        }
    }

    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean addClassify = intent.getBooleanExtra("close", false);
            if (addClassify) {
                // Reloads whichever view is current: all records for tab 0, otherwise the filter
                // for the selected tab.
                if (mRecTabAdapter.selectPos == 0) {
                    getRecRecordData();
                } else {
                    getClassifyRecRecordData(mRecTabAdapter.selectPos);
                }
            }
        }
    };

    //识别记录的分类
    private void getClassifyRecRecordData(int current) {
        List<RecBean> collectList = RecCollectManager.getInstance().getCollectList();
        // With no records at all the filter is skipped and the empty view shows directly.
        if (!CollectionUtils.isEmpty(collectList)) {
            getCurrentClassifyList(collectList, current);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    //根据选中的模块进行显示
    private void getCurrentClassifyList(List<RecBean> recLists, int current) {
        RxUtil.create(new RxUtil.Callback<List<RecBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<RecBean>> emitter) {
                // Keeps the beans whose recType equals the tab position; for example, tab 2 keeps
                // recType 2 and drops the rest. The result goes to accept through onNext.
                List<RecBean> temp = new ArrayList<>();
                for (RecBean bean : recLists) {
                    if (bean.getRecType() == current) {
                        temp.add(bean);
                    }
                }
                emitter.onNext(temp);
            }

            @Override
            public void accept(List<RecBean> data) {
                // An empty filter result shows the empty view, just as an empty store does.
                if (!CollectionUtils.isEmpty(data)) {
                    mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    mRecRecordAdapter.setList(data);
                } else {
                    mDataBinding.rvRecord.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getRecRecordData() {
        List<RecBean> collectList = RecCollectManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.tvNoData.setVisibility(View.GONE);
            mRecRecordAdapter.setList(collectList);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * position is fixed when the prompt opens. On confirm, the record at that position is removed
     * from RecCollectManager and from the adapter, and the empty view appears once the adapter
     * holds no items.
     */
    private void showDeleteDialog(int position) {
        DialogUtil.asConfirm(mContext, getString(R.string.prompt_title), getString(R.string.delete_record_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                RecCollectManager.getInstance().del(mRecRecordAdapter.getItem(position));
                mRecRecordAdapter.remove(mRecRecordAdapter.getItem(position));
                mRecRecordAdapter.notifyItemChanged(position);
                if (CollectionUtils.isEmpty(mRecRecordAdapter.getData())) {
                    mDataBinding.rvRecord.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        }).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView so that each view instance removes its own
        // receiver.
        getActivity().unregisterReceiver(myReceiver);
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
