/**
 * Stand-in for shizhefei ViewPagerIndicator 1.x (not served): joins a ScrollIndicatorView to a ViewPager
 * through one adapter that gives both the tab views and the page fragments; a tap on a tab turns the
 * pager, and a turned page picks its tab and tells the OnIndicatorPageChangeListener.
 */
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndicatorViewPager {

    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /** Gives the tab view and the page fragment for each position. */
    public abstract static class IndicatorFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private Runnable mTabsObserver;
        private Fragment mCurrentFragment;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        @Override
        public Fragment getItem(int position) {
            return getFragmentForPage(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            mCurrentFragment = (Fragment) object;
        }

        /** The page fragment shown now. */
        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            if (mTabsObserver != null) {
                mTabsObserver.run();
            }
        }
    }

    private final ScrollIndicatorView mIndicatorView;
    private final ViewPager mViewPager;
    private IndicatorFragmentPagerAdapter mAdapter;
    private OnIndicatorPageChangeListener mOnIndicatorPageChangeListener;
    private int mCurrentItem;

    /**
     * Takes only a ScrollIndicatorView, whereas the library's constructor accepts any Indicator.
     */
    public IndicatorViewPager(ScrollIndicatorView indicatorView, ViewPager viewPager) {
        mIndicatorView = indicatorView;
        mViewPager = viewPager;
        // Only a finished page change moves the tab here, whereas the library also slides the bar
        // and shifts the tab colors while a page is being dragged.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int preItem = mCurrentItem;
                mCurrentItem = position;
                mIndicatorView.setCurrentItem(position);
                if (mOnIndicatorPageChangeListener != null) {
                    mOnIndicatorPageChangeListener.onIndicatorPageChange(preItem, position);
                }
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        mAdapter = adapter;
        adapter.mTabsObserver = this::buildTabs;
        mViewPager.setAdapter(adapter);
        buildTabs();
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        mOnIndicatorPageChangeListener = listener;
    }

    /** Tab views are handed back to getViewForTab as convertView when they can be reused. */
    private void buildTabs() {
        LinearLayout tabs = mIndicatorView.getTabs();
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < tabs.getChildCount() ? tabs.getChildAt(i) : null;
            View tab = mAdapter.getViewForTab(i, old, tabs);
            if (tab != old) {
                if (old != null) {
                    tabs.removeViewAt(i);
                }
                tabs.addView(tab, i);
            }
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
        }
        while (tabs.getChildCount() > count) {
            tabs.removeViewAt(count);
        }
        mCurrentItem = mViewPager.getCurrentItem();
        mIndicatorView.setCurrentItem(mCurrentItem);
    }
}
