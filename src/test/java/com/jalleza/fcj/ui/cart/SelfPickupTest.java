/*
 * Tests confirm order while a branch shop is chosen, so the goods are picked up there.
 * openAtBranch places the device beside shop 1 and logs in the second test user. It then fetches
 * shop 1 from the server, stores it with ShopUtils, and opens ConfirmOrderActivity for one of sku
 * 10011. The first test checks the pickup layout, the 68 to pay, the order the server records and
 * that order's detail page. The second test unticks pickup and checks that freight is added and
 * that an address is then needed.
 */
package com.jalleza.fcj.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.cart.confirmOrder.ConfirmOrderActivity;
import com.robot.baselibs.util.ShopUtils;

import java.time.Duration;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Permissions;
import testsupport.ShopServerRule;

/** Confirm order while a branch shop is chosen: the goods are picked up there, no address needed. */
@RunWith(RobolectricTestRunner.class)
public class SelfPickupTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private ConfirmOrderActivity openAtBranch() {
        Permissions.grantLocationAt(30.281, 120.201); // the device is beside 城东门店 (30.28, 120.2)
        rule.logIn("13900000002");
        // the shop picker keeps the chosen branch this way
        Map<String, Object> params = new java.util.HashMap<>();
        params.put("shopId", "1");
        // Both ShopUtils calls come before the activity is built, so the screen can already find
        // the branch when it loads.
        ShopUtils.setCurShop(api.ShopServiceFactory.getShopInfo(params).blockingFirst().getData());
        ShopUtils.setShop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class);
        intent.putExtra("confirmOrder", "[{\"goodsId\":\"1001\",\"skuId\":10011,\"goodsNum\":1,\"cartId\":0}]");
        ConfirmOrderActivity activity = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void goodsPickedUpAtTheChosenShopNeedNoAddressNorFreight() throws Exception {
        ConfirmOrderActivity activity = openAtBranch();
        // the quote is asked with the device's location; the pickup shop shown (below) is beside it
        assertEquals("30.281,120.201", rule.server.shop.lastQuoteLocation);
        // The pickup section is shown for the chosen shop and starts ticked, which is why no
        // freight is in the 68.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_self_pick).getVisibility());
        assertEquals("城东门店", ((TextView) activity.findViewById(R.id.tv_shop_name)).getText().toString());
        assertTrue(activity.findViewById(R.id.ll_shop_check).isSelected());
        String pay = ((TextView) activity.findViewById(R.id.tv_amount_pay)).getText().toString();
        assertTrue(pay, pay.contains("68"));

        int before = rule.server.shop.orders.size();
        activity.findViewById(R.id.tv_confirm).performClick();
        // Creation finishes off the main thread, so the loop sleeps and runs the looper 50 ms at a
        // time, for up to 100 rounds, until the server holds one more order.
        for (int i = 0; i < 100 && rule.server.shop.orders.size() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Map<String, Object> order = rule.server.shop.orders.get(rule.server.shop.orders.size() - 1);
        // A pickup order must keep shopId 1, pay 68 with no freight and have no address, and its
        // first line must have deliveryMethod 1.
        assertEquals("1", String.valueOf(order.get("shopId")));
        assertEquals(68.0, ((Number) order.get("payPrice")).doubleValue(), 0.001);
        assertEquals(null, order.get("address"));
        Map<String, Object> line = (Map<String, Object>) ((java.util.List<?>) order.get("lines")).get(0);
        assertEquals(1, ((Number) line.get("deliveryMethod")).intValue());

        // The order detail is opened by the id the server gave the order, and it must name the
        // pickup shop and show the same 68.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), com.lannetra.personal.ui.OrderProfileActivity.class);
        detail.putExtra(com.lannetra.personal.ui.OrderProfileActivity.ORDER_ID, String.valueOf(order.get("orderId")));
        View page = Robolectric.buildActivity(com.lannetra.personal.ui.OrderProfileActivity.class, detail).setup().get()
                .getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the detail names the pickup shop", testsupport.Screens.showsText(page, "城东门店"));
        pay = ((TextView) page.findViewById(com.lannetra.personal.R.id.tv_product_need_pay)).getText().toString();
        assertTrue(pay, pay.contains("68"));
    }

    @Test
    public void untickingPickupSendsTheGoodsByPostWithFreightAndNeedsAnAddress() {
        ConfirmOrderActivity activity = openAtBranch();
        // A second tap on ll_shop_check turns pickup off, so the goods go by post.
        activity.findViewById(R.id.ll_shop_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!activity.findViewById(R.id.ll_shop_check).isSelected());
        // 68 plus freight 10 below the free-post amount
        String pay = ((TextView) activity.findViewById(R.id.tv_amount_pay)).getText().toString();
        assertTrue(pay, pay.contains("78"));

        int before = rule.server.shop.orders.size();
        // This user has no address set, so confirming by post must stop with the address toast and
        // create no order.
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择收货地址", testsupport.Toasts.latest());
        assertEquals(before, rule.server.shop.orders.size());
    }
}
