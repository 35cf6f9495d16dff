/*
 * A NestedScrollView that measures its child with its own incoming width and height specs, so the
 * child is bounded by the scroll view's height rather than measured with unlimited height.
 */
package com.jalleza.fcj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class MyScrollView2 extends NestedScrollView {
    public MyScrollView2(Context context) {
        super(context);
    }

    public MyScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Margins and the widthUsed and heightUsed amounts are ignored, and the parent's specs go
        // to the child unchanged.
        child.measure(parentWidthMeasureSpec, parentHeightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
