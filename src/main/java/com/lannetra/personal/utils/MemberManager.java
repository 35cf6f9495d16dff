/*
 * Static helper with no state of its own. It reads the saved user info and a saved day string, and
 * close writes that day so that isShowPop returns false until the date changes.
 */
package com.lannetra.personal.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.UserInfoBean;

/**
 * Decides when to remind a platinum member that the membership is about to end: from seven days
 * before the expire time until it passes, at most until the user closes the reminder that day.
 */
public class MemberManager {

    private static final String KEY_CLOSED_DAY = "member_expire_pop_closed_day";
    private static final long REMIND_BEFORE_MILLIS = 7L * 24 * 60 * 60 * 1000;

    public static boolean isShowPop() {
        UserInfoBean user = PrefsManager.getUserInfo();
        // Users at member level 1 or below, or with no expire time, get no reminder.
        if (user.getMemberLevel() <= 1 || TextUtils.isEmpty(user.getExpireTime())) {
            return false;
        }
        long left = TimeUtils.string2Millis(user.getExpireTime()) - System.currentTimeMillis();
        // Example: an expiry in 3 days leaves 259,200,000 ms, which is within the 604,800,000 ms
        // window, so the check goes on. An expire time already passed gives left ≤ 0 and no
        // reminder.
        if (left <= 0 || left > REMIND_BEFORE_MILLIS) {
            return false;
        }
        return !today().equals(SPUtils.getInstance().getString(KEY_CLOSED_DAY));
    }

    /**
     * The user closed the reminder: it stays hidden for the rest of the day.
     */
    public static void close() {
        SPUtils.getInstance().put(KEY_CLOSED_DAY, today());
    }

    private static String today() {
        return TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
    }
}
