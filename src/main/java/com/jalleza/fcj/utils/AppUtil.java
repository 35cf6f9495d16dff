/*
 * Looks up the framework's status_bar_height dimension by name at run time. getIdentifier returns
 * 0 when it is absent, and the check turns that into a height of 0.
 */
package com.jalleza.fcj.utils;

import android.content.Context;

/**
 * The status bar's height in pixels (0 where the system gives none).
 */
public class AppUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
