/*
 * Glide bitmap target tagged with a caller-supplied position, kept in the public pos field; its
 * onResourceReady body is empty.
 */
package com.lannetra.personal.ui.adapter;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载
 */
public class PicTarget extends SimpleTarget<Bitmap> {
    public int pos;

    public PicTarget(int pos) {
        this.pos = pos;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

    }



}
