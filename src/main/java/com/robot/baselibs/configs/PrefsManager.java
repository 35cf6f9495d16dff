/*
 * Every accessor opens the same SharedPreferences through prefs() and goes through save or read,
 * which convert objects to JSON and back with one shared Gson. Saving null deletes the key, so a
 * later get falls back to its empty object. loginSuccess only sets the login type, and the login
 * data is saved with its own setter. loginout clears all three objects and sets the type in one
 * edit.
 */
package com.robot.baselibs.configs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.model.UserInfoBean;
import com.robot.baselibs.model.UserLoginInfoEntity;
import com.robot.baselibs.model.partner.CityPartnerStatusModel;

/**
 * The signed-in user's data, kept as JSON in the "robot_prefs" SharedPreferences: the login (uid,
 * token, refreshToken) under "user_login_info", the profile under "user_info", the city-partner
 * status under "partner_info", and the login type under "login_type" ("dlld" signed in, "zxld"
 * signed out). The getters never return null: with nothing stored they give an empty object.
 */
public class PrefsManager {

    private static final String PREFS_NAME = "robot_prefs";
    private static final String KEY_USER_LOGIN_INFO = "user_login_info";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_PARTNER_INFO = "partner_info";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String LOGIN_TYPE_IN = "dlld";
    private static final String LOGIN_TYPE_OUT = "zxld";

    private static final Gson GSON = new Gson();

    /**
     * Looked up on each call, so RobotApplication.getContext() must be ready before any
     * PrefsManager use. Android caches the instance per name, so this is not a file read each
     * time.
     */
    private static SharedPreferences prefs() {
        return RobotApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void save(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            // apply updates memory at once and writes to disk in the background, so a read right
            // after the save sees the new value.
            prefs().edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    private static <T> T read(String key, Class<T> type) {
        String json = prefs().getString(key, null);
        // Returns null only when the key is absent; malformed stored text makes fromJson throw
        // JsonSyntaxException.
        return json == null ? null : GSON.fromJson(json, type);
    }

    public static void saveUserLoginInfo(UserLoginInfoEntity info) {
        save(KEY_USER_LOGIN_INFO, info);
    }

    public static UserLoginInfoEntity getUserLoginInfo() {
        UserLoginInfoEntity info = read(KEY_USER_LOGIN_INFO, UserLoginInfoEntity.class);
        return info == null ? new UserLoginInfoEntity() : info;
    }

    public static void saveUserInfo(UserInfoBean userInfo) {
        save(KEY_USER_INFO, userInfo);
    }

    public static UserInfoBean getUserInfo() {
        UserInfoBean userInfo = read(KEY_USER_INFO, UserInfoBean.class);
        return userInfo == null ? new UserInfoBean() : userInfo;
    }

    public static void savePartnerInfo(CityPartnerStatusModel partnerInfo) {
        save(KEY_PARTNER_INFO, partnerInfo);
    }

    public static CityPartnerStatusModel getPartnerInfo() {
        CityPartnerStatusModel partnerInfo = read(KEY_PARTNER_INFO, CityPartnerStatusModel.class);
        return partnerInfo == null ? new CityPartnerStatusModel() : partnerInfo;
    }

    public static String getLoginType() {
        // When nothing has been stored yet, the user counts as signed out.
        return prefs().getString(KEY_LOGIN_TYPE, LOGIN_TYPE_OUT);
    }

    public static void loginSuccess() {
        prefs().edit().putString(KEY_LOGIN_TYPE, LOGIN_TYPE_IN).apply();
    }

    /**
     * Signs the user out: the login, profile and partner status are dropped.
     */
    public static void loginout() {
        // One editor and one apply, so the three removals and the new type are committed together.
        prefs().edit()
                .remove(KEY_USER_LOGIN_INFO)
                .remove(KEY_USER_INFO)
                .remove(KEY_PARTNER_INFO)
                .putString(KEY_LOGIN_TYPE, LOGIN_TYPE_OUT)
                .apply();
    }
}
