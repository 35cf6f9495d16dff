/*
 * Opens MyAssetsActivity for the seed user and checks the red packet tab's balance and records.
 * Each test sets server state first, either writing a balance on the user record or exchanging a
 * gift card through GiftCardServiceFactory. It then builds the activity, drains the main looper
 * and calls autoRefresh on the RedPacketFragment's SmartRefreshLayout, so the data arrives once
 * the fragment's list exists. The second test also measures and lays out the window at 480 by 4000
 * pixels, so the record rows are created before their text is searched.
 */
package com.jalleza.fcj.ui.myInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.myProperty.MyAssetsActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.redPacket.RedPacketFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class MyAssetsActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void redPacketTabShowsTheAvailableRedPacket() {
        rule.logIn("13800000001");
        Map<String, Object> user = rule.server.shop.users.get("10001");
        // The balance is written straight onto the server's user record. The screen formats it to
        // two decimals, so 66.5 shows as ¥66.50.
        user.put("envelope", 66.5);
        MyAssetsActivity assets = Robolectric.buildActivity(MyAssetsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAssetsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first answer comes back (on the test's thread) before the list exists; pulling to
        // refresh asks again, as a user would.
        for (androidx.fragment.app.Fragment f : assets.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedPacketFragment) {
                ((SmartRefreshLayout) f.getView().findViewById(R.id.refreshLayout)).autoRefresh();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("¥66.50", ((TextView) assets.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void anExchangedGiftCardIsRecordedUnderTheUsableRedPackets() {
        rule.logIn("13800000001");
        Map<String, Object> card = new java.util.HashMap<>();
        card.put("cardsCode", "GC0002");
        card.put("cardsPassword", "6666666666666666");
        // blockingFirst waits for the exchange to finish on the server, so the activity's first
        // load already includes the card.
        api.GiftCardServiceFactory.exchange(card).blockingFirst();
        MyAssetsActivity assets = Robolectric.buildActivity(MyAssetsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAssetsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : assets.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedPacketFragment) {
                ((SmartRefreshLayout) f.getView().findViewById(R.id.refreshLayout)).autoRefresh();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = assets.getWindow().getDecorView();
        // Without a measure and layout pass the RecyclerView attaches no rows, and none of the
        // record texts could be found. The 4000 pixel height leaves room for every row.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        shadowOf(Looper.getMainLooper()).idle();

        // The record's +50.00 and its balance of 70.0 put the balance at 20.00 before the
        // exchange. The header shows two decimals while the record row shows one.
        assertEquals("¥70.00", ((TextView) assets.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(Screens.showsText(root, "礼品卡兑换"));
        assertTrue(Screens.showsText(root, "卡号：GC0002"));
        assertTrue(Screens.showsText(root, "+50.00"));
        assertTrue(Screens.showsText(root, "红包余额：70.0"));
    }
}
