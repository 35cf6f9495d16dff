/*
 * Draws its children shifted right by about 0.16 px per pixel between its own centre and the
 * middle of parentHeight, which the owning list must set. Layout and touch areas stay where they
 * are, since only the canvas moves.
 */
package com.lannetra.personal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A list row that shifts its content sideways by its distance from the vertical centre of its
 * list, so the rows of a vertical list stand on an arc. The vertical counterpart of
 * HMatrixTranslateLayout.
 */
public class MatrixTranslateLayout extends LinearLayout {

    private int parentHeight = 0;

    public MatrixTranslateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentHeight(int parentHeight) {
        this.parentHeight = parentHeight;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saved and restored so the shift applies only to this row's children, not to whatever is
        // drawn after.
        canvas.save();
        // E.g. parentHeight 1000, top 300 and height 100 give |500 - 350| * 0.5 / 3.14, about
        // 23.9 px to the right.
        int distance = parentHeight / 2 - (getTop() + getHeight() / 2);
        canvas.translate(Math.abs(distance) * 0.5f / 3.14f, 0f);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
