/*
 * Drives the members club from the mine tab of the main screen, for a non-member and a member,
 * through the recharge screen's payment choices. A helper opens the club from the chosen card on
 * the mine tab, and follow builds whatever activity the last click started. Payments are checked
 * on the rule's server: the recorded pay request path, and the user's memberLevel, points and
 * expiry afterward. A WeChat payment is only requested, so the level stays as it was. A points
 * payment is confirmed in a dialog fragment and changes the level on the server.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lannetra.personal.R;
import com.lannetra.personal.ui.fragment.MembersClubFragment;
import com.lannetra.personal.ui.fragment.MembersClubOpenFragment;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The members club from the mine tab: a non-member's open page and its recharge, a member's club page. */
@RunWith(RobolectricTestRunner.class)
public class MembersClubTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** The recharge screen asks the rules before its type is set, so answers come through the main looper. */
    @Before
    public void answersOnTheMainLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);
    }

    /**
     * The caller passes the card view id that fits the user: ll_vip_club_normal for a non-member,
     * ll_vip_club for a member, since only that card is clicked. Each click is followed by an idle
     * so the tab's data and the started intent are in place.
     */
    private MembersClubActivity clubFromMineTab(int vipCardId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.jalleza.fcj.R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(vipCardId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return follow(main, MembersClubActivity.class);
    }

    /**
     * Looks for the started intent first on the source activity's shadow, then on the
     * application's. It fails with the source's class name when nothing started, and checks the
     * target class by name. It then creates the activity with that intent and idles until its
     * first load has answered. Each call takes the next intent off the shadow, so a click that
     * starts two screens needs two calls.
     */
    public static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void nonMemberBuysByWechatAndStaysNonMember() {
        rule.logIn("13900000002");
        MembersClubActivity club = clubFromMineTab(com.jalleza.fcj.R.id.ll_vip_club_normal);
        // A non-member's club shows the open fragment in fl_content.
        assertTrue(club.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof MembersClubOpenFragment);

        club.findViewById(R.id.recharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RechargeActivity recharge = follow(club, RechargeActivity.class);
        View root = recharge.getWindow().getDecorView();
        assertTrue(Screens.showsText(root, "购买会员卡"));
        assertTrue(Screens.showsText(root, "立即开通"));
        // the seed's red packet reward (rewardType 1)
        assertTrue(Screens.showsText(club.getWindow().getDecorView(), "返50元红包"));
        assertTrue(Screens.showsText(root, "返50元红包"));

        recharge.findViewById(R.id.we_chat_pay_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        recharge.findViewById(R.id.recharge_method_btn_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the server was asked for a WeChat membership payment, which no SDK completes
        Map<String, Object> pay = rule.server.shop.payRequests.get(rule.server.shop.payRequests.size() - 1);
        assertEquals("rest/memberOrders/memberWxPay", pay.get("path"));
        assertEquals(0, ((Number) rule.server.shop.users.get(pay.get("uid")).get("memberLevel")).intValue());
        // The recharge screen stays open while the payment is pending.
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void memberSeesClubAndRenewOpensRenewal() {
        rule.logIn("13800000001");
        MembersClubActivity club = clubFromMineTab(com.jalleza.fcj.R.id.ll_vip_club);
        // A member's club shows the club fragment instead, and its renew button leads to recharge
        // in renewal mode.
        assertTrue(club.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof MembersClubFragment);

        club.findViewById(R.id.renew_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RechargeActivity recharge = follow(club, RechargeActivity.class);
        assertTrue(Screens.showsText(recharge.getWindow().getDecorView(), "续费会员卡"));
        assertTrue(Screens.showsText(recharge.getWindow().getDecorView(), "立即续费"));
        assertTrue(Screens.showsText(recharge.getWindow().getDecorView(), "最高10%/笔")); // the seed's invitePayment
    }

    @Test
    public void goldMemberUpgradesAndStaysGold() {
        rule.logIn("13800000001");
        // Sets user 10001 to level 1 before the club loads, so both the club and the upgrade
        // screen read the gold level.
        rule.server.shop.users.get("10001").put("memberLevel", 1);
        MembersClubActivity club = clubFromMineTab(com.jalleza.fcj.R.id.ll_vip_club);
        club.findViewById(R.id.upgrade_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RechargeActivity recharge = follow(club, RechargeActivity.class);
        assertTrue(Screens.showsText(recharge.getWindow().getDecorView(), "升级会员卡"));
        assertTrue(Screens.showsText(recharge.getWindow().getDecorView(), "金卡会员"));

        recharge.findViewById(R.id.we_chat_pay_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        recharge.findViewById(R.id.recharge_method_btn_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) is the only request this test made, and the level stays 1 because the payment is
        // never completed.
        assertEquals("rest/memberOrders/memberWxPay", rule.server.shop.payRequests.get(0).get("path"));
        assertEquals(1, ((Number) rule.server.shop.users.get("10001").get("memberLevel")).intValue());
    }

    @Test
    public void pointsBuyTheMembershipWhenTheyCoverIt() {
        // The uid returned by logIn keys the server's user map, so edits to this map are what the
        // server sees on its next request.
        Map<String, Object> user = rule.server.shop.users.get(rule.logIn("13900000002").getUid());
        user.put("integral", 20000);
        MembersClubActivity club = clubFromMineTab(com.jalleza.fcj.R.id.ll_vip_club_normal);
        club.findViewById(R.id.recharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RechargeActivity recharge = follow(club, RechargeActivity.class);
        // Points are chosen while the balance covers the price. The balance is lowered only
        // afterward, so the refusal below must come from the server's own check.
        recharge.findViewById(R.id.point_pay_layout).performClick();

        // the points were spent elsewhere before paying: the server refuses
        user.put("integral", 100);
        payByPoints(recharge);
        // The refusal names 19900 points as the price. After the successful payment below, 20000
        // minus 19900 leaves the 100 asserted.
        assertEquals("积分不足，需19900积分", Toasts.latest());
        assertEquals(0, ((Number) user.get("memberLevel")).intValue());

        user.put("integral", 20000);
        payByPoints(recharge);
        assertEquals(2, ((Number) user.get("memberLevel")).intValue());
        assertEquals(100, ((Number) user.get("integral")).intValue());
        // The expiry is set to the end of the day, 365 days from today.
        assertEquals(java.time.LocalDate.now().plusDays(365) + " 23:59:59", user.get("expireTime"));
    }

    /**
     * Clicks pay, then searches the recharge screen's fragments for the one showing the
     * open-membership question and clicks its confirm button; a fragment without a view is
     * skipped. Throws when no such dialog appeared, as happens when points were not the chosen
     * method.
     */
    private static void payByPoints(RechargeActivity recharge) {
        recharge.findViewById(R.id.recharge_method_btn_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : recharge.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && Screens.showsText(f.getView(), "是否开通会员")) {
                f.getView().findViewById(com.robot.fcj.R.id.confirm).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no points confirmation");
    }

    @Test
    public void pointsShortOfThePriceCannotBeChosen() {
        rule.logIn("13900000002");
        MembersClubActivity club = clubFromMineTab(com.jalleza.fcj.R.id.ll_vip_club_normal);
        club.findViewById(R.id.recharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RechargeActivity recharge = follow(club, RechargeActivity.class);

        // no points: choosing points is refused, so paying asks no points confirmation and goes to WeChat
        recharge.findViewById(R.id.point_pay_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        recharge.findViewById(R.id.we_chat_pay_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        recharge.findViewById(R.id.recharge_method_btn_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No fragment may show the points confirmation, and the one request made must be the
        // WeChat one.
        for (androidx.fragment.app.Fragment f : recharge.getSupportFragmentManager().getFragments()) {
            assertFalse(f.getView() != null && Screens.showsText(f.getView(), "是否开通会员"));
        }
        assertEquals("rest/memberOrders/memberWxPay", rule.server.shop.payRequests.get(0).get("path"));
    }
}
