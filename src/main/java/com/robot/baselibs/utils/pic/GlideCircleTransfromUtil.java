/*
 * Glide's CircleCrop behind a constructor that takes a Context; all the cropping is done by
 * CircleCrop.
 */
package com.robot.baselibs.utils.pic;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops a picture to a circle (avatars): Glide's circle crop.
 */
public class GlideCircleTransfromUtil extends CircleCrop {

    public GlideCircleTransfromUtil(Context context) {
        super();
    }
}
