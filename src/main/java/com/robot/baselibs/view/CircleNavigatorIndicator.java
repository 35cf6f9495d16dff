/*
 * A MagicIndicator page navigator drawn as a row of circles centred in the view. firstCenterX and
 * the fixed step between centres place the circles for drawing and also map a tap back to a circle
 * index, so onDraw and onTouchEvent always agree. onPageSelected folds the pager position onto the
 * circles and redraws.
 */
package com.robot.baselibs.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Navigator of a MagicIndicator: a centred row of circle outlines, one per page, the current page's
 * circle filled. Positions of an endless pager are folded onto the circles. A tap on a circle is
 * reported to the OnCircleClickListener with its index.
 */
public class CircleNavigatorIndicator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int circleCount;
    private int circleColor = 0xffff5800;
    private int current;
    private OnCircleClickListener circleClickListener;

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    public CircleNavigatorIndicator(Context context) {
        super(context);
        // Sizes are in dp: at density 2 the radius is 6 px, the gap 16 px and the outline 2 px.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
        paint.setStrokeWidth(density);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        // A new count restarts the highlight at the first circle.
        current = 0;
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        this.circleClickListener = circleClickListener;
    }

    private float firstCenterX() {
        // Three circles at density 1 make a row of 3 x 6 + 2 x 8 = 34 px; in a 100 px view the
        // first centre is at 33 + 3 = 36.
        float rowWidth = circleCount * 2 * radius + (circleCount - 1) * spacing;
        return (getWidth() - rowWidth) / 2 + radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(circleColor);
        float x = firstCenterX();
        float y = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            paint.setStyle(i == current ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null || circleCount == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Rounds to the nearest centre: at density 1, with the first centre at 36 and a step
            // of 14, x = 50 gives index 1.
            int index = Math.round((event.getX() - firstCenterX()) / (2 * radius + spacing));
            if (index >= 0 && index < circleCount) {
                circleClickListener.onClick(index);
            }
        }
        // Returning true for the down event is what keeps the later up event coming.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (circleCount > 0) {
            // Folds an endless pager's position onto the circles: with 5 circles, position 12
            // lights circle 2.
            current = position % circleCount;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }
}
