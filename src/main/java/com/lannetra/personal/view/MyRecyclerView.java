/*
 * Every touch event passes through dispatchTouchEvent, which tells the parent chain whether it may
 * intercept before RecyclerView handles the event.
 */
package com.lannetra.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that keeps a drag for itself: while the finger is down its parents may not
 * take the gesture over, so a sideways list inside a scrolling page scrolls on its own.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // True on down and move, false on up and cancel, so parents get gestures back once the
        // finger lifts.
        getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP
                && action != MotionEvent.ACTION_CANCEL);
        return super.dispatchTouchEvent(ev);
    }
}
