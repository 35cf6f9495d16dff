/*
 * Turns dp into whole pixels.
 */
package com.robot.baselibs.util;

import android.content.Context;

/**
 * Converts sizes with the screen density of the given context.
 */
public class SizeUtils {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 2.75 is 27.5, plus 0.5
        // is 28.
        return (int) (dp * density + 0.5f);
    }
}
