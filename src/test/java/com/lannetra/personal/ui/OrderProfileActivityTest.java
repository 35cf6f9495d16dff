/*
 * Drives the order detail screen under Robolectric against the in-process shop server held by
 * ShopServerRule, checking both what the app shows (toasts, started activities, finishing) and
 * what the server stored in its order and user maps. The helpers work as a set: open starts the
 * screen for an order id, orderWithStatus picks a seeded order from server state, shown finds a
 * dialog fragment once it is attached, and unpaidOrderWithPoints creates a fresh order through the
 * app's own API client. Every test logs in user 13800000001 first, because the order routes it
 * calls need a login token.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jalleza.fcj.api.ApiClient;
import com.jalleza.fcj.api.transform.RequestBodyTransformer;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalItemOrderProfileProductBinding;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The order detail page: cancel an unpaid order with a reason, confirm receipt, remove. */
@RunWith(RobolectricTestRunner.class)
public class OrderProfileActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Builds the activity from an intent carrying the order id, runs it through setup(), then
     * drains the main looper so work the screen posted while loading has run before any view is
     * read.
     */
    private OrderProfileActivity open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderProfileActivity.class);
        intent.putExtra(OrderProfileActivity.ORDER_ID, orderId);
        OrderProfileActivity activity = Robolectric.buildActivity(OrderProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the first server order whose orderStatus equals status, so when several orders share
     * a status the earliest in the list wins; throws AssertionError when the seed data has none.
     */
    private Map<String, Object> orderWithStatus(int status) {
        for (Map<String, Object> o : rule.server.shop.orders) {
            if (((Number) o.get("orderStatus")).intValue() == status) {
                return o;
            }
        }
        throw new AssertionError("no order in status " + status);
    }

    /**
     * Idles the looper first so a dialog shown through the fragment manager is attached; only the
     * activity's top-level fragments are searched, not child fragments.
     */
    private static <T extends Fragment> T shown(OrderProfileActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** An unpaid order of one 1001 (member price 58) paid partly with all 500 points. */
    private String unpaidOrderWithPoints() {
        Map<String, Object> item = new HashMap<>();
        item.put("goodsId", "1001");
        item.put("skuId", "10011");
        item.put("goodsNum", 1);
        Map<String, Object> params = new HashMap<>();
        params.put("goods", Collections.singletonList(item));
        params.put("addressId", rule.server.shop.addresses.get(0).get("addressId"));
        params.put("isUseIntegral", 1);
        // blockingFirst holds the test thread until the server answers, so the order exists before
        // orderWithStatus(1) looks for it; this relies on no other order being in status 1.
        ApiClient.sApiCommonService.createOrder(RequestBodyTransformer.getJsonRequestBody(params)).blockingFirst();
        Map<String, Object> order = orderWithStatus(1);
        // With isUseIntegral 1 the user's whole balance is spent, so 500 points drop to 0 here;
        // the cancel test later expects 500 again.
        assertEquals(0, ((Number) rule.server.shop.users.get("10001").get("integral")).intValue());
        return String.valueOf(order.get("orderId"));
    }

    @Test
    public void cancellingAnUnpaidOrderWithAReasonGivesThePointsBack() {
        rule.logIn("13800000001");
        String orderId = unpaidOrderWithPoints();
        OrderProfileActivity activity = open(orderId);

        activity.findViewById(R.id.tv_order_paying_cancel).performClick();
        DialogFragment dialog = shown(activity, com.robot.baselibs.view.dialog.CancelOrderDialog.class);
        // Submitting before a reason is chosen must only raise the toast and leave the dialog
        // open, so the same dialog is used for the second submit.
        dialog.getView().findViewById(com.robot.fcj.R.id.tv_submit).performClick();
        assertEquals("请选择取消原因", Toasts.latest());
        dialog.getView().findViewById(com.robot.fcj.R.id.cancel_cause_3).performClick();
        dialog.getView().findViewById(com.robot.fcj.R.id.tv_submit).performClick();

        assertEquals("取消订单成功", Toasts.latest());
        // The order created by unpaidOrderWithPoints was appended last, so the last entry of the
        // server list is the one just cancelled.
        Map<String, Object> order = rule.server.shop.orders.get(rule.server.shop.orders.size() - 1);
        assertEquals(5, ((Number) order.get("orderStatus")).intValue());
        // The reason stored is the text behind cancel_cause_3, which shows the dialog sends the
        // chosen option's wording rather than an index.
        assertEquals("商品缺货", order.get("cancelReason"));
        assertEquals(500, ((Number) rule.server.shop.users.get("10001").get("integral")).intValue());
    }

    @Test
    public void confirmingReceiptOfTheShippedOrderCompletesIt() {
        rule.logIn("13800000001");
        // Status 3 is the only state the confirmAccept route accepts; it moves the order to 4.
        Map<String, Object> order = orderWithStatus(3);
        OrderProfileActivity activity = open(String.valueOf(order.get("orderId")));

        activity.findViewById(R.id.tv_order_collection_confirm).performClick();
        DialogFragment dialog = shown(activity, com.robot.baselibs.view.dialog.RobotDialog.class);
        dialog.getView().findViewById(com.robot.fcj.R.id.confirm).performClick();
        // Idles again so the reply to the confirm request is handled before the server state and
        // the next activity are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, ((Number) order.get("orderStatus")).intValue());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPaidOrderShowsTheCustomersAddress() {
        rule.logIn("13800000001");
        Map<String, Object> order = rule.server.shop.paidOrder("10001", "10011", 1);
        OrderProfileActivity activity = open(String.valueOf(order.get("orderId")));

        // The text is trimmed before comparing, so leading or trailing spaces from the layout do
        // not count.
        assertEquals("浙江省 杭州市 西湖区 文一路100号",
                ((android.widget.TextView) activity.findViewById(R.id.tvAddress)).getText().toString().trim());
    }

    @Test
    public void removingTheCompletedOrderDropsItFromTheServer() {
        rule.logIn("13800000001");
        // Status 4 is one of the states (4, 5, 6) the remove route accepts; the route sets a
        // deleted flag and keeps the order in the list, which is why the test reads
        // order.get("deleted").
        Map<String, Object> order = orderWithStatus(4);
        OrderProfileActivity activity = open(String.valueOf(order.get("orderId")));

        activity.findViewById(R.id.tv_order_close_delete).performClick();
        DialogFragment dialog = shown(activity, com.robot.baselibs.view.dialog.RobotDialog.class);
        dialog.getView().findViewById(com.robot.fcj.R.id.confirm).performClick();

        assertEquals("删除订单成功", Toasts.latest());
        assertEquals(Boolean.TRUE, order.get("deleted"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payingAgainWithAlipayLeavesTheOrderUnpaid() {
        rule.logIn("13800000001");
        String orderId = unpaidOrderWithPoints();
        OrderProfileActivity activity = open(orderId);

        activity.findViewById(R.id.tv_order_paying_pay).performClick();
        // Paying with no method chosen only raises the toast, so rl_alipay is tapped and pay is
        // tapped again.
        assertEquals("请选择支付方式", Toasts.latest());
        activity.findViewById(R.id.rl_alipay).performClick();
        activity.findViewById(R.id.tv_order_paying_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class name is given as a string because this PayResultActivity is the one in the
        // cart package, not the one imported from this package.
        assertEquals("com.jalleza.fcj.ui.cart.confirmOrder.PayResultActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("result"), next.getStringExtra("result").contains("\"code\":1"));
        // The Alipay route returns payment info without marking the order paid, so the order stays
        // in status 1 with the same id.
        assertEquals(1, ((Number) orderWithStatus(1).get("orderStatus")).intValue());
        assertEquals(orderId, String.valueOf(orderWithStatus(1).get("orderId")));
    }

    /** The binding of the first goods row under root. */
    private static PersonalItemOrderProfileProductBinding goodsRow(View root) {
        ViewDataBinding binding = DataBindingUtil.getBinding(root);
        if (binding instanceof PersonalItemOrderProfileProductBinding) {
            return (PersonalItemOrderProfileProductBinding) binding;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                PersonalItemOrderProfileProductBinding found = goodsRow(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aGoodsRowShowsWhatItsViewModelSetsAfterTheFirstBind() {
        rule.logIn("13800000001");
        OrderProfileActivity activity = open(String.valueOf(orderWithStatus(3).get("orderId")));
        View decor = activity.getWindow().getDecorView();
        // Rows are looked up only after the decor view is laid out, since goodsRow can find only
        // rows that exist in the view tree.
        HomeTabTest.layOut(decor);
        shadowOf(Looper.getMainLooper()).idle();
        PersonalItemOrderProfileProductBinding row = goodsRow(decor);

        row.getViewModel().setPickUpText("显示另外0商品");
        row.getViewModel().productCount.set(new SpannableString("x 2"));
        // Data binding applies field changes on a later pass, so the looper is advanced 100 ms
        // before the text views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("显示另外0商品", row.tvPickUpGoods.getText().toString());
        assertEquals("x 2", row.tvProductCount.getText().toString());
    }

    @Test
    public void theUnpaidOrderIsReachedFromTheMineTab() {
        rule.logIn("13800000001");
        String orderId = unpaidOrderWithPoints();
        com.jalleza.fcj.ui.mainPage.MainActivity main =
                Robolectric.buildActivity(com.jalleza.fcj.ui.mainPage.MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The path is main screen, mine tab, unpaid entry, order list, detail; each started intent
        // is captured and the next activity is built from it.
        main.findViewById(com.jalleza.fcj.R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = null;
        for (Fragment root : main.getSupportFragmentManager().getFragments()) {
            if (root instanceof com.jalleza.fcj.ui.mainPage.FragmentMainPortrait) {
                // The mine tab lives as a child fragment tagged tab4 of FragmentMainPortrait, not
                // among the activity's own fragments.
                mine = root.getChildFragmentManager().findFragmentByTag("tab4");
            }
        }
        mine.getView().findViewById(com.jalleza.fcj.R.id.llForThePayment).performClick();
        Intent toList = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), toList.getComponent().getClassName());
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class, toList).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = orders.findViewById(R.id.mRecyclerView);
        // measure and layout at 480 by 2000 make the RecyclerView create its child rows, so
        // getChildAt(0) below has a row to tap.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Exactly one unpaid order is expected: the one just created.
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent toDetail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderProfileActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(orderId, toDetail.getStringExtra(OrderProfileActivity.ORDER_ID));
    }
}
