package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for ConsecutiveScroller 4.x (not served by any registry here): a ViewPager2 in a frame,
 * for use inside a ConsecutiveScrollerLayout; the pager calls go to the inner ViewPager2.
 */
public class ConsecutiveViewPager2 extends FrameLayout {

    /**
     * Unlike the library's ConsecutiveViewPager2, this stub does not implement
     * IConsecutiveScroller and only wraps the ViewPager2.
     */
    private final ViewPager2 mViewPager2;

    public ConsecutiveViewPager2(Context context) {
        this(context, null);
    }

    public ConsecutiveViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager2 = new ViewPager2(context);
        addView(mViewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return mViewPager2;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mViewPager2.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return mViewPager2.getAdapter();
    }

    public int getCurrentItem() {
        return mViewPager2.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager2.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager2.setCurrentItem(item, smoothScroll);
    }

    public void setOffscreenPageLimit(int limit) {
        mViewPager2.setOffscreenPageLimit(limit);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager2.registerOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager2.unregisterOnPageChangeCallback(callback);
    }
}
