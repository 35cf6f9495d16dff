/*
 * Static helpers that build Glide requests for image views. Each display method pairs a source
 * with options for crop-to-fill, fit, circle or rounded corners, and every option set caches on
 * disk. Radii arrive in dp and are turned into pixels before Glide sees them, while zoomBitmap
 * scales a bitmap without Glide.
 */
package com.robot.baselibs.utils.pic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into image views with Glide: plain (cropped to fill), fitted, round, or with
 * rounded corners. Corner radii are in dp.
 */
public class ImageLoaderUtils {

    /**
     * Glide for the whole app, not tied to one screen's lifecycle.
     */
    public static RequestManager getGlideManager() {
        // Bound to the application, so its requests are not paused or cleared along with any one
        // screen.
        return Glide.with(Utils.getApp());
    }

    /**
     * Crop to fill, cached on disk; a new instance each call, so callers may add a placeholder.
     */
    public static RequestOptions getCommonGlideOption() {
        return new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * CenterCrop runs before the rounding, so the corners are cut on the cropped picture; 8 dp at
     * density 3 becomes a 24 px radius.
     */
    public static RequestOptions getRoundCornerGlideOption(int radiusDp) {
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radiusDp)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(getCommonGlideOption()).into(imageView);
    }

    public static void display(Context context, ImageView imageView, Bitmap bitmap) {
        Glide.with(context).load(bitmap).apply(getCommonGlideOption()).into(imageView);
    }

    public static void displayFitCenter(Context context, ImageView imageView, String url) {
        // fitCenter scales the whole picture to fit inside the view, so nothing is cut off.
        Glide.with(context).load(url).apply(new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    public static void displayCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    public static void displayRound(Context context, ImageView imageView, String url, int radiusDp) {
        Glide.with(context).load(url).apply(getRoundCornerGlideOption(radiusDp)).into(imageView);
    }

    /**
     * Rounds only the chosen corners: top left, top right, bottom left, bottom right.
     */
    public static void displayRoundWithSomeCorner(Context context, ImageView imageView, String url, int radiusDp,
                                                  boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        float r = SizeUtils.dp2px(radiusDp);
        // GranularRoundedCorners takes top left, top right, bottom right, bottom left, so the last
        // two flags swap places here; with only topLeft and bottomRight set it gets (r, 0, r, 0).
        GranularRoundedCorners corners = new GranularRoundedCorners(topLeft ? r : 0, topRight ? r : 0,
                bottomRight ? r : 0, bottomLeft ? r : 0);
        Glide.with(context).load(url).apply(new RequestOptions().transform(new CenterCrop(), corners)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * The bitmap scaled to width x height pixels.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        // The x and y factors are separate, so the aspect ratio is not kept: scaling 200 by 100 to
        // 100 by 100 uses factors of 0.5 and 1.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Filtering smooths the scaled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
