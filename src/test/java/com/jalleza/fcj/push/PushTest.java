/*
 * Tests the Umeng push set-up and notification taps with Robolectric, against the test shop
 * server. agree() drives a first start through the splash agreement dialog and is also used by
 * PushAliasTest. The tap test checks that a register callback and a PushHelper click handler are
 * installed. It then feeds that handler made-up UMessages through tap(), which returns the
 * MainActivity intent the handler starts. The last test stores the agreement and reruns the
 * application's onCreate to show that push registers on a later start.
 */
package com.jalleza.fcj.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import androidx.fragment.app.DialogFragment;

import com.jalleza.fcj.R;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.splash.SplashActivity;
import com.jalleza.fcj.ui.splash.UserGuideActivity;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UHandler;
import com.umeng.message.entity.UMessage;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.ShopServerRule;

/** Umeng push (served): registration once the user agrees, and a tapped notification. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** The first start: the user agrees to the policy, which starts push; the guide opens next. */
    static SplashActivity agree() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds of main-looper time are run so that the splash has shown its agreement
        // dialog before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("SplashAgreementDialog");
        dialog.getView().findViewById(R.id.tv_dialog_agree_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing must lead on to the user guide; the splash is returned so that callers can
        // reach its application.
        assertEquals(UserGuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        return splash;
    }

    /** A tap: go_custom reaches the running main screen (singleTask), go_app starts it; each opens the goods it names. */
    @Test
    public void agreeingRegistersAndATappedNotificationOpensWhatItNames() throws Exception {
        SplashActivity splash = agree();

        PushAgent push = PushAgent.getInstance(splash.getApplication());
        assertNotNull(push.getRegisterCallback());
        UHandler clicks = push.getNotificationClickHandler();
        // The click handler must be the app's own, either PushHelper itself or a class nested in
        // it, hence the match on the name prefix.
        assertTrue(clicks.getClass().getName().startsWith(PushHelper.class.getName()));
        // A main screen is already running, and its queue of started activities is cleared so that
        // the next check sees only what the go_custom tap leads to.
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(running.get()).clearNextStartedActivities();
        // The tap intent is handed to the running activity as a new intent, the way a singleTask
        // activity receives it, and that activity must then open goods 1001.
        running.newIntent(tap(clicks, splash, "go_custom", "1001"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(running.get()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("GOODS_ID"));

        // For go_app a new MainActivity is built from the tap intent, and that activity itself
        // must open goods 1002.
        MainActivity started = Robolectric.buildActivity(MainActivity.class, tap(clicks, splash, "go_app", "1002")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1002", shadowOf(started).getNextStartedActivity().getStringExtra("GOODS_ID"));
    }

    /** What a tap on a notification naming these goods starts: the main screen. */
    private static Intent tap(UHandler clicks, SplashActivity splash, String afterOpen, String goodsId) throws Exception {
        // The message has a notification body whose after_open is the tap mode under test, and an
        // extra with skipType 2 and the goods id as skipContent; the tests expect skipContent to
        // come back as the GOODS_ID extra.
        UMessage message = new UMessage(new JSONObject(
                "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"新品\",\"text\":\"上新\","
                        + "\"after_open\":\"" + afterOpen + "\"},\"extra\":{\"skipType\":\"2\",\"skipContent\":\"" + goodsId + "\"}}"));
        message.clickOrDismiss = true; // as the SDK marks a click (false: dismissed)
        clicks.handleMessage(splash.getApplication(), message);
        // The handler starts its activity from the application context, so the intent is read from
        // the application's shadow.
        Intent tap = shadowOf(splash.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        return tap;
    }

    /** A later start: the agreement is stored, so the app registers push as it starts. */
    @Test
    public void aLaterStartRegistersPush() {
        ConfigInfoManager.getInstance().setAppSplashAgreement(true);
        PushAgent push = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        // The callback is cleared first, so a non-null callback after onCreate can only have come
        // from this start.
        push.setRegisterCallback(null);
        // Calling onCreate again replays app start-up with the agreement already stored.
        RuntimeEnvironment.getApplication().onCreate();
        assertNotNull(push.getRegisterCallback());
    }
}
