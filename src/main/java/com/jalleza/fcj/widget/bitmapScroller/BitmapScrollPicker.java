/*
 * Implements ScrollPickerView's drawItem for bitmaps. One Paint and one destination rectangle are
 * reused on every call, so nothing is allocated while drawing.
 */
package com.jalleza.fcj.widget.bitmapScroller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Picker wheel of pictures: each bitmap is fitted, centred, into its row; the selected one is
 * drawn full size and opaque, the others smaller and faded. A missing bitmap leaves its row empty.
 */
public class BitmapScrollPicker extends ScrollPickerView<Bitmap> {

    private static final float UNSELECTED_SCALE = 0.7f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF dst = new RectF();

    public BitmapScrollPicker(Context context) {
        super(context);
    }

    public BitmapScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawItem(Canvas canvas, Bitmap bitmap, RectF bounds, boolean selected) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Fit-inside scale, reduced further for unselected rows. A 200x100 bitmap in a 300x60 row
        // fits at 0.6, or 0.42 when unselected, which gives 84x42.
        float scale = Math.min(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight())
                * (selected ? 1f : UNSELECTED_SCALE);
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        dst.set(bounds.centerX() - width / 2, bounds.centerY() - height / 2,
                bounds.centerX() + width / 2, bounds.centerY() + height / 2);
        // Alpha 128 draws unselected pictures at about half opacity.
        paint.setAlpha(selected ? 255 : 128);
        // A null source rectangle draws the whole bitmap, scaled into dst.
        canvas.drawBitmap(bitmap, null, dst, paint);
    }
}
