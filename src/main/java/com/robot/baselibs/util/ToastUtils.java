/*
 * Thin forwarders to utilcode's ToastUtils, so the app calls one toast class of its own.
 */
package com.robot.baselibs.util;

/**
 * Shows toasts through utilcode's toast, from any thread.
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showLong(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showLong(text);
    }

    /**
     * Places all later toasts, for example in the middle of the screen.
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        // Set on utilcode's shared default maker rather than on a single toast.
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setGravity(gravity, xOffset, yOffset);
    }
}
