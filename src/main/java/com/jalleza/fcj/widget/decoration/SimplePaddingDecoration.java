/*
 * Only passes the context and the dimension resource id to the base layer's constructor, adding
 * nothing.
 */
package com.jalleza.fcj.widget.decoration;

import android.content.Context;

import androidx.annotation.DimenRes;

/**
 * The app's name for the base layer's bottom gap under every list item.
 */
public class SimplePaddingDecoration extends com.robot.baselibs.view.SimplePaddingDecoration {

    public SimplePaddingDecoration(Context context, @DimenRes int height) {
        super(context, height);
    }
}
