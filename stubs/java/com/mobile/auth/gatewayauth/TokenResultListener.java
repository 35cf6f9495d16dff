package com.mobile.auth.gatewayauth;

/** Stand-in for the Aliyun phone-number auth SDK (not served here): gets the JSON answer (a TokenRet) of a check or token request. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
