/*
 * Exercises the partner profile, team and withdrawal screens of com.lannetra.personal against
 * server data built inside each test. team creates a platinum member invited by the seed user,
 * with two paid orders, one completed. partner logs the seed user in and marks it a partner.
 * profile builds MainActivity, taps the Mine tab's profile entry and follows into
 * PartnerProfileActivity. Call order matters: team and invited log other users in, so partner must
 * run last to leave the seed user logged in when the screens load. next and follow read started
 * intents from the application first and then from main.
 */
package com.jalleza.fcj.ui.myInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.lannetra.personal.ui.PartnerCashRecordActivity;
import com.lannetra.personal.ui.PartnerProfileActivity;
import com.lannetra.personal.ui.PartnerTeamActivity;
import com.lannetra.personal.ui.TeamIncomeProfileActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** A partner's team: the members they invited, the income from their orders, and the partner's withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class PartnerIncomeTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Set by profile or by the Mine tab test before any call to next. next falls back to it when
     * the application recorded no intent.
     */
    private MainActivity main;

    /** A new user invited by inviterUid, at the member level. */
    private Map<String, Object> invited(String mobile, String inviterUid, int level) {
        // logIn returns the user whose uid keys the server's user map. The record is edited in
        // place, so later screen loads see the inviter and level. Each call also switches the
        // logged-in user.
        Map<String, Object> user = rule.server.shop.users.get(rule.logIn(mobile).getUid());
        user.put("inviterUid", inviterUid);
        user.put("memberLevel", level);
        return user;
    }

    /**
     * A platinum member the seed customer (10001, now a partner) invited, who paid a nut box (138.00 at
     * the member price, completed) and a tea (108.00, on its way); 10% of each is the partner's.
     */
    private Map<String, Object> team() {
        Map<String, Object> friend = invited("13900000002", "10001", 2);
        // paidOrder returns the stored order record. Setting status 4 on it marks the nut box
        // completed, which the profile counts as arrived income. The tea keeps its paid status and
        // counts as predicted.
        rule.server.shop.paidOrder((String) friend.get("uid"), "10041", 1).put("orderStatus", 4);
        rule.server.shop.paidOrder((String) friend.get("uid"), "10012", 1);
        return friend;
    }

    private void partner() {
        rule.logIn("13800000001");
        rule.server.shop.users.get("10001").put("partnerStatus", 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A screen may be started from either the application or the activity context, so both
        // shadows are checked, the application's first.
        return next != null ? next : shadowOf(main).getNextStartedActivity();
    }

    /**
     * Asserts the target class, then builds the activity from that same intent so its extras reach
     * it.
     */
    private <T extends Activity> T follow(Class<T> type) {
        Intent next = next();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /** The partner profile as the mine tab opens it. */
    private View profile() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineTabTest.openMineTab(main).findViewById(R.id.tv_query_profile).performClick();
        idle();
        return follow(PartnerProfileActivity.class).getWindow().getDecorView();
    }

    /** Taps the shown text's nearest clickable view. */
    private static void tap(View root, String text) {
        // Climbs from the matched text to the nearest view with a click listener. A null from
        // find, or no clickable ancestor, makes this throw.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    private static View find(View root, String text) {
        // isShown skips views that are hidden or sit under a hidden parent, so text on a page that
        // is not showing does not match. Text is compared whole.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void profileShowsIncomeFormsOrdersAndTeam() {
        Map<String, Object> friend = team();
        partner();
        View root = profile();

        // header: arrived 13.80, on its way 10.80, one member
        assertTrue(Screens.showsText(root, "¥24.60"));
        assertTrue(Screens.showsText(root, "¥13.80"));
        assertTrue(Screens.showsText(root, "¥10.80"));
        // income forms: today's row, with one new member
        assertTrue(Screens.showsText(root, "今日"));
        // income orders, newest first
        String tea = "NO" + rule.server.shop.orders.get(rule.server.shop.orders.size() - 1).get("orderId");
        assertTrue(Screens.showsText(root, "订单号：" + tea));
        assertTrue(Screens.showsText(root, "预估收益：¥10.80"));
        assertTrue(Screens.showsText(root, "到账收益：¥13.80"));
        assertTrue(Screens.showsText(root, "商品价格：¥138.00"));
        // my team: its platinum members
        assertTrue(Screens.showsText(root, "铂金会员：1人"));
        // ll_plat switches the team list to platinum members. The invitee then shows with a masked
        // mobile and their createTime.
        root.findViewById(com.lannetra.personal.R.id.ll_plat).performClick();
        idle();
        assertTrue(Screens.showsText(root, "139****0002"));
        assertTrue(Screens.showsText(root, String.valueOf(friend.get("createTime"))));
    }

    @Test
    public void memberDetailListsTheirOrdersAndOpensTheIncomeDetail() {
        team();
        partner();
        View root = profile();

        root.findViewById(com.lannetra.personal.R.id.ll_plat).performClick();
        idle();
        tap(root, "详情");
        // Second from last in the list is the nut box, since team adds the nut box before the tea.
        Map<String, Object> nuts = rule.server.shop.orders.get(rule.server.shop.orders.size() - 2);
        assertTrue(Screens.showsText(root, "总收益：¥24.60"));
        assertTrue(Screens.showsText(root, "坚果礼盒"));
        assertTrue(Screens.showsText(root, "有机绿茶"));

        tap(root, "坚果礼盒");
        View detail = follow(TeamIncomeProfileActivity.class).getWindow().getDecorView();
        assertTrue(Screens.showsText(detail, "订单号：NO" + nuts.get("orderId")));
        // The detail screen shows 13.8 with no trailing zero, unlike the profile's 13.80.
        assertTrue(Screens.showsText(detail, "到账收益：¥13.8"));
        assertTrue(Screens.showsText(detail, "预估收益"));
        assertTrue(Screens.showsText(detail, "到账收益"));
    }

    @Test
    public void aClosedOrderVoidsItsIncome() {
        team();
        Map<String, Object> tea = rule.server.shop.orders.get(rule.server.shop.orders.size() - 1);
        // The tea is closed before the partner's screens load, so its 10.80 is expected only as a
        // negative lost income. It drops from the shown amounts, while the nut box's 13.80
        // remains.
        tea.put("orderStatus", 5);
        tea.put("cancelReason", "用户取消");
        partner();
        View root = profile();

        assertTrue(Screens.showsText(root, "当前状态：已退货"));
        assertTrue(Screens.showsText(root, "失效收益：¥-10.80"));
        assertFalse(Screens.showsText(root, "¥10.80"));
        assertTrue(Screens.showsText(root, "¥13.80"));
    }

    @Test
    public void incomeOrdersLeaveOutAStatusTurnedOff() {
        team();
        partner();
        View root = profile();

        // The test expects two clicks on rl_filter_2 to leave the predicted-income status off.
        // After confirming, only the arrived-income order remains.
        root.findViewById(com.lannetra.personal.R.id.ll_filter_head).performClick();
        View predicted = root.findViewById(com.lannetra.personal.R.id.rl_filter_2);
        predicted.performClick();
        predicted.performClick();
        root.findViewById(com.lannetra.personal.R.id.tv_confirm).performClick();
        idle();
        assertFalse(Screens.showsText(root, "预估收益：¥10.80"));
        assertTrue(Screens.showsText(root, "到账收益：¥13.80"));
    }

    @Test
    public void incomeOrdersAfterClearKeepOnlyThePickedStatus() {
        team();
        partner();
        View root = profile();

        root.findViewById(com.lannetra.personal.R.id.ll_filter_head).performClick();
        // tv_clear deselects every status and only rl_filter_1 is picked. The assertions show that
        // rl_filter_1 selects arrived-income orders.
        root.findViewById(com.lannetra.personal.R.id.tv_clear).performClick();
        root.findViewById(com.lannetra.personal.R.id.rl_filter_1).performClick();
        root.findViewById(com.lannetra.personal.R.id.tv_confirm).performClick();
        idle();
        assertFalse(Screens.showsText(root, "预估收益：¥10.80"));
        assertTrue(Screens.showsText(root, "到账收益：¥13.80"));
    }

    @Test
    public void teamTabsListMembersByLevelAndOnlyThePartnersOwn() {
        team();
        // Gold members invited by the partner count on the gold tab. The next invitee names
        // another inviter, so it must appear on no tab.
        invited("13900000003", "10001", 1);
        invited("13900000004", "99999", 1);
        partner();
        View root = profile();

        assertTrue(Screens.showsText(root, "黄金会员：1人"));
        root.findViewById(com.lannetra.personal.R.id.ll_gold).performClick();
        idle();
        assertTrue(Screens.showsText(root, "139****0003"));
        assertFalse(Screens.showsText(root, "139****0002"));
        assertFalse(Screens.showsText(root, "139****0004"));
        root.findViewById(com.lannetra.personal.R.id.ll_plat).performClick();
        idle();
        assertTrue(Screens.showsText(root, "139****0002"));
        assertFalse(Screens.showsText(root, "139****0003"));
    }

    @Test
    public void invitedMembersFromTheMineTab() {
        team();
        // A second platinum invitee who is also a partner. It shows on both pages, while the first
        // invitee shows only among members.
        invited("13900000003", "10001", 2).put("partnerStatus", 1);
        partner();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineTabTest.openMineTab(main).findViewById(R.id.ll_team).performClick();
        idle();
        PartnerTeamActivity team = follow(PartnerTeamActivity.class);
        View root = team.getWindow().getDecorView();

        assertTrue(Screens.showsText(root, "我的邀请"));
        // The members page is told apart from the partners page by the fragment's isMember
        // argument, not by its position.
        View members = page(team, true);
        assertTrue(Screens.showsText(members, "139****0002"));
        assertTrue(Screens.showsText(members, "139****0003"));
        // the invited partners: only the invited member who is a partner
        root.findViewById(com.lannetra.personal.R.id.rl_partner_invite).performClick();
        idle();
        View partners = page(team, false);
        assertTrue(Screens.showsText(partners, "139****0003"));
        assertFalse(Screens.showsText(partners, "139****0002"));

        // tap clicks the first shown 详情. The assertion expects it to belong to the invitee with
        // the two orders, whose income totals 24.60.
        tap(members, "详情");
        assertTrue(Screens.showsText(members, "总收益：¥24.60"));
    }

    /** The team screen's page of invited members, or of invited partners. */
    private static View page(PartnerTeamActivity team, boolean members) {
        // Returns the view of the first fragment whose isMember argument matches. Fragments
        // without arguments are skipped, and finding no match fails the test.
        for (androidx.fragment.app.Fragment f : team.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getBoolean("isMember") == members) {
                return f.getView();
            }
        }
        throw new AssertionError("no page");
    }

    @Test
    public void cashRecordsByMonth() {
        partner();
        // Each withdrawal is wrapped in a HashMap because Map.of returns an immutable map. The
        // records screen is expected to show status 3 as 已到账 and status 1 as 待处理, grouped under
        // month headings.
        rule.server.shop.withdrawals.add(new java.util.HashMap<>(Map.of("uid", "10001", "amount", 5.0, "status", 3,
                "createTime", "2026-11-03 10:00:00")));
        rule.server.shop.withdrawals.add(new java.util.HashMap<>(Map.of("uid", "10001", "amount", 8.0, "status", 1,
                "createTime", "2026-12-01 09:00:00")));
        View root = profile();
        // Both withdrawal amounts appear on the profile formatted to two decimals.
        assertTrue(Screens.showsText(root, "¥5.00"));
        assertTrue(Screens.showsText(root, "¥8.00"));

        root.findViewById(com.lannetra.personal.R.id.rl_cash_record).performClick();
        idle();
        View records = follow(PartnerCashRecordActivity.class).getWindow().getDecorView();
        assertTrue(Screens.showsText(records, "12月"));
        assertTrue(Screens.showsText(records, "待处理"));
        assertTrue(Screens.showsText(records, "11月"));
        assertTrue(Screens.showsText(records, "已到账"));
    }
}
