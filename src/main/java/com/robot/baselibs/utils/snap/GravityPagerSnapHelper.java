/*
 * A PagerSnapHelper whose snap target and distance come from a GravityDelegate when the gravity is
 * Gravity.START, and from PagerSnapHelper otherwise. The delegate also counts the scroll distance
 * and reports where the list settles.
 */
package com.robot.baselibs.utils.snap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Like GravitySnapHelper, but a fling moves one page (one item) at most.
 */
public class GravityPagerSnapHelper extends PagerSnapHelper {
    private final GravityDelegate delegate;

    public GravityPagerSnapHelper(int gravity) {
        delegate = new GravityDelegate(gravity);
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // The delegate attaches first, so its scroll listener also counts the snap scroll that the
        // superclass may start while it attaches.
        delegate.attach(recyclerView, this);
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Any gravity other than Gravity.START gets PagerSnapHelper's centring.
        return delegate.snapsStart() ? delegate.distanceToStart(layoutManager, targetView)
                : super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // The view found here is also the one the delegate reports when scrolling stops.
        return delegate.snapsStart() ? delegate.findStartView(layoutManager) : super.findSnapView(layoutManager);
    }

    public void setSnapListener(GravitySnapHelper.SnapListener listener) {
        delegate.setSnapListener(listener);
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
            // createScroller may return null for layout managers it cannot scroll with; the
            // delegate then falls back to the list's own smooth scroll.
            delegate.smoothScrollToPosition(position, createScroller(layoutManager));
        }
    }
}
