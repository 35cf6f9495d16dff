package com.qiyukf.basesdk.log;

import android.util.Log;

/** Stand-in for the Qiyu basesdk (not served here): writes to the Android log. */
public class LogUtil {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
