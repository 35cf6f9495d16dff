/*
 * Tests the service that MainActivity starts to watch for a member's expiry. runWatcher logs in
 * user 10001 and sets the expiry time the server keeps. It opens main, which caches member level
 * 2, and then drops the server's level to 0, so that any profile reload shows up in the cache.
 * Finally it starts the service from the intent main sent and runs the main looper for a minute. A
 * past expiry must end with level 0 cached, while a future one must keep level 2.
 */
package com.jalleza.fcj.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ShopServerRule;

/** The member-expiry watcher MainActivity starts, and Main's refresh when membership ends. */
@RunWith(RobolectricTestRunner.class)
public class VipListenerServiceTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** Main with the member's expiry as the server keeps it, and its watcher run a minute. */
    private void runWatcher(String expireTime) {
        rule.logIn("13800000001");
        rule.server.shop.users.get("10001").put("expireTime", expireTime);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, PrefsManager.getUserInfo().getMemberLevel());
        // The level is changed on the server only after main has loaded, so 0 can reach the cache
        // only through a reload after expiry.
        rule.server.shop.users.get("10001").put("memberLevel", 0);
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(VipListenerService.class.getName(), started.getComponent().getClassName());
        // The service is built from the very intent main sent and given one start command, as the
        // system would do.
        Robolectric.buildService(VipListenerService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
    }

    @Test
    public void anExpiredMembershipMakesMainReloadTheProfile() {
        runWatcher("2020-01-01 00:00:00");
        assertEquals(0, PrefsManager.getUserInfo().getMemberLevel());
        // Sticky events left on the default EventBus by the reload are removed so that they cannot
        // reach later tests.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void aMembershipStillRunningIsLeftAlone() {
        runWatcher("2099-01-01 23:59:59");
        assertEquals(2, PrefsManager.getUserInfo().getMemberLevel());
    }
}
