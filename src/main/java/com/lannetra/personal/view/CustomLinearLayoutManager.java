/*
 * Lays out full-width rows top to bottom and moves them on a vertical scroll. onLayoutChildren
 * rebuilds the visible rows from the first one shown. scrollVerticallyBy adds rows at the edge the
 * move uncovers, offsets every child and recycles rows that left the view. Both place rows through
 * addRow. When looperEnable is true, a position past the last item wraps to 0 and one before 0
 * wraps to the last, so the same items repeat.
 */
package com.lannetra.personal.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list layout that can loop: with looping on, the first row follows the last one
 * again, so the list scrolls endlessly both ways; with it off it stops at both ends.
 */
public class CustomLinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Only read during layout and scrolling, so a change shows from the next pass.
     */
    private boolean looperEnable = true;

    public void setLooperEnable(boolean looperEnable) {
        this.looperEnable = looperEnable;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The first attached row's position and top are kept, so a relayout, for example after a
        // data change, redraws from where the user scrolled to instead of jumping back to position
        // 0.
        int anchor = 0;
        int top = 0;
        if (getChildCount() > 0) {
            View first = getChildAt(0);
            anchor = getPosition(first);
            top = getDecoratedTop(first);
        }
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0 || state.isPreLayout()) {
            return;
        }
        // After the item count shrinks, the kept position may no longer exist; the list then
        // restarts from the top.
        if (anchor < 0 || anchor >= getItemCount()) {
            anchor = 0;
            top = 0;
        }
        for (int n = 0; n < getItemCount() && top < getHeight(); n++) {
            int i = anchor + n;
            if (i >= getItemCount()) {
                if (!looperEnable) {
                    break;
                }
                // With 5 items and anchor 3 the rows are 3, 4, 0, 1 and so on until the height is
                // filled.
                i -= getItemCount();
            }
            int height = addRow(recycler, i, top, false);
            // A row with no height would never advance top, so filling stops instead of looping.
            if (height <= 0) {
                break;
            }
            top += height;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        int travel = dy;
        if (dy > 0) {
            View last = getChildAt(getChildCount() - 1);
            // Rows are added below while the last row's bottom, once moved up by travel, would not
            // reach the bottom edge.
            while (getDecoratedBottom(last) - travel < getHeight()) {
                int next = getPosition(last) + 1;
                if (next >= getItemCount()) {
                    if (!looperEnable) {
                        // Without looping, the move is cut to what is left below: bottom 1100,
                        // height 1000 and dy 300 give travel 100.
                        travel = Math.max(0, getDecoratedBottom(last) - getHeight());
                        break;
                    }
                    next = 0;
                }
                if (addRow(recycler, next, getDecoratedBottom(last), false) <= 0) {
                    break;
                }
                last = getChildAt(getChildCount() - 1);
            }
        } else {
            View first = getChildAt(0);
            while (getDecoratedTop(first) - travel > 0) {
                int previous = getPosition(first) - 1;
                if (previous < 0) {
                    if (!looperEnable) {
                        // Likewise upwards: a first top of -50 and dy -200 give travel -50, so the
                        // first row ends at the top edge.
                        travel = Math.min(0, getDecoratedTop(first));
                        break;
                    }
                    previous = getItemCount() - 1;
                }
                if (addRow(recycler, previous, getDecoratedTop(first), true) <= 0) {
                    break;
                }
                first = getChildAt(0);
            }
        }
        offsetChildrenVertical(-travel);
        // Rows scrolled fully out of sight go back to the recycler.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            // Walking from the end keeps the indices of unvisited children valid while rows are
            // removed.
            View child = getChildAt(i);
            if (getDecoratedBottom(child) < 0 || getDecoratedTop(child) > getHeight()) {
                removeAndRecycleView(child, recycler);
            }
        }
        // The returned distance, smaller than dy at an end, is what RecyclerView takes as the
        // amount scrolled.
        return travel;
    }

    /**
     * Adds the row of the position below edge (or above it when before is true) and returns its
     * height.
     */
    private int addRow(RecyclerView.Recycler recycler, int position, int edge, boolean before) {
        View view = recycler.getViewForPosition(position);
        if (before) {
            addView(view, 0);
        } else {
            addView(view);
        }
        // Measured with no used space, so the row gets the full list width; it is placed at x 0
        // with its decorated size.
        measureChildWithMargins(view, 0, 0);
        int height = getDecoratedMeasuredHeight(view);
        int top = before ? edge - height : edge;
        layoutDecorated(view, 0, top, getDecoratedMeasuredWidth(view), top + height);
        return height;
    }
}
