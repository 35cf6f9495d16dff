package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Qiyu customer-service SDK (not served here): there is no customer-service
 * chat. init accepts the app's settings and reports that the service did not start;
 * openServiceActivity opens nothing and says so.
 */
public class Unicorn {
    private static final String TAG = "Unicorn";

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Log.i(TAG, "customer-service chat is not available here");
        return false;
    }

    /** Returns false: no chat screen is opened. */
    public static boolean openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i(TAG, "no customer-service chat for \"" + title + "\" (" + source.sourceTitle + ")");
        return false;
    }
}
