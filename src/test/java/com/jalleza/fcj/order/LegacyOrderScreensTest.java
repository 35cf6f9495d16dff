/*
 * Robolectric tests open the order list, its order detail and the payment screen directly by
 * intent and check what they show from the test server's data. The main looper is drained after
 * each step, so server replies are bound before the assertions run.
 */
package com.jalleza.fcj.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.order.bean.OrderListBean;
import com.jalleza.fcj.ui.cart.payment.PaymentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/**
 * The old order screens nothing in the app starts any more (Mine opens the personal order list):
 * their hand-written bindings still find their views, and the list loads the user's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyOrderScreensTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void oldOrderListShowsAllOrdersThenTheShippedOneUnderItsTab() {
        rule.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        // The test expects -1 to show every order, which is two for this user.
        intent.putExtra("order_status", -1);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tab index 3 is expected to narrow the list to the single shipped order.
        tabs.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out gives the RecyclerView real children, which showsText and
        // getChildAt need; 480x2000 is just large enough for the rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertTrue(Screens.showsText(list, "共 1 件，合计："));

        // the order opens in the old order detail, which shows the server's order; its reply has
        // to come after the screen has bound its views, as it does on a device
        io.reactivex.android.plugins.RxAndroidPlugins.reset();
        list.getChildAt(0).performClick();
        OrderDetailActivity detail = com.jalleza.fcj.ui.splash.StartFlowTest.follow(activity, OrderDetailActivity.class);
        // The expected id is read from the adapter's first row, the one that was clicked.
        String orderId = ((OrderListBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getOrderId();
        assertTrue(Screens.showsText(detail.getWindow().getDecorView(), orderId));
        assertTrue(Screens.showsText(detail.getWindow().getDecorView(), "已发货"));
    }

    @Test
    public void paymentScreenOpensWithItsTitle() {
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Searches only the ntb view for the title text, not the whole screen.
        assertTrue(Screens.showsText(activity.findViewById(R.id.ntb), "心愿单"));
        // The click only has to run without throwing; nothing is asserted after it.
        activity.findViewById(R.id.tvGoToPayment).performClick();
    }
}
