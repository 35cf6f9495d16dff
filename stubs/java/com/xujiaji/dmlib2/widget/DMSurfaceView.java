/**
 * Stand-in for dmlib2 2.x (com.github.xujiaji:dmlib2, not served): a danmaku (bullet comment) view.
 * Here it is a FrameLayout, not a SurfaceView, so its items also show in screenshots: its Controller
 * adds each item view at the right edge in the next free row and slides it off to the left, then drops it.
 */
package com.xujiaji.dmlib2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DMSurfaceView extends FrameLayout {
    private final Controller mController = new Controller();

    public DMSurfaceView(Context context) {
        super(context);
    }

    public DMSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DMSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Controller getController() {
        return mController;
    }

    public class Controller {
        /** Pixels per second an item moves. */
        private final float speed = 80 * getResources().getDisplayMetrics().density;
        private final List<Animator> running = new ArrayList<>();
        private int nextRow;

        public void add(final View item) {
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int itemHeight = Math.max(1, item.getMeasuredHeight());
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int rows = Math.max(1, getHeight() / itemHeight);
            int row = nextRow % rows;
            nextRow = row + 1;
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = row * itemHeight;
            addView(item, lp);
            float distance = width + item.getMeasuredWidth();
            ObjectAnimator slide = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, width, -item.getMeasuredWidth());
            slide.setInterpolator(new LinearInterpolator());
            slide.setDuration((long) (distance / speed * 1000));
            slide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    running.remove(animation);
                    removeView(item);
                }
            });
            running.add(slide);
            slide.start();
        }

        /** Stops and drops every item on screen. */
        public void clean() {
            for (Animator animator : new ArrayList<>(running)) {
                animator.cancel();
            }
            running.clear();
            removeAllViews();
            nextRow = 0;
        }
    }
}
