/*
 * Walks team buying through the goods detail page. openTeamPage opens the plain page as the app
 * does, accepts the team-buying offer dialog and rebuilds the page from the Intent it queues,
 * which carries GOODS_TYPE 1. chooseAndBuy picks a spec in the already shown SKU dialog and
 * returns the Intent for the confirm-order screen. One test opens a team and checks the prices and
 * the team group on the server; the other seeds an open team, logs in as a second user and joins
 * it.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.ui.cart.confirmOrder.ConfirmOrderActivity;
import com.robot.baselibs.view.dialog.NewSkuDialog;
import com.robot.baselibs.view.dialog.RobotSectionDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** Team buying on the goods detail: the page offers the team price, a user opens a team, another joins. */
@RunWith(RobolectricTestRunner.class)
public class TeamBuyingTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The goods page as the app opens it; a goods in a team-buying activity offers its team page. */
    private GoodsDetailActivity openTeamPage(String goodsId) {
        // A bare Activity stands in as the caller, so start() queues its Intent on that activity,
        // where shadowOf(from) reads it back.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity.start(from, goodsId);
        org.robolectric.android.controller.ActivityController<GoodsDetailActivity> controller = Robolectric.buildActivity(
                GoodsDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        GoodsDetailActivity plain = controller.get();
        idle();
        RobotSectionDialog offer = null;
        for (Fragment f : plain.getSupportFragmentManager().getFragments()) {
            // Keeps the last RobotSectionDialog among the fragments; offer stays null if none is
            // shown, and the next line then fails.
            offer = f instanceof RobotSectionDialog ? (RobotSectionDialog) f : offer;
        }
        assertTrue(Screens.showsText(offer.getView(), "该商品正在参与拼单活动\n拼单更便宜!"));
        offer.getView().findViewById(com.robot.fcj.R.id.confirm).performClick();
        idle();
        // Accepting the offer finishes the plain page.
        assertTrue(plain.isFinishing());
        // Robolectric does not run the later lifecycle on finish(), so the finished page is driven
        // through pause, stop and destroy here.
        controller.pause().stop().destroy();
        Intent team = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // GOODS_TYPE 1 marks the team page; the default 0 would mean the extra is missing.
        assertEquals(1, team.getIntExtra("GOODS_TYPE", 0));
        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, team).setup().get();
        idle();
        return page;
    }

    private static Intent chooseAndBuy(FragmentActivity page, String spec) {
        // The SKU dialog must already be showing under the tag skuDialog, opened by the tap made
        // before this call.
        NewSkuDialog dialog = (NewSkuDialog) page.getSupportFragmentManager().findFragmentByTag("skuDialog");
        RecyclerView rows = dialog.getView().findViewById(com.robot.fcj.R.id.rv_sku);
        ViewGroup tags = rows.getChildAt(0).findViewById(com.robot.fcj.R.id.flowlayout);
        // Clicks each tag in the first spec row whose text matches spec; with no match, nothing is
        // clicked.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (Screens.showsText(tags.getChildAt(i), spec)) {
                tags.getChildAt(i).performClick();
            }
        }
        idle();
        dialog.getView().findViewById(com.robot.fcj.R.id.ll_sure).performClick();
        idle();
        // Returns the Intent queued by the sure button, or null when none was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void openingATeamOrdersAtTheTeamPrice() throws Exception {
        rule.logIn("13800000001");
        GoodsDetailActivity page = openTeamPage("1002");
        View root = page.getWindow().getDecorView();
        // ¥29.00 is the team price shown on the team page.
        assertTrue(Screens.showsText(root, "¥29.00"));
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "发起拼团", View.FIND_VIEWS_WITH_TEXT);
        // Checks that the first match is really visible, not only present in the view tree.
        assertTrue(found.get(0).isShown());
        found.get(0).performClick();
        idle();

        Intent confirm = chooseAndBuy(page, "白");
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // Opening a team sends isCollage true and teamBuyingMode 2, while joining in the other
        // test sends mode 1.
        assertTrue(confirm.getBooleanExtra("isCollage", false));
        assertEquals(2, confirm.getIntExtra("teamBuyingMode", 0));
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, confirm).setup().get();
        idle();
        int before = rule.server.shop.orders.size();
        order.findViewById(com.jalleza.fcj.R.id.tv_confirm).performClick();
        // Order creation finishes off the main thread, so each pass sleeps 50 ms and moves the
        // looper on 50 ms, for at most 100 passes (about 5 seconds), stopping once the order count
        // grows.
        for (int i = 0; i < 100 && rule.server.shop.orders.size() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // team price 29 - red packet 20 + freight 10 = 19; the team waits for one more buyer
        Map<String, Object> made = rule.server.shop.orders.get(rule.server.shop.orders.size() - 1);
        // totalPrice keeps the team price of 29, while payPrice is the 19 worked out above.
        assertEquals(29.0, ((Number) made.get("totalPrice")).doubleValue(), 0.001);
        assertEquals(19.0, ((Number) made.get("payPrice")).doubleValue(), 0.001);
        assertEquals(1, rule.server.shop.teamGroups.size());
        // The opened team is the only group, and it still needs one more buyer.
        assertEquals(1, ((Number) rule.server.shop.teamGroups.get(0).get("remaining")).intValue());
    }

    @Test
    public void anotherUserSeesTheOpenTeamAndJoinsIt() {
        // Seeds an open team of user 10001 for goods 1002 with one place left, ending one hour
        // (3600_000 ms) from now; the test then logs in with another mobile to join it.
        Map<String, Object> group = new java.util.LinkedHashMap<>();
        group.put("teamBuyingGroupId", "9001");
        group.put("goodsId", "1002");
        group.put("uid", "10001");
        group.put("nikeName", "老顾客");
        group.put("avatar", "avatar/10001.png");
        group.put("remaining", 1);
        group.put("endTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + 3600_000L)));
        rule.server.shop.teamGroups.add(group);
        rule.logIn("13900000002");
        GoodsDetailActivity page = openTeamPage("1002");

        // The team list id comes from this library's R, not the host app's.
        RecyclerView groups = page.findViewById(com.lannetra.personal.R.id.mRecyclerView);
        groups.measure(0, 0);
        groups.layout(0, 0, 480, 1000);
        assertTrue(Screens.showsText(groups, "老顾客"));
        ArrayList<View> found = new ArrayList<>();
        groups.findViewsWithText(found, "还差 1 人成团", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one row shows that one person is still missing.
        assertEquals(1, found.size());
        found.clear();
        groups.findViewsWithText(found, "去拼单", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();

        // joining goes as a virtual team (mode 1)
        Intent confirm = chooseAndBuy(page, "白");
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertTrue(confirm.getBooleanExtra("isCollage", false));
        assertEquals(1, confirm.getIntExtra("teamBuyingMode", 0));
    }
}
