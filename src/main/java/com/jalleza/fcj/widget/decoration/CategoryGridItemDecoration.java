/*
 * Spaces grid items in a RecyclerView: every column except the first gets half the horizontal
 * spacing on its left, and every row after the first gets the vertical spacing on top. Sizes are
 * given in dp and turned into pixels once, and the first headerCount adapter items are skipped and
 * get no offsets.
 */
package com.jalleza.fcj.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class CategoryGridItemDecoration extends RecyclerView.ItemDecoration {

    private int headerCount = 0;
    private static final int DEFAULT_PADDING = 3;
    private static final int DEFAULT_COLUMN = 3;
    private int paddingHor = DEFAULT_PADDING;
    private int paddingVer = DEFAULT_PADDING;
    private int columnNumber = DEFAULT_COLUMN;

    /**
     * columnNumber must be positive because getItemOffsets uses it as a divisor.
     */
    public CategoryGridItemDecoration(float horizontalDP, float verticalDp, int columnNumber, int headerCount){
        paddingHor = SizeUtils.dp2px(horizontalDP);
        this.columnNumber = columnNumber;
        this.headerCount = headerCount;
        paddingVer = SizeUtils.dp2px(verticalDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so every side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        // Subtracting headerCount makes the first non-header item position 0; headers, and items
        // whose position is unknown (-1), come out negative.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if(position < 0){
            return;
        }
        int column = position % columnNumber;
        int row = position / columnNumber;
        // Only left is set, and only off the first column, so column 0 touches the left edge and
        // no item gets right spacing; with 3 columns and 12 px, position 4 is column 1 and gets 6
        // px on its left.
        if(column != 0){
            outRect.left = paddingHor / 2;
        }
        // Rows count from 0 after the headers, so only rows from the second on get paddingVer
        // above them.
        if(row >= 1){
            outRect.top = paddingVer;
        }
    }

}
