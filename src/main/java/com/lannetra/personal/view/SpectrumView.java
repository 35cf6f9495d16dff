/*
 * An animator drives setTransY, each call redraws, and onDraw turns transY into three
 * bottom-aligned bar heights through a sine.
 */
package com.lannetra.personal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The "now playing" bars of a music row: three bars whose heights rise and fall as transY is
 * animated, each a third of a cycle behind the one before.
 */
public class SpectrumView extends View {

    private static final int BARS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float transY;

    public SpectrumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#13E1FF"));
    }

    /**
     * The animated value; every change redraws the bars.
     */
    public void setTransY(float transY) {
        this.transY = transY;
        invalidate();
    }

    public float getTransY() {
        return transY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // Three bars and two gaps of equal width: width 100 gives bars 20 wide at x 0, 40 and 80.
        float barWidth = getWidth() / (BARS * 2f - 1);
        for (int i = 0; i < BARS; i++) {
            // transY 0..2h is one cycle; the bars keep between a fifth and all of the height.
            double phase = (transY / Math.max(1, height) + i * 2.0 / BARS) * Math.PI;
            // Height 100 and transY 50: bar 0 has phase pi/2 and is 100 high, while bars 1 and 2
            // have a sine of 0.5 in size and are 60 high. max(1, height) keeps the division
            // defined before the view has a size.
            float barHeight = height * (0.2f + 0.8f * (float) Math.abs(Math.sin(phase)));
            float left = i * 2 * barWidth;
            canvas.drawRect(left, height - barHeight, left + barWidth, height, paint);
        }
    }
}
