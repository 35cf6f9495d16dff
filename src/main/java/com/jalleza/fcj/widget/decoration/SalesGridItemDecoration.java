/*
 * Adds spacing to grid items in a RecyclerView: every item after the first headerCount adapter
 * items gets the full horizontal spacing on its right, and only items in the second row get the
 * vertical spacing on top. Spacing is given in dp and turned into pixels in the constructor.
 */
package com.jalleza.fcj.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class SalesGridItemDecoration extends RecyclerView.ItemDecoration {

    private int headerCount = 0;
    private static final int DEFAULT_PADDING = 3;
    private static final int DEFAULT_COLUMN = 3;
    private int paddingHor = DEFAULT_PADDING;
    private int paddingVer = DEFAULT_PADDING;
    private int columnNumber = DEFAULT_COLUMN;

    /**
     * columnNumber must be above zero because getItemOffsets divides by it.
     */
    public SalesGridItemDecoration(float horizontalDP, float verticalDp, int columnNumber, int headerCount){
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
        // The right offset does not depend on the column, so the last column also keeps paddingHor
        // on its right edge.
        outRect.right = paddingHor;
        // Only row 1 matches: with 3 columns that is positions 3 to 5, while row 0 and every row
        // from 2 on get no top offset.
        if(row == 1){
            outRect.top = paddingVer;
        }
    }

}
