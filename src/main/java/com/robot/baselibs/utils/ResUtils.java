/*
 * Resolves a color resource id through the application context that the utility library holds.
 */
package com.robot.baselibs.utils;

import com.blankj.utilcode.util.Utils;

public class ResUtils {

    public static int getColor(int resId) {
        return Utils.getApp().getResources().getColor(resId);
    }


}
