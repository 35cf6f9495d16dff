/*
 * A TextView that draws in the Chivo Black typeface from the FontUtils singleton. It can switch
 * between plain glyphs and thicker glyphs by changing how its paint fills the text.
 */
package com.jalleza.fcj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalleza.fcj.utils.FontUtils;

public class ChivoBlackTextView extends TextView {


    /**
     * Field initialisers run after the TextView constructor, so getPaint returns the view's own
     * paint. The two setters below change that paint in place.
     */
    TextPaint paint = getPaint();

    public ChivoBlackTextView(Context context) {
        super(context);
        init();
    }


    public ChivoBlackTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public ChivoBlackTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The typeface is reapplied on every draw, so a typeface set from outside is replaced
        // before the text is drawn.
        setTypeface(FontUtils.getInstance().getChivoBlackFace());
        super.onDraw(canvas);
    }

    public void setNormal() {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0f);
        postInvalidate();
    }

    /**
     * This thickens the text by stroking each glyph outline 2px wide on top of its fill. setNormal
     * undoes it by returning to a plain fill with no stroke. postInvalidate lets either setter be
     * called off the UI thread.
     */
    public void setBold() {
        paint.setStrokeWidth(2f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        postInvalidate();
    }
}
