/*
 * Works out with the enclosing pager who handles each touch, then hands every event on to
 * RecyclerView. It does this through requestDisallowInterceptTouchEvent, which passes the request
 * up through all ancestors.
 */
package com.robot.baselibs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView inside a ViewPager2: while a drag goes the way this list can still scroll, the pager
 * is kept from taking the gesture; at the list's end the pager turns the page.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Claims the gesture from its start, so the pager cannot intercept before the
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not the previous move, so the direction is that of
                // the whole drag so far.
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                boolean canScroll;
                if (Math.abs(dx) > Math.abs(dy)) {
                    // A finger moving right (dx > 0) drags content toward the start, so the check
                    // uses direction -1. At the first item, such a drag returns false and the
                    // pager may take over.
                    canScroll = canScrollHorizontally(dx > 0 ? -1 : 1);
                } else {
                    canScroll = canScrollVertically(dy > 0 ? -1 : 1);
                }
                getParent().requestDisallowInterceptTouchEvent(canScroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands interception back, so the next gesture starts fresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
