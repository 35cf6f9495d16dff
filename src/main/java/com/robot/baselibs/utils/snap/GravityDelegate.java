/*
 * Holds the logic shared by both gravity snap helpers, each of which holds one delegate. attach
 * stores the list and adds a scroll listener that sums scrolled pixels. Whenever scrolling stops,
 * the listener asks the helper's findSnapView for the settled item and reports it if it changed.
 * For Gravity.START the helpers use distanceToStart and findStartView; other gravities fall back
 * to their superclasses.
 */
package com.robot.baselibs.utils.snap;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * What the two gravity snap helpers share: snapping an item's start edge (Gravity.START) or its
 * centre (Gravity.CENTER, the snap helpers' own way) to the list's, telling the listener the
 * position an item settles on, and counting how far the list was scrolled.
 */
class GravityDelegate {
    private final int gravity;
    private RecyclerView recyclerView;
    private GravitySnapHelper.SnapListener listener;
    /**
     * The last position reported, so settling again on the same item is not reported twice.
     */
    private int lastSnappedPosition = RecyclerView.NO_POSITION;
    /**
     * A signed sum of dx and dy: 300 px forward and then 100 px back leaves 200.
     */
    private int scrollDistance;

    GravityDelegate(int gravity) {
        this.gravity = gravity;
    }

    void attach(RecyclerView recyclerView, final SnapHelper helper) {
        // Attaching the same list again does nothing, so the scroll listener is not added twice.
        if (this.recyclerView == recyclerView) {
            return;
        }
        this.recyclerView = recyclerView;
        // A null list only clears the stored one.
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scrollDistance += dx + dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only a stop counts as settling, and with no listener the lookup is skipped.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
                    return;
                }
                int position = snappedPosition(helper);
                if (position != RecyclerView.NO_POSITION && position != lastSnappedPosition) {
                    lastSnappedPosition = position;
                    listener.onSnap(position);
                }
            }
        });
    }

    boolean snapsStart() {
        return gravity == Gravity.START;
    }

    /**
     * The distance that brings the view's start edge to the list's start.
     */
    int[] distanceToStart(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
            // The start edge with decorations, minus the padded list start: a child at 120 in a
            // list with 16 px padding gives 104, a forward scroll of 104.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    /**
     * The child whose start edge is nearest the list's start.
     */
    View findStartView(RecyclerView.LayoutManager layoutManager) {
        // A list that scrolls horizontally is measured horizontally; any other list is measured
        // vertically.
        OrientationHelper helper = layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        // Only the children currently laid out are compared; with none, the result is null and no
        // snap happens.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
            // The comparison is strict, so on a tie the earlier child wins.
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    void setSnapListener(GravitySnapHelper.SnapListener listener) {
        this.listener = listener;
    }

    int snappedPosition(SnapHelper helper) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return RecyclerView.NO_POSITION;
        }
        View view = helper.findSnapView(recyclerView.getLayoutManager());
        // getChildAdapterPosition gives NO_POSITION for a view that has no adapter position.
        return view == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(view);
    }

    int getScrollDistance() {
        return scrollDistance;
    }

    RecyclerView.LayoutManager layoutManager() {
        return recyclerView == null ? null : recyclerView.getLayoutManager();
    }

    /**
     * Scrolls with the snap helper's scroller, which stops with the item in the snap place.
     */
    void smoothScrollToPosition(int position, RecyclerView.SmoothScroller scroller) {
        if (scroller == null) {
            // Without a snap scroller the list's own smooth scroll is used, and that one need not
            // stop in the snap place.
            recyclerView.smoothScrollToPosition(position);
            return;
        }
        scroller.setTargetPosition(position);
        recyclerView.getLayoutManager().startSmoothScroll(scroller);
    }
}
