/*
 * Returns the Application held by utilcode's Utils, for helpers that have no context.
 */
package com.robot.baselibs.util;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Gives the running application to code that has no context of its own.
 */
public class AppUtils {

    public static Application getApp() {
        return Utils.getApp();
    }
}
