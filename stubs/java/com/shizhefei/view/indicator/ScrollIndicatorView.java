/**
 * Stand-in for shizhefei ViewPagerIndicator 1.x (not served): a scrolling row of tab views with a scroll
 * bar under the picked one; each tab is told through the OnTransitionListener how far it is picked
 * (1 for the picked tab, 0 for the others). IndicatorViewPager fills it and keeps it on the pager's page.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView {

    public interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }

    private final LinearLayout mTabs;
    private ScrollBar mScrollBar;
    private OnTransitionListener mOnTransitionListener;
    private int mCurrentItem;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollBar(ScrollBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionListener listener) {
        mOnTransitionListener = listener;
        setCurrentItem(mCurrentItem);
    }

    LinearLayout getTabs() {
        return mTabs;
    }

    /**
     * Package-private here, whereas the library's setCurrentItem is public.
     */
    void setCurrentItem(int item) {
        mCurrentItem = item;
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            View tab = mTabs.getChildAt(i);
            tab.setSelected(i == item);
            if (mOnTransitionListener != null) {
                // Only 0 or 1 is passed here, whereas the library also passes the fractions in
                // between while a page slides.
                mOnTransitionListener.onTransition(tab, i, i == item ? 1.0f : 0.0f);
            }
        }
        View picked = mTabs.getChildAt(item);
        if (picked != null) {
            smoothScrollTo(Math.max(0, picked.getLeft() - (getWidth() - picked.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View picked = mTabs.getChildAt(mCurrentItem);
        if (mScrollBar != null && picked != null) {
            mScrollBar.draw(canvas, picked, getHeight() - getPaddingBottom());
        }
    }
}
