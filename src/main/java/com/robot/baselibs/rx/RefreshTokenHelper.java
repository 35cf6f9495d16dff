/*
 * Wires token renewal into each request. refreshTokenFunc notes the token in use and returns the
 * handler for onErrorResumeNext. isAuthError decides whether a failure is about the login, and
 * refreshToken renews under the class lock, writing the new pair to PrefsManager. That stored
 * login info is the only state shared between requests. Because the handler re-subscribes the bare
 * observable, an auth failure of the retried request is not renewed a second time.
 */
package com.robot.baselibs.rx;

import android.text.TextUtils;

import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.common.api.UserService;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.exception.LocalException;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.RefreshTokenBean;
import com.robot.baselibs.model.UserLoginInfoEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import retrofit2.HttpException;

/**
 * Renews the login when a request is refused for it. Each service factory resumes its request
 * with refreshTokenFunc(request): when the request fails because the login is no longer valid
 * (code -2 / -4, or HTTP 401) and a refresh token is stored, the token is renewed once through
 * UserService.refreshToken and the request is made again; otherwise, or when the renewal fails,
 * the original error is passed on.
 */
public class RefreshTokenHelper {

    private static final int SESSION_OUT_OF_DATE = -2;
    private static final int TOKEN_ERROR = -4;
    private static final int HTTP_UNAUTHORIZED = 401;

    /**
     * Build this when the request is built: the token is read here, not when the error arrives.
     */
    public static <T> Function<Throwable, Observable<T>> refreshTokenFunc(final Observable<T> observable) {
        // The token the request is sent with; if it has changed when the request fails, another
        // request has renewed it already.
        final String tokenUsed = PrefsManager.getUserLoginInfo().getToken();
        return new Function<Throwable, Observable<T>>() {
            @Override
            public Observable<T> apply(Throwable throwable) {
                // The && short-circuits, so only auth errors reach refreshToken and its lock.
                if (isAuthError(throwable) && refreshToken(tokenUsed)) {
                    // The same observable is subscribed again, this time without this handler, so
                    // the request is made at most twice.
                    return observable;
                }
                // Other errors, and auth errors whose renewal failed, reach the subscriber
                // unchanged; a -2 LocalException then makes AbstractSubscriber call tokenInvalid.
                return Observable.error(throwable);
            }
        };
    }

    /**
     * Package-private so that AbstractSubscriber judges the same two codes as invalid logins.
     */
    static boolean isLoginInvalid(int code) {
        return code == SESSION_OUT_OF_DATE || code == TOKEN_ERROR;
    }

    private static boolean isAuthError(Throwable throwable) {
        if (throwable instanceof LocalException) {
            return isLoginInvalid(((LocalException) throwable).getCode());
        }
        // Anything else, such as an IOException from a lost connection, is not an auth error.
        return throwable instanceof HttpException && ((HttpException) throwable).code() == HTTP_UNAUTHORIZED;
    }

    /**
     * Renews the stored token unless it has changed since tokenUsed; runs one renewal at a time.
     * Returns whether a new token is stored.
     */
    private static synchronized boolean refreshToken(String tokenUsed) {
        // Read again under the lock, because another thread may have stored a new token in the
        // meantime.
        UserLoginInfoEntity info = PrefsManager.getUserLoginInfo();
        // Trace: requests A and B both sent with token t1 fail; A renews to t2; B then finds t2,
        // which differs from t1, and returns true without calling the server.
        if (!TextUtils.equals(tokenUsed, info.getToken())) {
            // If the stored token was cleared instead of renewed, an empty token gives false and
            // nothing is retried.
            return !TextUtils.isEmpty(info.getToken());
        }
        // Without a refresh token no renewal is possible, so the original error stands.
        if (TextUtils.isEmpty(info.getRefreshToken())) {
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("client", 2);
        params.put("refreshToken", info.getRefreshToken());
        params.put("uid", info.getUid());
        try {
            // blockingFirst waits on the current thread while the lock is held, so other failing
            // requests queue behind this renewal.
            BaseResponse<RefreshTokenBean> response = RobotBaseApi.getRetrofit()
                    .create(UserService.class)
                    .refreshToken(params)
                    .blockingFirst();
            info.setToken(response.getData().getToken());
            info.setRefreshToken(response.getData().getRefreshToken());
            // Saving before returning true makes the new token visible to the retried request and
            // to any thread waiting on the lock.
            PrefsManager.saveUserLoginInfo(info);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
