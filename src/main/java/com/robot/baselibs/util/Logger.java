/*
 * Logs error lines to Logcat; String.valueOf turns a null message into the word null.
 */
package com.robot.baselibs.util;

import android.util.Log;

/**
 * Writes the app's own log lines under one tag.
 */
public class Logger {
    private static final String TAG = "Robot";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
