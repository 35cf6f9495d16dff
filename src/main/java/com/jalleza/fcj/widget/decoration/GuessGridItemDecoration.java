/*
 * Spaces grid items so that the first column gets half the horizontal spacing on its right and
 * every other column gets it on its left, with vertical spacing above each row after the first.
 * The first headerCount adapter items are skipped, and sizes given in dp are converted to pixels
 * in the constructor.
 */
package com.jalleza.fcj.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class GuessGridItemDecoration extends RecyclerView.ItemDecoration {

    private int headerCount = 0;
    private static final int DEFAULT_PADDING = 3;
    private static final int DEFAULT_COLUMN = 3;
    private int paddingHor = DEFAULT_PADDING;
    private int paddingVer = DEFAULT_PADDING;
    private int columnNumber = DEFAULT_COLUMN;

    /**
     * columnNumber must be above zero, since getItemOffsets uses it with % and /.
     */
    public GuessGridItemDecoration(float horizontalDP, float verticalDp, int columnNumber, int headerCount){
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
        // In a 2-column grid with paddingHor of 10 px, the two halves meet to give 5 + 5 = 10 px
        // between the columns and nothing at the outer edges; with more columns, the middle
        // columns get spacing only on their left.
        if(column == 0){
            outRect.right = paddingHor / 2;
        }else{
            outRect.left = paddingHor / 2;
        }
        /*添加顶部padding*/
        if(row >= 1){
            // With 2 columns, position 2 is row 1 and is the first item to get paddingVer.
            outRect.top = paddingVer;
        }
    }

}
