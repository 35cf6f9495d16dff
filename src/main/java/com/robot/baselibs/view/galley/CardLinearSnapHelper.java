/*
 * A LinearSnapHelper for RecyclerView cards that snaps normally unless mNoNeedToScroll is set, in
 * which case the snap distance is {0, 0} and nothing scrolls.
 */
package com.robot.baselibs.view.galley;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {
    /**
     * This public flag is read on each snap calculation, so changing it takes effect at the next
     * snap.
     */
    public boolean mNoNeedToScroll = false;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (mNoNeedToScroll) {
            return new int[]{0, 0};
        } else {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
    }

}
