/*
 * A Glide bitmap target that keeps a position given by the caller. The loaded bitmap is dropped,
 * as onResourceReady is empty.
 */
package com.jalleza.fcj.ui.landscape.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class PicTarget extends SimpleTarget<Bitmap> {
    public int pos;

    public PicTarget(int pos) {
        this.pos = pos;
    }

    @Override
    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
    }
}
