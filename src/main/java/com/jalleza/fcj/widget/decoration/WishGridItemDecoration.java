/*
 * Adds spacing to grid items in a RecyclerView: each item after the first headerCount adapter
 * items gets half the horizontal spacing on both sides. The first row gets a fixed 16 dp on top,
 * and later rows get the configured vertical spacing. Sizes are given in dp and converted to
 * pixels.
 */
package com.jalleza.fcj.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class WishGridItemDecoration extends RecyclerView.ItemDecoration {

    private int headerCount = 0;
    private static final int DEFAULT_PADDING = 3;
    private static final int DEFAULT_COLUMN = 3;
    private int paddingHor = DEFAULT_PADDING;
    private int paddingVer = DEFAULT_PADDING;
    private int columnNumber = DEFAULT_COLUMN;

    /**
     * columnNumber must be above zero because getItemOffsets divides by it.
     */
    public WishGridItemDecoration(float horizontalDP, float verticalDp, int columnNumber, int headerCount){
        paddingHor = SizeUtils.dp2px(horizontalDP);
        this.columnNumber = columnNumber;
        this.headerCount = headerCount;
        paddingVer = SizeUtils.dp2px(verticalDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call zeroes outRect, so every side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        // Headers, and items with an unknown position (-1), come out negative here and are left
        // without offsets.
        int position = parent.getChildAdapterPosition(view) - headerCount;
        if(position < 0){
            return;
        }
        int column = position % columnNumber;
        int row = position / columnNumber;
        // Both branches give half of paddingHor to each side, so adjacent items end up paddingHor
        // apart and the outer edges get half; integer division turns 9 px into 4 per side.
        if(column == 0){
            outRect.left = paddingHor / 2;
            outRect.right = paddingHor / 2;

        }else{
            outRect.left = paddingHor / 2;
            outRect.right = paddingHor / 2;
        }
        // The first row's top uses a fixed 16 dp, not verticalDp, so it does not follow the
        // constructor argument; the check below covers only rows from 1 on, so the two never both
        // apply.
        if(row == 0){
            outRect.top = SizeUtils.dp2px(16);
        }
        if(row >= 1){
            outRect.top = paddingVer;
        }
    }

}
