/*
 * Serializable holder for a social authorization result: the platform, its access token and uid.
 * QQLoginActivity posts it on EventBus for CustomXmlConfig to turn into a backend login.
 */
package com.jalleza.fcj.auth;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

public class LoginParams implements Serializable {

    private String accessToken;
    private String uid;
    private SHARE_MEDIA share_media;
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public SHARE_MEDIA getShare_media() {
        return share_media;
    }

    public void setShare_media(SHARE_MEDIA share_media) {
        this.share_media = share_media;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
