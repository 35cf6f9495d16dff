/*
 * Loads banner pages with Glide; path is whatever the banner was given, such as a url string.
 */
package com.robot.baselibs.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages that show the whole picture (gallery works, goods pictures and video covers),
 * fitted into the page without cropping.
 */
public class GlideImageLoader2 extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Set on every call, so it overrides whatever scale type the view had from its layout.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(path).into(imageView);
    }
}
