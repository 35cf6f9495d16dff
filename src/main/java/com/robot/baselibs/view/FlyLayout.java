/*
 * Stacks one RandomLayout child per group of words and forwards their item clicks and
 * animation-end events to one listener. Each setData overload first clears all children, then
 * builds a fresh RandomLayout per array or list and registers this layout as both of its
 * listeners. startAnimation animates only the topmost child, which is the last one added. When a
 * child reports that its animation ended, it is moved to the bottom of the stack, so the next call
 * animates the child beneath it.
 */
package com.robot.baselibs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FlyLayout extends FrameLayout implements RandomLayout.OnItemClickListener, RandomLayout.OnAnimationEndListener {

    public interface OnFlyEverythingListener {

        void onItemClick(View view, int position);

        void onAnimationEnd(RandomLayout randomLayout, int index);
    }

    private Context mContext;

    private OnFlyEverythingListener mListener;

    public FlyLayout(Context context) {
        this(context, null);
    }

    public FlyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Children are added in argument order, so the last array ends up drawn on top and is the
     * first one startAnimation runs.
     */
    public void setData(String[]... arrays) {
        this.removeAllViews();
        for (String[] array : arrays) {
            RandomLayout randomLayout = new RandomLayout(mContext);
            randomLayout.setData(array);
            randomLayout.setOnItemClickListener(this);
            randomLayout.setOnAnimationEndListener(this);
            this.addView(randomLayout);
        }
    }

    /**
     * Each list must be an ArrayList at runtime because it is cast before being handed on; any
     * other List type throws ClassCastException.
     */
    public void setData(List<String>... lists) {
        this.removeAllViews();
        for (List<String> list : lists) {
            RandomLayout randomLayout = new RandomLayout(mContext);
            randomLayout.setData((ArrayList<String>) list);
            randomLayout.setOnItemClickListener(this);
            randomLayout.setOnAnimationEndListener(this);
            this.addView(randomLayout);
        }
    }

    public void setData(ArrayList<String[]> data) {
        this.removeAllViews();
        for (String[] array : data) {
            RandomLayout randomLayout = new RandomLayout(mContext);
            randomLayout.setData(array);
            randomLayout.setOnItemClickListener(this);
            randomLayout.setOnAnimationEndListener(this);
            addView(randomLayout);
        }
    }

    /**
     * Same cast rule as the varargs list overload: every inner list must be an ArrayList.
     */
    public void setData(List<List<String>> data) {
        this.removeAllViews();
        for (List<String> list : data) {
            RandomLayout randomLayout = new RandomLayout(mContext);
            randomLayout.setData((ArrayList<String>) list);
            randomLayout.setOnItemClickListener(this);
            randomLayout.setOnAnimationEndListener(this);
            addView(randomLayout);
        }
    }

    public void setOnFlyEverythingListener(OnFlyEverythingListener listener) {
        mListener = listener;
    }

    /**
     * Does nothing when no data has been set, because there are no children.
     */
    public void startAnimation() {
        if (getChildCount() > 0) {
            RandomLayout randomLayout = (RandomLayout) getChildAt(getChildCount() - 1);
            randomLayout.startAnimation();
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        if (mListener != null) {
            mListener.onItemClick(v, position);
        }
    }

    @Override
    public void onAnimationEnd(RandomLayout randomLayout, int index) {
        // Removing the child and re-adding it at index 0 sends it to the back. For example,
        // children [A, B, C]: when C ends, the order becomes [C, A, B], so B is now last and
        // topmost.
        this.removeView(randomLayout);
        this.addView(randomLayout, 0);
        if (mListener != null) {
            mListener.onAnimationEnd(randomLayout, index);
        }
    }
}
