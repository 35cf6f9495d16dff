/*
 * Reuses the base layer's gap computation and moves its result to a different edge of the item's
 * offsets.
 */
package com.jalleza.fcj.widget.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.robot.baselibs.view.SimplePaddingDecoration;

/**
 * The base layer's item gap turned sideways for horizontal lists: the gap goes to the right of
 * every item instead of below it.
 */
public class SimplePaddingDecorationHor extends SimplePaddingDecoration {

    public SimplePaddingDecorationHor(Context context, @DimenRes int width) {
        super(context, width);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The gap the base class wrote into bottom moves to right: bottom 8 becomes right 8 and
        // bottom 0. The other edges keep their values.
        outRect.right = outRect.bottom;
        outRect.bottom = 0;
    }
}
