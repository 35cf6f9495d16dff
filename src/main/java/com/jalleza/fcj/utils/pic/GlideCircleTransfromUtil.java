/*
 * Only forwards the context to the base layer's constructor and adds no behaviour of its own.
 */
package com.jalleza.fcj.utils.pic;

import android.content.Context;

/**
 * Crops a picture to a circle: the base layer's transformation.
 */
public class GlideCircleTransfromUtil extends com.robot.baselibs.utils.pic.GlideCircleTransfromUtil {

    public GlideCircleTransfromUtil(Context context) {
        super(context);
    }
}
