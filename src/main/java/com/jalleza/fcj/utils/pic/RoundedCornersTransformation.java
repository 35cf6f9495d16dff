/*
 * Only passes radius, margin and corner type to the base layer's constructor and adds nothing
 * else.
 */
package com.jalleza.fcj.utils.pic;

/**
 * Rounds the chosen corners of a picture: the base layer's Glide transformation.
 */
public class RoundedCornersTransformation extends com.robot.baselibs.utils.pic.RoundedCornersTransformation {

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
    }
}
