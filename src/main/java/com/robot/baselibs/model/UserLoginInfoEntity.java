/*
 * Login result. uid and openId are read-only, while token and refreshToken are writable. The two
 * tokens can therefore be replaced on this same object while the identity fields stay as loaded.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 登录结果：uid、token、refreshToken；第三方登录未绑定手机时 uid 为空，openId 用来绑定
 */
public class UserLoginInfoEntity implements Serializable {
    private String uid;
    private String openId;
    private String token;
    private String refreshToken;

    public String getUid() {
        return uid;
    }

    public String getOpenId() {
        return openId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Stores a new token on this object with no check. Any reference to this instance sees the new
     * value.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
