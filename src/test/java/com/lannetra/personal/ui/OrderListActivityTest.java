/*
 * Opens the order list with an order_status extra for the logged-in user and checks which tab is
 * selected and how many orders the list holds. Both tests go through open, which logs in before
 * the activity is built, so the session exists when the page asks for orders.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** The logged-in user's order list, opened at the tab of that status. */
    private OrderListActivity open(int orderStatus) {
        rule.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        // The extra works as a tab position: status 4 selects tab 4 and 0 selects the first tab,
        // as the two tests assert.
        intent.putExtra("order_status", orderStatus);
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        // Idling delivers the order reply posted during setup, so the adapter count is final when
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void toReceiveTabListsTheShippedOrder() {
        // Tab 4 must hold exactly one order, and its state text must read 已发货.
        OrderListActivity activity = open(4);

        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertEquals(1, list.getAdapter().getItemCount());
        // measure(0, 0) passes unspecified specs, and the explicit 480 by 2000 layout then binds
        // rows so that getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        TextView status = list.getChildAt(0).findViewById(R.id.tv_order_state);
        assertEquals("已发货", status.getText().toString());
    }

    @Test
    public void firstTabGivenByPositionListsEveryOrder() {
        OrderListActivity activity = open(0);

        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        assertEquals(0, ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertEquals(2, list.getAdapter().getItemCount()); // the user's shipped and completed orders
    }
}
