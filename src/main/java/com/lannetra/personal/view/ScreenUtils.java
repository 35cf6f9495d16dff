/*
 * Reads display metrics: the density from the system resources, needing no Context, and the width
 * from the given Context's resources.
 */
package com.lannetra.personal.view;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen density and width.
 */
public class ScreenUtils {

    /**
     * Pixels per dp, e.g. 3.0 on an xxhdpi screen.
     */
    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The width in pixels of the window the context shows in.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
