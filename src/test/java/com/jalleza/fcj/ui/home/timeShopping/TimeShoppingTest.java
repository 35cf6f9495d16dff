/*
 * Opens the flash sale screen from the home tab and checks its rows and buttons against the rule's
 * shop. The first test switches to the coming sale, sets a reminder on the first goods and cancels
 * it, checking the toast, the button label and the server's flashReminders. The second taps a row
 * while the other tab's answer is still queued on the looper and checks the goods detail intent.
 */
package com.jalleza.fcj.ui.home.timeShopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalleza.fcj.ui.splash.StartFlowTest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import io.reactivex.android.plugins.RxAndroidPlugins;
import org.robolectric.RobolectricTestRunner;

import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The flash sale of the home tab: "remind me" on a coming sale is set and cancelled on the server. */
@RunWith(RobolectricTestRunner.class)
public class TimeShoppingTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Lays the list out again on each call because a toggle rebinds the row, then returns the
     * button of row 1.
     */
    private static TextView firstButton(RecyclerView list) {
        HomeTabTest.layOut(list);
        return list.getChildAt(1).findViewById(R.id.tvWantTo);   // row 0 is the header
    }

    @Test
    public void remindMeIsSetAndCancelled() {
        rule.logIn("13800000001");
        MainActivity main = HomeTabTest.openMain();
        HomeTabTest.layOut(main.getWindow().getDecorView());
        main.findViewById(R.id.ll_flash_sale).performClick();
        TimeShoppingActivity sale = StartFlowTest.follow(main, TimeShoppingActivity.class);
        RecyclerView list = sale.findViewById(R.id.rv_content);
        HomeTabTest.layOut(list);
        // goods 1005's stock in seed.json: 40 + 15
        assertEquals("剩余55件", ((TextView) list.getChildAt(1).findViewById(R.id.tv_surplus)).getText().toString());
        // Switches to the tab whose rows carry remind buttons.
        list.findViewById(R.id.tvImmediatelyStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView remind = firstButton(list);
        // The button reads buy_remind before the tap and buy_not_remind after it.
        assertEquals(sale.getString(R.string.buy_remind), remind.getText().toString());
        remind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("将在开抢前10分钟提醒您哦~", Toasts.latest());
        assertEquals(sale.getString(R.string.buy_not_remind), firstButton(list).getText().toString());
        // The only reminder on the server starts with the user's uid 10001 and a bar.
        String reminder = rule.server.shop.flashReminders.iterator().next();
        assertTrue(reminder.startsWith("10001|"));

        firstButton(list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已为您取消开抢提醒~", Toasts.latest());
        // Cancelling removes that same reminder key from the server.
        assertFalse(rule.server.shop.flashReminders.contains(reminder));
    }

    @Test
    public void aRowTappedWhileTheOtherTabLoadsOpensItsGoods() {
        MainActivity main = HomeTabTest.openMain();
        HomeTabTest.layOut(main.getWindow().getDecorView());
        main.findViewById(R.id.ll_flash_sale).performClick();
        TimeShoppingActivity sale = StartFlowTest.follow(main, TimeShoppingActivity.class);
        RecyclerView list = sale.findViewById(R.id.rv_content);

        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);   // answers wait on the main looper
        // With answers queued on the looper, the rows of the sale tab are still shown when the row
        // below is tapped.
        list.findViewById(R.id.tvImmediatelyStart).performClick();
        HomeTabTest.layOut(list);
        // goods 1005 (row 0 is the header), still shown while the other tab loads
        list.getChildAt(1).findViewById(R.id.llitemLayout).performClick();
        Intent next = shadowOf(sale).getNextStartedActivity();
        assertEquals("1005", next.getStringExtra("GOODS_ID"));
        // Idling at the end lets the queued answer run before the test finishes.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
