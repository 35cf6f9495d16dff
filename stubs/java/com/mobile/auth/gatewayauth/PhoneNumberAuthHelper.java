package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Aliyun phone-number auth SDK (not served here): one-key login is never
 * available. The environment check and every token request answer through the listener's
 * onTokenFailed (on the main thread), so the app falls back to its SMS login. The auth page is
 * never shown, so its settings are only kept.
 */
public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIControlClickListener clickListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * The secret is ignored in this stub, unlike the SDK, which needs it set before it will check
     * the environment or fetch a token.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public void checkEnvAvailable(int serviceType) {
        fail(ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "no cellular network: one-key login is not available here");
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        fail(ResultCode.CODE_GET_TOKEN_FAIL, "one-key login is not available here");
    }

    private void fail(String code, String msg) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        final String json = new TokenRet(code, msg).toJsonString();
        new Handler(Looper.getMainLooper()).post(() -> target.onTokenFailed(json));
    }

    public void quitLoginPage() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        clickListener = listener;
    }
}
