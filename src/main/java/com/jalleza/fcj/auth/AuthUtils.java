/*
 * Drives the one-key login. oneKeyLogin sets the auth helper up with the stored secret and the
 * custom page, registers a token listener and asks for a token. A token is traded for a login in
 * keyLogin, and any failure closes the auth page and opens the SMS verification screen. One
 * instance is shared, and getInstance points it at the calling Activity each time, so the flow
 * always works on the latest screen.
 */
package com.jalleza.fcj.auth;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.TokenRet;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.common.api.UserService;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One-key login with the phone's own number (Aliyun phone-number auth, with the secret the server
 * hands out). The auth page is the app's own (CustomXmlConfig). When the phone number cannot be
 * had, or the server refuses the token, the user is sent to the SMS login (LoginActivity).
 */
public class AuthUtils {

    /**
     * Passed to getLoginToken as its timeout: 5000 ms.
     */
    private static final int TOKEN_TIMEOUT_MILLIS = 5000;

    private static AuthUtils instance;

    private Activity activity;
    private final PhoneNumberAuthHelper authHelper;
    private CustomXmlConfig uiConfig;

    private AuthUtils(Activity activity) {
        // The helper is made once, with the application context, and kept for the life of this
        // shared object.
        authHelper = PhoneNumberAuthHelper.getInstance(activity.getApplicationContext(), null);
    }

    /** The helper, now working for this screen. */
    public static synchronized AuthUtils getInstance(Activity activity) {
        if (instance == null) {
            instance = new AuthUtils(activity);
        }
        instance.activity = activity;
        return instance;
    }

    public void oneKeyLogin() {
        // Read from preferences on each call, so a secret saved after start-up is used the next
        // time.
        authHelper.setAuthSDKInfo(PrefsManager.getSecretKey());
        // A new page config each time; keyLogin later hands this same object to
        // ApiMethod.userView.
        uiConfig = new CustomXmlConfig(activity, authHelper);
        uiConfig.configAuthPage();
        authHelper.setAuthListener(new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                TokenRet tokenRet = TokenRet.fromJson(ret);
                // The page being shown answers here too (600001); only a token logs in.
                if (tokenRet != null && ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
                    keyLogin(tokenRet.getToken());
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                authHelper.quitLoginPage();
                LoginActivity.launchVerify();
            }
        });
        // Answers come only through the listener set above, so it has to be registered before this
        // call.
        authHelper.getLoginToken(activity, TOKEN_TIMEOUT_MILLIS);
    }

    /**
     * Logs in with the one-key token; the user's profile then comes through the auth page's
     * config, which closes the page.
     */
    private void keyLogin(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        RobotBaseApi.getRetrofit().create(UserService.class).keyLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The login is recorded before the profile is asked for; the auth page stays
                    // open until uiConfig handles that answer.
                    BizUtils.loginSuccess(response.getData());
                    ApiMethod.userView(uiConfig, "userView");
                }, throwable -> {
                    // Any error, from the network or the server, ends like a token failure: the
                    // page closes, the message shows and the SMS login opens.
                    authHelper.quitLoginPage();
                    ToastUtils.showShort(throwable.getMessage());
                    LoginActivity.launchVerify();
                });
    }
}
