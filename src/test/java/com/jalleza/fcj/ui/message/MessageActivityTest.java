/*
 * Tests the message centre, reached from the Mine tab's bell. Messages live in
 * rule.server.shop.messages; messagesOf reads them back for user 10001 by type, so the checks see
 * the server's state after each tap. Tabs count unread messages in their titles, and opening a
 * message should both mark it read on the server and drop the count. The lists need a measure and
 * layout pass before getChildAt returns a row to click.
 */
package com.jalleza.fcj.ui.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyAssetsActivity;
import com.jalleza.fcj.ui.splash.StartFlowTest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import io.reactivex.android.plugins.RxAndroidPlugins;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ShopServerRule;

/** The message centre, opened from the Mine tab's bell. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * uid goes through String.valueOf, so it matches whether it is stored as a string or a number;
     * a message without a numeric messageType makes the cast or intValue throw.
     */
    private List<Map<String, Object>> messagesOf(int type) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> m : rule.server.shop.messages) {
            if ("10001".equals(String.valueOf(m.get("uid"))) && Integer.valueOf(type).equals(((Number) m.get("messageType")).intValue())) {
                l.add(m);
            }
        }
        return l;
    }

    /** Opens the message centre from the Mine tab's bell, as a user does. */
    private MessageActivity openFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.fl_notification).performClick();
        return StartFlowTest.follow(main, MessageActivity.class);
    }

    /** The view of the message tab whose fragment is of the given class. */
    private static android.view.View tabView(MessageActivity messages, Class<?> tab) {
        // Only top-level fragments are searched; the first instance of the class wins, and null is
        // returned when no such tab fragment exists.
        for (androidx.fragment.app.Fragment f : messages.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void openingASystemMessageMarksItReadOnTheServerAndInTheTab() {
        // Logging in as 13800000001 makes the user 10001, whose messages messagesOf selects.
        rule.logIn("13800000001");
        MessageActivity messages = openFromMine();

        TabLayout tabs = messages.findViewById(R.id.tab_message);
        assertEquals("系统消息(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("系统通知(1)", tabs.getTabAt(2).getText().toString());
        // The first tab asks for its list before its view exists, and here (calls run on the
        // calling thread) the answer comes back before it too; the next tab and back loads it.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tabView(messages, com.jalleza.fcj.ui.message.fragment.SystemMessageFragment.class).findViewById(R.id.rv_content);
        assertEquals(messagesOf(1).size(), list.getAdapter().getItemCount());
        // Measure and layout give the RecyclerView child views; without them getChildAt returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only the opened type-1 message is marked read; the type-4 message keeps status 0 and its
        // tab keeps its count.
        assertEquals(1, ((Number) messagesOf(1).get(0).get("checkStatus")).intValue());
        assertEquals(0, ((Number) messagesOf(4).get(0).get("checkStatus")).intValue());
        assertEquals("系统消息", tabs.getTabAt(0).getText().toString());
        assertEquals("系统通知(1)", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void aNewsRowTappedWhileTheTabRefreshesOpensItsArticle() {
        // Built directly without a login; the news tab at index 3 is shown to signed-out users.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) messages.findViewById(R.id.tab_message)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View news = tabView(messages, com.jalleza.fcj.ui.message.fragment.MessageInfoFragment.class);
        RecyclerView list = news.findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(2, list.getAdapter().getItemCount());   // the two news contents (category 2)

        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);   // answers wait on the main looper
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) news.findViewById(R.id.refreshLayout)).autoRefresh();
        list.getChildAt(0).performClick();   // still shown while the refresh loads
        Intent next = shadowOf(messages).getNextStartedActivity();
        // The clicked row still belongs to the list shown before the refresh, and it opens content
        // 2005.
        assertEquals(2005, next.getIntExtra("CONTENT_ID", -1));
        // Idling lets the refresh that was started finish before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSystemMessageAboutIncomeOpensTheAssetsScreen() {
        rule.logIn("13800000001");
        // A copy of the user's first system message with a new id, a new title and skipType 4;
        // inserting it at index 0 makes it the first row of the list.
        Map<String, Object> income = new LinkedHashMap<>(messagesOf(1).get(0));
        income.put("id", 99001);
        income.put("messageId", 99001);
        income.put("title", "收益到账");
        income.put("skipType", 4);   // the assets' income detail
        rule.server.shop.messages.add(0, income);
        MessageActivity messages = openFromMine();

        TabLayout tabs = messages.findViewById(R.id.tab_message);
        // Switching to the next tab and back makes the first tab load its list, for the same
        // reason as in the first test.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tabView(messages, com.jalleza.fcj.ui.message.fragment.SystemMessageFragment.class).findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // follow checks that the tap started MyAssetsActivity.
        StartFlowTest.follow(messages, MyAssetsActivity.class);
    }
}
