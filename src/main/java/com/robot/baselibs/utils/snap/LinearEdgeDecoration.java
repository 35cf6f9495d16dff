/*
 * Sets item offsets so that only the first and last adapter items get extra space, on the sides
 * facing the list's ends; every other item gets zero offsets.
 */
package com.robot.baselibs.utils.snap;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space before the first item and after the last one of a linear list, so that the edge items
 * can also scroll into the snap place. orientation is RecyclerView.HORIZONTAL or VERTICAL;
 * inverted swaps the two ends, for lists laid out in reverse.
 */
public class LinearEdgeDecoration extends RecyclerView.ItemDecoration {
    private final int startPadding;
    private final int endPadding;
    private final int orientation;
    private final boolean inverted;

    public LinearEdgeDecoration(int startPadding, int endPadding, int orientation, boolean inverted) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.orientation = orientation;
        this.inverted = inverted;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The count comes from state, so it matches the layout in progress.
        int itemCount = state.getItemCount();
        int before = 0;
        int after = 0;
        // With one item, position 0 is also the last, so it gets both paddings.
        if (position == 0) {
            // In a reversed list item 0 sits at the end, so its padding goes on the right or
            // bottom side and uses endPadding.
            if (inverted) {
                after = endPadding;
            } else {
                before = startPadding;
            }
        }
        if (position == itemCount - 1) {
            if (inverted) {
                before = startPadding;
            } else {
                after = endPadding;
            }
        }
        // Any orientation other than HORIZONTAL is treated as vertical.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = before;
            outRect.right = after;
        } else {
            outRect.top = before;
            outRect.bottom = after;
        }
    }
}
