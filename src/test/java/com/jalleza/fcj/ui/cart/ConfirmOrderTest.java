/*
 * Tests the confirm-order screen against the test shop server: discounts, order creation, the two
 * payment paths and the checks that stop an order. open() grants location and starts
 * ConfirmOrderActivity with a confirmOrder extra, the JSON array of goodsId, skuId, goodsNum and
 * cartId that the cart also sends. It then idles the main looper so that the quote is loaded.
 * shown() reads a TextView's text. The tests read the price shown, tap tv_confirm, and check the
 * next started activity along with the orders, points and red packet the server keeps.
 */
package com.jalleza.fcj.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.cart.confirmOrder.ConfirmOrderActivity;
import com.jalleza.fcj.wxapi.WXPayEntryActivity;
import com.lannetra.personal.ui.OrderListActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Permissions;
import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** Confirm order with coupon, red packet and points, create the order; payment ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private ConfirmOrderActivity open(String goodsJson) {
        Permissions.grantLocation();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        intent.putExtra("confirmOrder", goodsJson);
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void orderWithCouponRedPacketAndPointsIsCreatedAndLeftUnpaid() throws Exception {
        rule.logIn("13800000001");
        ConfirmOrderActivity activity = open("[{\"goodsId\":\"1001\",\"skuId\":10012,\"goodsNum\":1,\"cartId\":0}]");
        // The red packet (20) is on by itself; the user turns points on and picks coupon 4001.
        activity.findViewById(R.id.switch_score).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rl_use_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment coupons = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("selectCouponDialog");
        // The coupon list is measured and laid out so that its rows are bound; row 0 must be the
        // coupon that needs 100 paid.
        RecyclerView list = coupons.getDialog().findViewById(R.id.rv_coupon);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1000);
        assertTrue(Screens.showsText(list.getChildAt(0), "实付满100元使用"));
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Member price 108 - coupon 10 - red packet 20 - 500 points (5 yuan) = 73, post free.
        assertTrue(shown(activity, R.id.tv_amount_pay), shown(activity, R.id.tv_amount_pay).contains("73"));

        // Order creation completes off the main thread, so the loop sleeps and runs the looper 50
        // ms at a time, for up to 100 rounds, until an activity has been started.
        activity.findViewById(R.id.tv_confirm).performClick();
        Intent result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            result = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("com.jalleza.fcj.ui.cart.confirmOrder.PayResultActivity", result.getComponent().getClassName());
        assertTrue(result.getStringExtra("result"), result.getStringExtra("result").contains("\"code\":1"));

        // The newest order is the one just made; it must have status 1 and a pay price of 73, and
        // with the 500 points and the 20 red packet both spent, the user's integral and envelope
        // end at 0.
        Map<String, Object> order = rule.server.shop.orders.get(rule.server.shop.orders.size() - 1);
        assertEquals(1, ((Number) order.get("orderStatus")).intValue());
        assertEquals(73.0, ((Number) order.get("payPrice")).doubleValue(), 0.001);
        Map<String, Object> user = rule.server.shop.users.get("10001");
        assertEquals(0, ((Number) user.get("integral")).intValue());
        assertEquals(0.0, ((Number) user.get("envelope")).doubleValue(), 0.001);
    }

    @Test
    public void wechatPaymentEndsUnpaidAndTheOrderIsInTheUnpaidTab() {
        rule.logIn("13800000001");
        ConfirmOrderActivity activity = open("[{\"goodsId\":\"1004\",\"skuId\":10041,\"goodsNum\":1,\"cartId\":0}]");
        activity.findViewById(R.id.rl_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // WeChat pay is started for a result; WXPayEntryActivity, built from that intent, finishes
        // at once, and its result code and intent are handed back through receiveResult as the
        // framework would do.
        Intent pay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        WXPayEntryActivity wechat = Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup().get();
        assertTrue(wechat.isFinishing());
        shadowOf(activity).receiveResult(pay, shadowOf(wechat).getResultCode(), shadowOf(wechat).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalleza.fcj.ui.cart.confirmOrder.PayResultActivity", result.getComponent().getClassName());
        // The result JSON must not carry code 0, and the result page built from it must show 支付失败.
        assertFalse(result.getStringExtra("result"), result.getStringExtra("result").contains("\"code\":0"));

        // The pay-result screen says unpaid; its "go pay" button opens the unpaid orders.
        com.jalleza.fcj.ui.cart.confirmOrder.PayResultActivity page = Robolectric.buildActivity(
                com.jalleza.fcj.ui.cart.confirmOrder.PayResultActivity.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付失败", shown(page, R.id.tv_pay_tag));
        page.findViewById(R.id.tv_handle_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The go-pay button starts the order list from the application context, so the intent is
        // read there; the list must hold just the one unpaid order.
        Intent unpaid = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), unpaid.getComponent().getClassName());
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, unpaid).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = orders.findViewById(com.lannetra.personal.R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Screens.showsText(list.getChildAt(0), "坚果礼盒"));
    }

    @Test
    public void smallOrderPaysFreightAndHasNoCoupon() {
        // The server's user is set to level 1 before login, and the profile is fetched and saved
        // through PrefsManager so that the confirm screen sees the same cached figures main would
        // keep.
        rule.server.shop.users.get("10001").put("memberLevel", 1);
        rule.logIn("13800000001");
        // the user's figures as the main screen keeps them
        com.jalleza.fcj.config.PrefsManager.saveUserInfo(com.jalleza.fcj.utils.json.JSONParseUtils.parse(com.jalleza.fcj.utils.GsonUtil.objToJson(
                com.jalleza.fcj.api.ApiClient.sApiCommonService.userView().blockingFirst().getData()), com.jalleza.fcj.ui.myInfo.bean.UserInfoBean.class));
        ConfirmOrderActivity activity = open("[{\"goodsId\":\"1005\",\"skuId\":10051,\"goodsNum\":1,\"cartId\":0}]");
        // a gold member is offered platinum with the seed's red packet
        assertEquals("50", shown(activity, R.id.tvVipFhb));

        // Member price 25.9 is under the 100 of coupon 4001 and the 99 of free post:
        // 25.9 - red packet 20 + freight 10.
        assertEquals("暂无可用", shown(activity, R.id.tv_coupon));
        assertTrue(shown(activity, R.id.tv_amount_pay), shown(activity, R.id.tv_amount_pay).contains("15.9"));
    }

    @Test
    public void postedGoodsWithoutAnAddressMakeNoOrder() {
        rule.logIn("13800000001");
        // With every address removed, the screen shows its empty-address layout, and confirming
        // must stop with a toast, no new order and no started activity.
        rule.server.shop.addresses.clear();
        int before = rule.server.shop.orders.size();
        ConfirmOrderActivity activity = open("[{\"goodsId\":\"1004\",\"skuId\":10041,\"goodsNum\":1,\"cartId\":0}]");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_address_empty).getVisibility());

        activity.findViewById(R.id.tv_confirm).performClick();

        assertEquals("请选择收货地址", Toasts.latest());
        assertEquals(before, rule.server.shop.orders.size());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreThanTheStockShowsTheGoodsAsUnavailableAndMakesNoOrder() {
        rule.logIn("13800000001");
        int before = rule.server.shop.orders.size();
        // 16 of sku 10052 is more than its stock, so confirming must bring up InvalidGoodsDialog
        // and leave the order count unchanged.
        ConfirmOrderActivity activity = open("[{\"goodsId\":\"1005\",\"skuId\":10052,\"goodsNum\":16,\"cartId\":0}]");

        activity.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        boolean shown = false;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Any fragment of that dialog type sets shown, and the |= keeps it true once found.
            shown |= f instanceof com.robot.baselibs.view.dialog.InvalidGoodsDialog;
        }
        assertTrue(shown);
        assertEquals(before, rule.server.shop.orders.size());
    }
}
