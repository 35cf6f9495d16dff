/*
 * Sends a push notification to this device through the Umeng send API. send builds a unicast
 * message addressed to the current registration id and posts it on a new thread. On that thread,
 * sendImpl stamps the time, signs the request with MD5, and reports the server's ret value as a
 * toast on the main thread.
 */
package com.jalleza.fcj.ui.tester;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.umeng.commonsdk.service.UMGlobalContext;
import com.umeng.message.PushAgent;
import com.umeng.message.util.HttpRequest;

import java.security.MessageDigest;

import org.json.JSONObject;

public class UPushNotification {

    public static void send(String ticker, String title, String content) {
        try {
            // Obtained first because the push agent needs it to read this device's registration
            // id.
            Context context = UMGlobalContext.getAppContext();
            final NotificationModel msg = new NotificationModel("YOUR_UMENG_APP_KEY", "YOUR_UMENG_APP_MASTER_SECRET");
            msg.setDeviceToken(PushAgent.getInstance(context).getRegistrationId());
            msg.setTicker(ticker);
            msg.setTitle(title);
            msg.setText(content);
            msg.setPlaySound(true);
            msg.goAppAfterOpen();
            msg.setDisplayType(AndroidNotification.DisplayType.NOTIFICATION);
            msg.setProductionMode();
            // The network call runs off the calling thread; failures there are only printed.
            Runnable sendTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        sendImpl(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            Thread thread = new Thread(sendTask);
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void sendImpl(BaseNotification msg) throws Exception {
        // Seconds since the epoch, truncated: e.g. 12345 ms becomes "12".
        msg.setPredefinedKeyValue("timestamp", Integer.toString((int) (System.currentTimeMillis() / 1000)));
        String postBody = msg.getPostBody();
        String urlStr = "http://msg.umeng.com/api/send";
        // The signed string is method, URL, body and master secret joined with no separators, so
        // the body must be sent exactly as it was signed.
        String curlCommand = "POST" + urlStr + postBody + msg.getAppMasterSecret();
        String url = urlStr + "?sign=" + md5(curlCommand);
        String responseBody = HttpRequest.post(url).acceptJson().send(postBody).body("UTF-8");
        JSONObject response = new JSONObject(responseBody);
        String result = response.getString("ret");
        // Any ret other than SUCCESS, compared without case, is reported as a failure.
        Runnable runnable = !result.equalsIgnoreCase("SUCCESS") ? new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UMGlobalContext.getAppContext(), "发送失败", Toast.LENGTH_LONG).show();
            }
        } : new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UMGlobalContext.getAppContext(), "发送成功", Toast.LENGTH_LONG).show();
            }
        };
        // Toasts need the main looper, so the result is posted there from the worker thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // Pads small bytes so each byte gives two hex characters, e.g. 0x0A gives "0a" rather
            // than "a". Masking with 0xFF turns a negative byte like -1 into 255, which gives
            // "ff".
            if ((b & 0xFF) < 0x10) hex.append('0');
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

}
