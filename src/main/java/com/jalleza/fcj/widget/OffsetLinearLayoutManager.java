/*
 * Keeps a cache from adapter position to measured height. The cache is refreshed after every
 * layout pass and every vertical scroll, and computeVerticalScrollOffset reads it back.
 */
package com.jalleza.fcj.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Vertical LinearLayoutManager whose scroll offset is the true distance scrolled: the heights of
 * the items above the first visible one (as they were last laid out) plus how far that one has
 * gone up, so lists of items of different heights report the offset right.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    /**
     * Maps position to the height last seen. Entries are never removed, so an item keeps its old
     * height until it is laid out again.
     */
    private final Map<Integer, Integer> heights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        recordHeights();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        recordHeights();
        return scrolled;
    }

    private void recordHeights() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            heights.put(getPosition(child), child.getHeight());
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        int first = findFirstVisibleItemPosition();
        View firstView = first == RecyclerView.NO_POSITION ? null : findViewByPosition(first);
        if (firstView == null) {
            return 0;
        }
        // The first visible item's top is zero or negative once it has scrolled up, so negating it
        // gives how much of that item is hidden.
        int offset = -getDecoratedTop(firstView);
        for (int i = 0; i < first; i++) {
            Integer height = heights.get(i);
            // Items never laid out count as zero height. For example, heights 100 and 150 above,
            // with a top of -40, give an offset of 290.
            offset += height == null ? 0 : height;
        }
        return offset;
    }
}
