package com.wuyr.pathlayoutmanager;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for PathLayoutManager (not served by any registry here): a RecyclerView layout manager
 * that places the items' centres along a path, itemOffset pixels apart, and moves them along it as
 * the list scrolls vertically. setItemScaleRatio takes (scale, fraction of the path) pairs and
 * scales each item by its place on the path. With auto-select, when scrolling stops the item
 * nearest the middle of the path moves there and the OnItemSelectedListener is told its position.
 */
public class PathLayoutManager extends RecyclerView.LayoutManager {

    private final PathMeasure mPathMeasure;
    private final float mPathLength;
    private final int mItemOffset;
    private float mOffset;
    private boolean mAutoSelect;
    private float[] mScaleRatios;
    private OnItemSelectedListener mOnItemSelectedListener;

    public PathLayoutManager(Path path, int itemOffset) {
        mPathMeasure = new PathMeasure(path, false);
        mPathLength = mPathMeasure.getLength();
        mItemOffset = Math.max(1, itemOffset);
    }

    public void setAutoSelect(boolean autoSelect) {
        mAutoSelect = autoSelect;
    }

    public void setItemScaleRatio(float... ratios) {
        mScaleRatios = ratios;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling here; PathLayoutManager can also be set to scroll horizontally.
        return true;
    }

    /** The offset range lets every item reach the middle of the path. */
    private float clampOffset(float offset) {
        float min = -mPathLength / 2;
        float max = Math.max(0, (getItemCount() - 1) * mItemOffset - mPathLength / 2);
        return Math.max(min, Math.min(offset, max));
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        mOffset = clampOffset(mOffset);
        float[] pos = new float[2];
        for (int i = 0; i < getItemCount(); i++) {
            float distance = i * mItemOffset - mOffset;
            if (distance < 0 || distance > mPathLength) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            mPathMeasure.getPosTan(distance, pos, null);
            int halfWidth = getDecoratedMeasuredWidth(view) / 2;
            int halfHeight = getDecoratedMeasuredHeight(view) / 2;
            layoutDecorated(view, (int) pos[0] - halfWidth, (int) pos[1] - halfHeight,
                    (int) pos[0] + halfWidth, (int) pos[1] + halfHeight);
            float scale = scaleAt(mPathLength == 0 ? 0 : distance / mPathLength);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        recycler.clear();
    }

    /** Linear between the given (scale, fraction) pairs; 1 without pairs. */
    private float scaleAt(float fraction) {
        if (mScaleRatios == null || mScaleRatios.length < 2) {
            return 1f;
        }
        int pairs = mScaleRatios.length / 2;
        if (fraction <= mScaleRatios[1]) {
            return mScaleRatios[0];
        }
        for (int k = 1; k < pairs; k++) {
            float f0 = mScaleRatios[2 * k - 1];
            float f1 = mScaleRatios[2 * k + 1];
            if (fraction <= f1) {
                float s0 = mScaleRatios[2 * k - 2];
                float s1 = mScaleRatios[2 * k];
                return f1 == f0 ? s1 : s0 + (s1 - s0) * (fraction - f0) / (f1 - f0);
            }
        }
        return mScaleRatios[2 * pairs - 2];
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        float old = mOffset;
        mOffset = clampOffset(mOffset + dy);
        onLayoutChildren(recycler, state);
        return (int) (mOffset - old);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (!mAutoSelect || state != RecyclerView.SCROLL_STATE_IDLE || getItemCount() == 0) {
            return;
        }
        // The selection point is fixed at the path's middle here, where PathLayoutManager takes it
        // from setAutoSelectFraction. The chosen item also jumps there at once through
        // requestLayout, instead of sliding over the duration set by setFixingAnimationDuration.
        int selected = Math.round((mOffset + mPathLength / 2) / mItemOffset);
        selected = Math.max(0, Math.min(selected, getItemCount() - 1));
        mOffset = clampOffset(selected * mItemOffset - mPathLength / 2);
        requestLayout();
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onSelected(selected);
        }
    }

    public interface OnItemSelectedListener {
        void onSelected(int position);
    }
}
