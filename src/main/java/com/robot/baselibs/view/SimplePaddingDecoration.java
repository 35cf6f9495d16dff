/*
 * RecyclerView decoration that adds the same fixed gap below every item, the last included.
 */
package com.robot.baselibs.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    private int dividerHeight;

    public SimplePaddingDecoration(Context context, @DimenRes int height) {
        // The resource is resolved to whole pixels once, so later density or configuration changes
        // are not picked up by an existing instance.
        this.dividerHeight = context.getResources().getDimensionPixelSize(height);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom offset is set; left, top and right keep whatever the superclass call
        // left in outRect.
        outRect.bottom = dividerHeight;
    }
}
