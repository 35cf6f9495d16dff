/*
 * A LinearSnapHelper whose start-gravity snapping, settle reports and scroll counting come from a
 * GravityDelegate, while centre gravity keeps LinearSnapHelper's own behaviour. Unlike the pager
 * helper, a fling may pass several items before it snaps.
 */
package com.robot.baselibs.utils.snap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a list after a drag or fling so that an item's start (Gravity.START) or centre
 * (Gravity.CENTER) lines up with the list's, and tells the listener which item it settled on.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    private final GravityDelegate delegate;

    public GravitySnapHelper(int gravity) {
        delegate = new GravityDelegate(gravity);
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // The delegate goes first, so its scroll listener is in place for the snap scroll the
        // superclass may start when it attaches.
        delegate.attach(recyclerView, this);
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // For Gravity.START the distance brings the item's start to the list's padded start.
        return delegate.snapsStart() ? delegate.distanceToStart(layoutManager, targetView)
                : super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Gravity.START picks the child nearest the start; other gravities pick the one nearest
        // the centre.
        return delegate.snapsStart() ? delegate.findStartView(layoutManager) : super.findSnapView(layoutManager);
    }

    public void setSnapListener(SnapListener listener) {
        delegate.setSnapListener(listener);
    }

    /**
     * The adapter position of the item in the snap place, or RecyclerView.NO_POSITION.
     */
    public int getCurrentSnappedPosition() {
        // Asks this helper's findSnapView, so the answer follows the same gravity as snapping; it
        // is NO_POSITION before a list is attached.
        return delegate.snappedPosition(this);
    }

    /**
     * How far the list was scrolled since it was attached, in pixels; 0 while it never moved.
     */
    public int getScrollDistance() {
        return delegate.getScrollDistance();
    }

    /**
     * Scrolls smoothly until the item at position sits in the snap place.
     */
    public void smoothScrollToPosition(int position) {
        RecyclerView.LayoutManager layoutManager = delegate.layoutManager();
        if (layoutManager != null) {
            // With a null scroller the delegate uses the list's own smooth scroll instead.
            delegate.smoothScrollToPosition(position, createScroller(layoutManager));
        }
    }

    public interface SnapListener {
        void onSnap(int position);
    }
}
