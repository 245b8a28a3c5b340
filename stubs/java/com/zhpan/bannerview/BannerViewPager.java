// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview), which is not served: a ViewPager2 that
// shows the pages of a BaseBannerAdapter, can loop, turns the page every 3 s when auto play is on,
// and reports page taps.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final long INTERVAL = 3000;
    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    /**
     * Auto play and looping both start off here, while BannerViewPager itself has both on until
     * they are turned off.
     */
    private boolean mAutoPlay;
    private boolean mCanLoop;
    private OnPageClickListener mPageClickListener;
    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int next = (mViewPager.getCurrentItem() + 1) % mAdapter.getItemCount();
            mViewPager.setCurrentItem(next, next != 0);
            postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        // Only the pager is added: no page indicator is drawn, unlike BannerViewPager, which shows
        // one by default.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.mPageClickListener = mPageClickListener;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.mPageClickListener = listener;
        }
        return this;
    }

    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mAdapter.mList.clear();
        mAdapter.mList.addAll(data);
        mAdapter.mCanLoop = mCanLoop;
        mViewPager.setAdapter(mAdapter);
        int count = mAdapter.getItemCount();
        if (count == BaseBannerAdapter.MAX_VALUE) {
            mViewPager.setCurrentItem(count / 2 - count / 2 % data.size(), false);
        }
        removeCallbacks(mNextPage);
        if (mAutoPlay && data.size() > 1 && isAttachedToWindow()) {
            postDelayed(mNextPage, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoPlay && mAdapter != null && mAdapter.mList.size() > 1) {
            postDelayed(mNextPage, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }
}
