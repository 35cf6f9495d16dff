/*
 * Children are measured at their natural size and centred on points of a circle whose centre is
 * the middle of the right edge; child i sits at startAngle plus 30 times i degrees. A vertical
 * drag changes startAngle and requests a new layout, which moves every child along the circle.
 */
package com.lannetra.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out on a circle around the middle of its right edge, a fixed angle apart,
 * and turns them along the circle when dragged up or down.
 */
public class SlidingArcView extends ViewGroup {

    private static final float ITEM_ANGLE = 30f;

    /**
     * Angle of the first child; 180 puts it at the middle of the left side of the circle.
     */
    private float startAngle = 180f;
    private float lastY;

    public SlidingArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // Width 400 and height 1000 give radius 320; at 180 degrees a child centres at (80, 500),
        // and at 210 degrees at about (123, 340), since y grows downward.
        float radius = Math.min(width, height / 2f) * 0.8f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            double angle = Math.toRadians(startAngle + ITEM_ANGLE * i);
            int centerX = (int) (width + radius * Math.cos(angle));
            int centerY = (int) (height / 2f + radius * Math.sin(angle));
            child.layout(centerX - child.getMeasuredWidth() / 2, centerY - child.getMeasuredHeight() / 2,
                    centerX + child.getMeasuredWidth() / 2, centerY + child.getMeasuredHeight() / 2);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down is recorded here as well because onTouchEvent does not receive it when a
            // child takes the touch.
            lastY = ev.getY();
        }
        // A move of more than 10 px from the down point takes the gesture from the children; taps
        // still reach them.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - lastY) > 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging the full height turns the circle half a turn.
                startAngle -= (event.getY() - lastY) * 180f / Math.max(1, getHeight());
                lastY = event.getY();
                requestLayout();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
