/*
 * Read-only pair of a new token and a new refresh token. Both are plain Strings that no
 * constructor or setter assigns.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 刷新 token 的结果（rest/users/refreshToken）
 */
public class RefreshTokenBean implements Serializable {
    private String token;
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
