/*
 * A Glide BitmapTransformation that redraws the picture through a rounded-rectangle path. Only the
 * chosen corners are rounded, and the rectangle is inset by margin on every side. The ID and the
 * three settings make up the disk cache key, equals and hashCode, so Glide caches and reuses
 * results separately for each setting.
 */
package com.robot.baselibs.utils.pic;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the chosen corner (or both right corners) of a picture
 * (radius in pixels), drawn inside a margin of transparent pixels.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.robot.baselibs.utils.pic.RoundedCornersTransformation";

    public enum CornerType {
        BOTTOM_LEFT, RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The result must carry alpha so the area outside the path can stay transparent.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with no shader matrix draws each source pixel at its own coordinates, so the path
        // only cuts the picture and never moves or scales it.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Radii go top left, top right, bottom right, bottom left, each as an x and y pair.
        float[] radii = new float[8];
        if (cornerType == CornerType.BOTTOM_LEFT) {
            // Indexes 6 and 7 are the bottom-left x and y radii.
            radii[6] = radius;
            radii[7] = radius;
        } else if (cornerType == CornerType.RIGHT) {
            // Indexes 2 to 5 cover top right and bottom right, so RIGHT rounds both right corners;
            // any other value leaves every radius at zero.
            for (int i = 2; i < 6; i++) {
                radii[i] = radius;
            }
        }
        Path path = new Path();
        // A 100 by 100 picture with margin 5 gives the rectangle 5 to 95 each way, which leaves a
        // 5 px transparent border.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + margin * 10 + cornerType.ordinal();
    }
}
