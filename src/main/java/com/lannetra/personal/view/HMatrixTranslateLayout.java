/*
 * Draws its children shifted downward by an amount that grows with how far the layout's horizontal
 * center sits from the center of a parent width supplied through setParentWidth.
 */
package com.lannetra.personal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class HMatrixTranslateLayout extends LinearLayout {

    public HMatrixTranslateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stays 0 until setParentWidth is called, and then the distance is measured from x = 0.
     */
    private int parentWidth = 0;
    private int topOffset = 0;

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();

        // Half the width is cached on the first draw with a nonzero width, so later width changes
        // are not picked up.
        if (topOffset == 0) {
            this.topOffset = getWidth() / 2;
        }
        float translate = calculateTranslate(getLeft() + topOffset, parentWidth);
        // setTranslate replaces the matrix contents, so the concat adds only this vertical shift,
        // and save/restore keeps it out of later drawing.
        Matrix matrix = canvas.getMatrix();
        matrix.setTranslate(0.0f, translate);
        canvas.concat(matrix);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private float calculateTranslate(int childLeft, int parentWidth) {
        int distance = parentWidth / 2 - childLeft;
        int absDistance = Math.abs(distance);

        // Example: parent 1000, left 300, width 200 gives a center at 400, a distance of 100 and a
        // shift of 50 / 3.14 ≈ 15.9 px.
        return (float) ((absDistance * 0.5f) / 3.14);
    }

}
