/**
 * Stand-in for lihang ShadowLayout 3.x (com.github.lihangleo2:ShadowLayout, not served): a FrameLayout
 * that draws a white card with a soft shadow of mShadowColor round its content; each side can show or
 * hide its shadow, and a hidden side gives its shadow padding back to the content.
 */
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadowLimit;
    private final float cornerRadius;
    private int mShadowColor = 0x2A333333;
    private boolean leftShow = true;
    private boolean rightShow = true;
    private boolean topShow = true;
    private boolean bottomShow = true;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // None of the library's own XML attributes, such as shadow color, limit, corner radius,
        // hidden sides or background, are read from attrs here. The shadow is always 5dp, the
        // corner 6dp and the card white, where the library takes these from the layout.
        float density = getResources().getDisplayMetrics().density;
        shadowLimit = 5 * density;
        cornerRadius = 6 * density;
        paint.setColor(Color.WHITE);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        applyPadding();
    }

    public void setmShadowColor(int mShadowColor) {
        this.mShadowColor = mShadowColor;
        invalidate();
    }

    public void setLeftShow(boolean leftShow) {
        this.leftShow = leftShow;
        applyPadding();
    }

    public void setRightShow(boolean rightShow) {
        this.rightShow = rightShow;
        applyPadding();
    }

    public void setBottomShow(boolean bottomShow) {
        this.bottomShow = bottomShow;
        applyPadding();
    }

    private void applyPadding() {
        int limit = (int) shadowLimit;
        setPadding(leftShow ? limit : 0, topShow ? limit : 0, rightShow ? limit : 0, bottomShow ? limit : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        paint.setShadowLayer(shadowLimit * 0.8f, 0, 0, mShadowColor);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
