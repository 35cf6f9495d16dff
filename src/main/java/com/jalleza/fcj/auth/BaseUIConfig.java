/*
 * Holds the screen, its application context and the shared auth helper for subclasses, which build
 * the page in configAuthPage.
 */
package com.jalleza.fcj.auth;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * The look of the one-key login page: a subclass sets the page up on the auth helper.
 */
public abstract class BaseUIConfig {

    protected Activity mActivity;
    protected Context mContext;
    protected PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        // Kept beside the Activity so subclasses have a context that outlives the screen.
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    public abstract void configAuthPage();
}
