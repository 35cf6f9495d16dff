/*
 * Lets the Banner library load each page's picture through Glide.
 */
package com.robot.baselibs.utils.pic;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages whose picture fills the page, cropped.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path goes to Glide unchanged, so any source Glide accepts works.
        Glide.with(context).load(path).into(imageView);
    }
}
