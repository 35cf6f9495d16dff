/*
 * Starts the dialer for a phone number, and falls back to a short toast when there is no number or
 * nothing can dial.
 */
package com.robot.baselibs.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Calls a shop or service number.
 */
public class CallPhoneUtil {

    /**
     * Opens the dialer with the number filled in; the user places the call there, so no call
     * permission is needed. An empty number or a device without a dialer shows a toast.
     */
    public static void callPhoneAndPermission(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("暂无联系电话");
            return;
        }
        // The number goes raw into a tel: uri; startActivity throws ActivityNotFoundException when
        // no app handles ACTION_DIAL, and the catch turns that into the second toast.
        try {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("无法拨打电话");
        }
    }
}
