/*
 * Wraps both of ViewPager's touch entry points in a catch of IllegalArgumentException, which is
 * the type MotionEvent throws for a pointer index out of range.
 */
package com.jalleza.fcj.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for pages of zoomable pictures: a pinch that ends with one finger on a page makes
 * ViewPager's touch handling throw "pointerIndex out of range"; such a touch is dropped instead.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event with the child, so the picture keeps the gesture
            // and the app does not crash.
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The faulty event counts as not handled, and the pager skips it.
            return false;
        }
    }
}
