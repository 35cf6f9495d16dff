/*
 * Wraps one SharedPreferences file of flags and small values behind typed getters and setters.
 * Each getter supplies its own default, so a fresh install reads as not agreed, guide pending, no
 * calendar show, no scan tap, no seed, vip view "off" and an empty history. The file is looked up
 * through the base application's context on every call, and every write uses apply().
 */
package com.jalleza.fcj.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.robot.baselibs.RobotApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's first-run and display flags, kept in "fcj_config": the privacy agreement, the guide,
 * the once-a-day tips, the search history and the update prompt.
 */
public class ConfigInfoManager {

    private static final String PREFS_NAME = "fcj_config";
    private static final String KEY_SPLASH_AGREEMENT = "app_splash_agreement";
    private static final String KEY_SHOW_GUIDE_VIEW = "app_show_guide_view";
    private static final String KEY_LAST_EXIT_TIME = "app_last_exit_time";
    private static final String KEY_CAL_SHOW_TIME = "cal_show_time";
    private static final String KEY_HOME_SCAN_CLICK = "home_scan_click";
    private static final String KEY_HOME_GOODS_RANDOM = "home_goods_random";
    private static final String KEY_VIP_VIEW = "vip_view";
    private static final String KEY_SEARCH_HISTORY = "search_history";

    /**
     * Created with the class; it holds no state of its own, since everything lives in the
     * preferences file.
     */
    private static final ConfigInfoManager INSTANCE = new ConfigInfoManager();

    private ConfigInfoManager() {
    }

    public static ConfigInfoManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Looked up on each call rather than cached; Android hands back the same SharedPreferences
        // object for a name within a process.
        return RobotApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Whether the user agreed to the user agreement and privacy policy (splash dialog). */
    public boolean getAppSplashAgreement() {
        return prefs().getBoolean(KEY_SPLASH_AGREEMENT, false);
    }

    public void setAppSplashAgreement(boolean agreed) {
        // apply() updates memory at once, so a read right after sees the new value before it
        // reaches disk.
        prefs().edit().putBoolean(KEY_SPLASH_AGREEMENT, agreed).apply();
    }

    /** Whether the guide is still to be shown (first run); the guide screen turns it off. */
    public boolean getAppShowGuideView() {
        return prefs().getBoolean(KEY_SHOW_GUIDE_VIEW, true);
    }

    public void setAppShowGuideView(boolean show) {
        prefs().edit().putBoolean(KEY_SHOW_GUIDE_VIEW, show).apply();
    }

    /** The same guide flag, as the main screen reads it: permissions are asked once it is off. */
    public boolean getAppShowGuideViewForUser() {
        return getAppShowGuideView();
    }

    /** The day (yyyy-MM-dd) the home screen last showed its switch tip. */
    public String getAppLastExitTime() {
        return prefs().getString(KEY_LAST_EXIT_TIME, "");
    }

    public void setAppLastExitTime(String day) {
        prefs().edit().putString(KEY_LAST_EXIT_TIME, day).apply();
    }

    /** When the calendar card was last shown (millis), 0 for never. */
    public long getCalShowTime() {
        // A stored 0 reads the same as never shown.
        return prefs().getLong(KEY_CAL_SHOW_TIME, 0L);
    }

    public void setCalShowTime(long millis) {
        prefs().edit().putLong(KEY_CAL_SHOW_TIME, millis).apply();
    }

    /** Whether the user has tapped the home scan button. */
    public boolean getHomeScanClick() {
        return prefs().getBoolean(KEY_HOME_SCAN_CLICK, false);
    }

    public void setHomeScanClick(boolean clicked) {
        prefs().edit().putBoolean(KEY_HOME_SCAN_CLICK, clicked).apply();
    }

    /** The random seed of the home goods list, -1 for none. */
    public int getHomeGoodsRandom() {
        // A stored -1 reads the same as no seed.
        return prefs().getInt(KEY_HOME_GOODS_RANDOM, -1);
    }

    public void setHomeGoodsRandom(int rand) {
        prefs().edit().putInt(KEY_HOME_GOODS_RANDOM, rand).apply();
    }

    /** "on" while a member purchase started from a web page waits for the profile to refresh. */
    public String getVipView() {
        return prefs().getString(KEY_VIP_VIEW, "off");
    }

    public void setVipView(String vipView) {
        prefs().edit().putString(KEY_VIP_VIEW, vipView).apply();
    }

    /** Never null; null clears it. */
    public List<String> getSearchHistory() {
        // Gson gives null for a missing key, which the next line turns into an empty list; a
        // stored ["a","b"] gives a list of two.
        List<String> list = new Gson().fromJson(prefs().getString(KEY_SEARCH_HISTORY, null),
                new TypeToken<List<String>>() {
                }.getType());
        // Gson builds a new list on each call, so edits to it are kept only through
        // saveSearchHistory.
        return list == null ? new ArrayList<>() : list;
    }

    public void saveSearchHistory(List<String> history) {
        // putString with null removes the key, so a later read gives an empty list.
        prefs().edit().putString(KEY_SEARCH_HISTORY, history == null ? null : new Gson().toJson(history)).apply();
    }

    /**
     * The version whose update prompt was turned off: none, since nothing in the app turns it
     * off, so the prompt shows whenever the server asks for an update.
     */
    public String getUpdateVersion() {
        return "";
    }

    public boolean isShowUpdate() {
        return true;
    }
}
