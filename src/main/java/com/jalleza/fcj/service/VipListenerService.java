/*
 * A main-looper Handler runs one Runnable that reads the stored user, turns the expiry string into
 * epoch milliseconds and, once that moment has passed, posts a sticky VipExpireEvent. The Runnable
 * then reschedules itself one minute later. Starting the service again restarts the loop, and
 * destroying it removes the pending run.
 */
package com.jalleza.fcj.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.jalleza.fcj.event.VipExpireEvent;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches the signed-in member's expiry while the main screen runs (it starts and stops this
 * service): once a minute it compares the stored expiry time with now and, when it has passed,
 * posts a VipExpireEvent so the main screen fetches the profile again.
 */
public class VipListenerService extends Service {

    private static final long CHECK_INTERVAL_MILLIS = 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            UserInfoBean user = PrefsManager.getUserInfo();
            // Only members with a level above 0 and a non-empty expiry are checked. An unreadable
            // expiry yields a negative value, which the expire > 0 test skips.
            if (user.getMemberLevel() > 0 && !TextUtils.isEmpty(user.getExpireTime())) {
                long expire = expireMillis(user.getExpireTime());
                if (expire > 0 && expire <= System.currentTimeMillis()) {
                    // Sticky, so a subscriber that registers later still receives it. After expiry
                    // the event is posted again on every later minute.
                    EventBus.getDefault().postSticky(new VipExpireEvent());
                }
            }
            handler.postDelayed(this, CHECK_INTERVAL_MILLIS);
        }
    };

    /**
     * The end of membership: the time given ("yyyy-MM-dd HH:mm:ss"), or for a bare day
     * ("yyyy-MM-dd") the end of that day; -1 when unreadable.
     */
    private static long expireMillis(String expireTime) {
        if (expireTime.length() == "yyyy-MM-dd".length()) {
            long day = TimeUtils.string2Millis(expireTime, "yyyy-MM-dd");
            // A ten-character value parses to the start of that day, and adding 86,400,000 ms (24
            // × 60 × 60 × 1000) moves it to the start of the next day. A negative parse result
            // passes through unchanged.
            return day < 0 ? day : day + 24 * 60 * 60 * 1000;
        }
        return TimeUtils.string2Millis(expireTime);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing before posting keeps a single check loop alive even when the service is started
        // repeatedly. START_NOT_STICKY means the system does not recreate the service after
        // killing it.
        handler.removeCallbacks(check);
        handler.post(check);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(check);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
