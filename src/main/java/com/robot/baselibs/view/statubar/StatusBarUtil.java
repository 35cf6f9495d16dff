/*
 * A single static helper switches a window from a translucent status bar to a drawn, coloured one,
 * and picks light or dark bar icons from the colour's brightness.
 */
package com.robot.baselibs.view.statubar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring.
 */
public class StatusBarUtil {

    /**
     * Gives the status bar a solid colour (not translucent, content stays below it). On a light
     * colour the bar's icons turn dark so they stay readable.
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Weighted luma of the RGB bytes, with alpha ignored: white gives 255 and counts as light;
        // pure red gives about 76 and keeps light icons.
        boolean light = (0.299 * ((color >> 16) & 0xff) + 0.587 * ((color >> 8) & 0xff) + 0.114 * (color & 0xff)) > 186;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
