package com.umeng.socialize;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the Umeng share SDK (not served here): collects what is to be shared; share()
 * reports the platform unavailable through the callback, or in a toast when there is none.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        // Opens nothing here: the Umeng SDK hands the content to the platform's app, while this
        // calls onStart and then onError at once on the calling thread.
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, UMShareAPI.unavailable(platform));
        } else {
            Toast.makeText(activity, UMShareAPI.unavailable(platform).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
