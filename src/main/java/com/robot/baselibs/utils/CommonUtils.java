/*
 * Shared helpers; toLogin reads the screen's class name from the app's resources at call time and
 * passes it to ActivityUtils.
 */
package com.robot.baselibs.utils;

import com.blankj.utilcode.util.Utils;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.fcj.R;

/**
 * Helpers the base layer and the feature module share.
 */
public class CommonUtils {

    /**
     * Opens the app's login screen, which the base layer knows only by the class name in the
     * login_activity_path string.
     */
    public static void toLogin() {
        ActivityUtils.startActivity(Utils.getApp().getString(R.string.login_activity_path));
    }
}
