/*
 * Adds spacing to grid items in a RecyclerView, taking each item's column and row from its adapter
 * position after skipping headerCount leading items. Column 0 gets the full horizontal spacing on
 * its left, every other column gets it on its right, and rows after the first get vertical spacing
 * on top. Sizes given in dp become pixels in the constructor.
 */
package com.jalleza.fcj.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class StaggerGridItemDecoration extends RecyclerView.ItemDecoration {

    private int headerCount = 0;
    private static final int DEFAULT_PADDING = 3;
    private static final int DEFAULT_COLUMN = 3;
    private int paddingHor = DEFAULT_PADDING;
    private int paddingVer = DEFAULT_PADDING;
    private int columnNumber = DEFAULT_COLUMN;

    /**
     * columnNumber must be above zero because getItemOffsets divides by it.
     */
    public StaggerGridItemDecoration(float horizontalDP, float verticalDp, int columnNumber, int headerCount){
        paddingHor = SizeUtils.dp2px(horizontalDP);
        this.columnNumber = columnNumber;
        this.headerCount = headerCount;
        paddingVer = SizeUtils.dp2px(verticalDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so every side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        // Headers, and items with an unknown position (-1), come out negative here and get no
        // offsets.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if(position < 0){
            return;
        }
        int column = position % columnNumber;
        int row = position / columnNumber;
        // In a 2-column grid with paddingHor of 8 px, position 0 gets 8 on its left and position 1
        // gets 8 on its right, and neither side facing the other is set.
        if(column == 0){
            outRect.left = paddingHor;
        }else{
            outRect.right = paddingHor;
        }
        // Rows count from 0 after the headers; with 2 columns, position 2 is row 1 and is the
        // first to get paddingVer on top.
        if(row >= 1){
            outRect.top = paddingVer;
        }
    }

}
