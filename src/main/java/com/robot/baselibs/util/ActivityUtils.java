/*
 * Thin wrappers over utilcode's ActivityUtils so the rest of the app calls a single class; every
 * method delegates directly and keeps no state of its own. getTopActivity narrows the result to
 * FragmentActivity, and the string overloads resolve a class name within a package, the app's own
 * by default.
 */
package com.robot.baselibs.util;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * Starts and finishes screens over utilcode's activity stack, which the app's lifecycle callbacks
 * keep.
 */
public class ActivityUtils {

    /**
     * The screen in front. Every screen of the app is a FragmentActivity, so callers can use its
     * fragment manager and observe with it.
     */
    public static FragmentActivity getTopActivity() {
        // The cast throws ClassCastException if the front screen is not a FragmentActivity.
        return (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    public static void startActivity(Intent intent) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    /**
     * Suppressed because the cast to Class<? extends Activity> is unchecked; a class of the wrong
     * kind only shows up when utilcode tries to start it.
     */
    @SuppressWarnings("unchecked")
    public static void startActivity(Class<?> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity((Class<? extends Activity>) clz);
    }

    /**
     * Starts a screen of this app by its class name.
     */
    public static void startActivity(String className) {
        // The package is taken from the application utilcode holds, so className must be a fully
        // qualified class inside this app.
        startActivity(com.blankj.utilcode.util.Utils.getApp().getPackageName(), className);
    }

    public static void startActivity(String pkg, String className) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(pkg, className);
    }

    /**
     * Finishes every open screen of that class.
     */
    public static void finishActivity(Class<? extends Activity> clz) {
        // Unlike the Activity overload, this closes every instance of the class in the stack, not
        // just one.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(clz);
    }

    public static void finishActivity(Activity activity) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(activity);
    }

    public static void finishAllActivities() {
        // Closes every screen in utilcode's stack at once.
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }
}
