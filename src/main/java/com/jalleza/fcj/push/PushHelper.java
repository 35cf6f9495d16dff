/*
 * Starts Umeng in two steps, preInit then init, both keyed by the same APP_KEY and CHANNEL. init
 * also installs a notification click handler and registers the device. Both kinds of tapped
 * notification end the same way: an Intent to MainActivity carrying the message extras as JSON
 * under a single "extra" key. Registration only logs its outcome, and the device token is not
 * kept.
 */
package com.jalleza.fcj.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Collections;

/**
 * Umeng push. preInit (from KpApplication) collects nothing; init (once the user agrees to the
 * privacy policy) starts Umeng and registers the device with PushAgent. A tapped notification
 * (go_app or go_custom) hands its extra fields to the main screen as PUSH_INFO_KEY, whether it
 * runs (singleTask: onNewIntent) or not, and the main screen jumps to what they name.
 */
public class PushHelper {

    private static final String TAG = "PushHelper";
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String CHANNEL = "umeng";

    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage message) {
                // Routes the plain launch case through the custom-action path, so both
                // notification actions reach MainActivity with the same extras.
                dealWithCustomAction(context, message);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage message) {
                // FLAG_ACTIVITY_NEW_TASK is required because the given context need not be an
                // activity. The extras map is wrapped as {"extra": …} and turned into one JSON
                // string with Gson, so the receiver reads a single String extra under
                // PUSH_INFO_KEY.
                context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("PUSH_INFO_KEY", new Gson().toJson(Collections.singletonMap("extra", message.extra))));
            }
        });
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "registered for push");
            }

            @Override
            public void onFailure(String code, String message) {
                Log.w(TAG, "push registration failed: " + code + " " + message);
            }
        });
    }
}
