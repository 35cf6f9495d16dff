package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

/**
 * Stand-in for the Qiyu customer-service SDK (not served here): there is no customer-service
 * chat. init accepts the app's settings and reports that the service did not start;
 * openServiceActivity opens the stand-in chat screen with the title and source handed in.
 */
public class Unicorn {
    private static final String TAG = "Unicorn";

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Log.i(TAG, "customer-service chat is not available here");
        return false;
    }

    public static boolean openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceMessageActivity.class)
                .putExtra("title", title)
                .putExtra("sourceUri", source.sourceUri)
                .putExtra("sourceTitle", source.sourceTitle)
                .putExtra("custom", source.custom);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
