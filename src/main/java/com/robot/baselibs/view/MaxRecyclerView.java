/*
 * RecyclerView that ignores the height limit from its parent and measures against a huge AT_MOST
 * bound, so it takes the full height of its content.
 */
package com.robot.baselibs.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The shift by two keeps the size within the 30 bits a measure spec leaves free, because
        // the top two bits encode the mode.
        heightSpec = MeasureSpec. makeMeasureSpec(Integer. MAX_VALUE >>2,
                MeasureSpec. AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
