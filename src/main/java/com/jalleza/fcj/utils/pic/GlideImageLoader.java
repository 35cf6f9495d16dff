package com.jalleza.fcj.utils.pic;

/**
 * The banners' picture loader: the base layer's (Glide).
 */
public class GlideImageLoader extends com.robot.baselibs.utils.pic.GlideImageLoader {
}
