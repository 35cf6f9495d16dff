/*
 * The picture's size comes first from BlockImageLoader; until then imageWidth is 0, the scale is 0
 * and nothing is drawn. Scrolling moves the view's scrollY in view pixels, limited to
 * 0..maxScroll(). onDraw converts the shown range to picture pixels and keeps one decoded bitmap
 * (block) covering blockRect, decoding a new one only when the shown range leaves it. Drags and
 * flings both pass through clampScroll, so scrollY stays in range.
 */
package com.jalleza.fcj.widget.largeImage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.jalleza.fcj.widget.largeImage.factory.BitmapDecoderFactory;

/**
 * Shows a long picture at the view's width and scrolls it vertically (drag and fling) without
 * decoding it whole: only the part around what is shown is decoded, at a sample size fitting the
 * view, and decoded again when scrolling leaves it.
 */
public class LargeImageView extends View implements BlockImageLoader.OnImageLoadListener {

    private final BlockImageLoader loader = new BlockImageLoader(this);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect visible = new Rect();
    private final Rect blockRect = new Rect();
    private final RectF dst = new RectF();
    private Bitmap block;
    private int imageWidth;
    private int imageHeight;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling when the finger lands. Returning true keeps the detector
                // receiving the rest of the gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the old minus the new finger position, so dragging up gives a
                // positive value and scrolls further down the picture.
                scrollTo(0, clampScroll(getScrollY() + (int) distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated for the same reason, so a downward fling moves toward
                // the top. The limits 0..maxScroll() keep the fling inside the picture.
                scroller.fling(0, getScrollY(), 0, (int) -velocityY, 0, 0, 0, maxScroll());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setImage(BitmapDecoderFactory imageFactory) {
        // The old block is recycled and the size reset first, so onDraw draws nothing of the
        // previous picture while the new one opens.
        clearBlock();
        imageWidth = imageHeight = 0;
        scrollTo(0, 0);
        loader.load(imageFactory);
    }

    @Override
    public void onLoadImageSize(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        invalidate();
    }

    @Override
    public void onLoadFail(Exception e) {
        Log.e("LargeImageView", "picture not readable", e);
    }

    private float getImageScale() {
        // View pixels per picture pixel across the width; for example, 1080 / 3000 = 0.36.
        return imageWidth == 0 ? 0 : (float) getWidth() / imageWidth;
    }

    private int maxScroll() {
        // Scaled picture height minus view height, never negative. A 10000 px tall picture at 0.36
        // is 3600 view px, so with a 1920 px view the limit is 1680.
        return Math.max(0, (int) (imageHeight * getImageScale()) - getHeight());
    }

    private int clampScroll(int y) {
        return Math.max(0, Math.min(maxScroll(), y));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Runs during drawing; each step of a fling asks for another frame until the scroller is
        // done.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, clampScroll(scroller.getCurrY()));
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Tells parents whether this view can still move in a direction; for example, down only
        // while scrollY is below maxScroll().
        return direction > 0 ? getScrollY() < maxScroll() : getScrollY() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = getImageScale();
        if (scale <= 0 || getHeight() == 0) {
            return;
        }
        // Shown range in picture pixels: with scrollY 540, height 1920 and scale 0.36, this gives
        // rows 1500 to 6834, capped at imageHeight.
        visible.set(0, (int) (getScrollY() / scale), imageWidth,
                Math.min(imageHeight, (int) Math.ceil((getScrollY() + getHeight()) / scale)));
        if (block == null || !blockRect.contains(visible)) {
            clearBlock();
            // One view height more above and below, so short scrolls need no new decoding.
            int margin = visible.height();
            blockRect.set(0, Math.max(0, visible.top - margin), imageWidth, Math.min(imageHeight, visible.bottom + margin));
            int sampleSize = 1;
            // Finds the largest power of two not above 1/scale. At 0.36, 1/scale is about 2.78,
            // which gives 2, so the block is decoded at roughly the detail the view can show.
            while (sampleSize * 2 <= 1 / scale) {
                sampleSize *= 2;
            }
            block = loader.loadBlock(blockRect, sampleSize);
            // The picture is not open yet, so block stays null and the next draw tries again.
            if (block == null) {
                return;
            }
        }
        // Converts back to view pixels. The canvas is already shifted by scrollY, so the block
        // lands where its rows are shown.
        dst.set(0, blockRect.top * scale, getWidth(), blockRect.bottom * scale);
        canvas.drawBitmap(block, null, dst, paint);
    }

    private void clearBlock() {
        if (block != null) {
            // The bitmap is recycled and then set to null, so it is never drawn after recycle(),
            // and its memory is given back before the next decode.
            block.recycle();
            block = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The block is freed when the view leaves the window; since block is then null, the next
        // draw decodes again.
        clearBlock();
    }
}
