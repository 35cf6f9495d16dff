package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Stand-in for the Aliyun phone-number auth SDK (not served here): told of taps on the auth page (which never shows here). */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
