/*
 * Splits stored state between two places: the login is delegated to the base library's
 * PrefsManager, and this class keeps its own file with objects stored as Gson JSON through save
 * and read.
 */
package com.jalleza.fcj.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.ui.splash.bean.SplashBannerBean;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.model.UserLoginInfoEntity;

/**
 * The app's stored settings. The login (uid, token, refresh token) and the login type live in the
 * base layer's PrefsManager, so the app's and the base layer's HTTP clients send the same token;
 * the profile is kept in the app's own form and handed to the base layer too. The rest (push
 * notice switch, landscape flag, splash banner, one-key login secret) is kept in "fcj_prefs".
 */
public class PrefsManager {

    private static final String PREFS_NAME = "fcj_prefs";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_NOTICE = "notice";
    private static final String KEY_HIDE_HOR = "hide_hor";
    private static final String KEY_SPLASH_BANNER = "splash_banner";
    private static final String KEY_SECRET_KEY = "secret_key";

    /**
     * One Gson shared by save, read and the profile conversion.
     */
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs() {
        return RobotApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null removes the key rather than storing the text null, so a later read returns null.
     */
    private static void save(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    /**
     * Returns null when the key is absent; malformed JSON makes Gson throw.
     */
    private static <T> T read(String key, Class<T> type) {
        String json = prefs().getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static void saveUserLoginInfo(UserLoginInfoEntity info) {
        com.robot.baselibs.configs.PrefsManager.saveUserLoginInfo(info);
    }

    public static UserLoginInfoEntity getUserLoginInfo() {
        return com.robot.baselibs.configs.PrefsManager.getUserLoginInfo();
    }

    public static String getLoginType() {
        return com.robot.baselibs.configs.PrefsManager.getLoginType();
    }

    public static void loginSuccess() {
        com.robot.baselibs.configs.PrefsManager.loginSuccess();
    }

    /**
     * Keeps the profile; null (logging out) drops it, here and in the base layer.
     */
    public static void saveUserInfo(UserInfoBean userInfo) {
        save(KEY_USER_INFO, userInfo);
        // The JSON round trip copies only fields whose JSON names match between the two bean
        // types; fields the base type lacks are dropped.
        com.robot.baselibs.configs.PrefsManager.saveUserInfo(userInfo == null ? null
                : GSON.fromJson(GSON.toJson(userInfo), com.robot.baselibs.model.UserInfoBean.class));
    }

    /**
     * Never null: with no profile stored an empty one (no uid, member level 0).
     */
    public static UserInfoBean getUserInfo() {
        UserInfoBean userInfo = read(KEY_USER_INFO, UserInfoBean.class);
        // The fallback is a new bean on each call and is not saved, so setting fields on it
        // changes nothing stored.
        return userInfo == null ? new UserInfoBean() : userInfo;
    }

    /** Whether push notices are on (on until the user turns them off in the settings). */
    public static boolean getNotice() {
        return prefs().getBoolean(KEY_NOTICE, true);
    }

    public static void changeNotice(boolean notice) {
        prefs().edit().putBoolean(KEY_NOTICE, notice).apply();
    }

    /** Whether the server hides the landscape (TV) screens; null counts as not hidden. */
    public static void saveHideHor(Boolean hideHor) {
        // Boolean.TRUE.equals avoids unboxing a null: null and false both store false.
        prefs().edit().putBoolean(KEY_HIDE_HOR, Boolean.TRUE.equals(hideHor)).apply();
    }

    public static boolean isHideHor() {
        return prefs().getBoolean(KEY_HIDE_HOR, false);
    }

    /** The splash ads of the last launch, shown when this launch's request has not answered. */
    public static void saveSplashBanner(SplashBannerBean bannerBean) {
        save(KEY_SPLASH_BANNER, bannerBean);
    }

    public static SplashBannerBean getSplashBean() {
        // Null when no banner was ever saved or it was cleared with null.
        return read(KEY_SPLASH_BANNER, SplashBannerBean.class);
    }

    /** The one-key login secret the server hands out (getSecretKey). */
    public static void saveSecretKey(String secretKey) {
        prefs().edit().putString(KEY_SECRET_KEY, secretKey).apply();
    }

    public static String getSecretKey() {
        // Never null: a missing key reads as an empty string.
        return prefs().getString(KEY_SECRET_KEY, "");
    }
}
