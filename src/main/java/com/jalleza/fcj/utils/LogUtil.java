/*
 * Wraps android.util.Log at the debug, info and error levels, under the tag "fcj" or one the
 * caller gives.
 */
package com.jalleza.fcj.utils;

import android.util.Log;

/**
 * Logcat with the app's tag, or with the caller's.
 */
public class LogUtil {

    private static final String TAG = "fcj";

    public static void d(Object msg) {
        // String.valueOf turns a null message into the text "null", so a null message still logs.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
