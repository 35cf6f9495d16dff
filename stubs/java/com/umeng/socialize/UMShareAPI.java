package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng share SDK (not served here): every share and third-party login reports
 * the platform unavailable. No platform app is installed or authorized, and a login request ends
 * in the listener's onError, so the app stays with its SMS login.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    static Throwable unavailable(SHARE_MEDIA platform) {
        return new IllegalStateException(platform + " is not available here");
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        // Always false here, whatever is on the device; the Umeng SDK checks whether the
        // platform's own app is installed.
        return false;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, unavailable(platform));
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            // Only onError is called here. The Umeng SDK revokes the stored authorization and
            // reports it through onComplete.
            listener.onError(platform, UMAuthListener.ACTION_DELETE, unavailable(platform));
        }
    }

    /** No platform screen is ever opened, so no result is waiting for it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
