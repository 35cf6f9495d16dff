/*
 * Follows the program's start from SplashActivity: after a timer the agreement dialog appears,
 * agreeing leads to the guide, the guide's last page leads to the splash ad, and the ad's timer
 * leads to MainActivity's home tab. Refusing the agreement twice ends the splash with nothing
 * started. A logged-in start from a tapped notification shows the day's points dialog and opens
 * the notified goods. When a ReloadDialogEvent asks for the jumps again, that goods is not opened
 * a second time. The last test sets the stored refresh time six and then seven days back to show
 * where new tokens begin. follow() is the helper the other screen tests also use to check each
 * started intent and build the activity it names.
 */
package com.jalleza.fcj.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** The program's start: splash, the agreement gate, the first-run guide, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private DialogFragment agreementAfterTimer(SplashActivity splash) {
        // The main looper is paused in these tests, so idleFor moves its clock four seconds on and
        // runs the splash timer's posted work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("SplashAgreementDialog");
        assertNotNull(dialog);
        return dialog;
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each start can be
     * followed once. A later call sees only starts made after it.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the started intent keeps its extras, so the new screen gets what the
        // previous one passed.
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void agreeingLeadsThroughTheGuideToTheHomeTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment dialog = agreementAfterTimer(splash);
        dialog.getView().findViewById(R.id.tv_dialog_agree_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        UserGuideActivity guide = follow(splash, UserGuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.view_pager);
        // Going to index 2 without animation shows the third page straight away.
        pages.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Rather than assume which page leads on, every guide page whose picture has a click
        // listener is tapped.
        for (androidx.fragment.app.Fragment page : guide.getSupportFragmentManager().getFragments()) {
            View picture = page.getView().findViewById(R.id.iv_bg);
            if (picture.hasOnClickListeners()) {
                picture.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        // the server has a splash ad: it shows until its timer runs out
        SplashBannerActivity ad = follow(guide, SplashBannerActivity.class);
        // Six seconds covers the ad's timer, after which the ad starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        MainActivity main = follow(ad, MainActivity.class);
        // the home tab, with the first-level categories the server serves
        assertTrue(Screens.showsText(main.getWindow().getDecorView(), "首页"));
        // The home tab's label and a first-level category served by the server are both visible.
        assertTrue(Screens.showsText(main.getWindow().getDecorView(), "食品"));
    }

    /** Logged in, the main screen as a tapped notification of goods 1001 starts it (PushHelper). */
    private MainActivity openedFromANotification() {
        // Logging in first makes the start take the logged-in path.
        rule.logIn("13800000001");
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("PUSH_INFO_KEY", "{\"extra\":{\"skipType\":\"2\",\"skipContent\":\"1001\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void aLoggedInStartShowsTheDaysPointsChecksTheVersionAndOpensATappedNotification() {
        MainActivity main = openedFromANotification();
        // the daily login rule's points, then (no newer version) the notification's goods
        DialogFragment points = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialogGetPoint");
        assertEquals("恭喜获得5积分", ((android.widget.TextView) points.getView().findViewById(R.id.tv_point)).getText().toString());
        // The same start also opened the goods from the notification, with its id passed as
        // GOODS_ID.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(com.lannetra.personal.ui.GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("GOODS_ID"));
    }

    @Test
    public void aNotificationIsOpenedOnceThoughALoginAsksForTheJumpsAgain() {
        MainActivity main = openedFromANotification();
        // Takes the notification's first jump off the queue, so the null check below sees only
        // starts caused by the event.
        assertEquals("1001", shadowOf(main).getNextStartedActivity().getStringExtra("GOODS_ID"));

        // a login (or binding a phone) posts this: the day's points (none left), the version, then the jumps again
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new com.jalleza.fcj.event.ReloadDialogEvent());
        shadowOf(Looper.getMainLooper()).idle();
        // Even though the event asks for the jumps again, the same notification's goods is not
        // opened a second time.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void disagreeingTwiceLeavesWithoutReachingMain() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        DialogFragment dialog = agreementAfterTimer(splash);
        dialog.getView().findViewById(R.id.tv_dialog_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first refusal keeps the dialog and swaps its content to a second ask,
        // ll_dialog_again, hiding ll_dialog.
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.ll_dialog_again).getVisibility());
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.ll_dialog).getVisibility());

        dialog.getView().findViewById(R.id.tv_dialog_again_exit_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exiting from the second ask finishes the splash without starting MainActivity or
        // anything else.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aLoginRefreshedSevenOrMoreDaysAgoGetsNewTokensAtStart() {
        com.robot.baselibs.model.UserLoginInfoEntity login = rule.logIn("13800000001");
        // One day in milliseconds, 86,400,000.
        long day = 24L * 60 * 60 * 1000;
        // Six days back is short of the threshold, so building a splash keeps the stored token.
        com.blankj.utilcode.util.SPUtils.getInstance().put("last_refresh_token_time", System.currentTimeMillis() - 6 * day);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(login.getToken(), com.jalleza.fcj.config.PrefsManager.getUserLoginInfo().getToken());

        // Seven days back reaches the threshold, so the next splash fetches new tokens.
        com.blankj.utilcode.util.SPUtils.getInstance().put("last_refresh_token_time", System.currentTimeMillis() - 7 * day);
        Robolectric.buildActivity(SplashActivity.class).setup();
        com.robot.baselibs.model.UserLoginInfoEntity renewed = com.jalleza.fcj.config.PrefsManager.getUserLoginInfo();
        assertTrue(!login.getToken().equals(renewed.getToken()));
        // The server maps both new tokens to user 10001 and no longer knows the old refresh token.
        // The stored refresh time is reset to within the last day.
        assertEquals("10001", rule.server.shop.tokens.get(renewed.getToken()));
        assertEquals("10001", rule.server.shop.refreshTokens.get(renewed.getRefreshToken()));
        assertNull(rule.server.shop.refreshTokens.get(login.getRefreshToken()));
        assertTrue(System.currentTimeMillis() - com.blankj.utilcode.util.SPUtils.getInstance().getLong("last_refresh_token_time") < day);
    }
}
