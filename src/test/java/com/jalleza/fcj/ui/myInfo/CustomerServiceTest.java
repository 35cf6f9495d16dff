/*
 * Checks that the Mine tab's online customer service entry opens the Qiyu chat screen and hands it
 * a title, a source title and a source class name as extras. The splash agreement is stored and
 * the application's onCreate is run again, so the SDK starts as it would on a later launch. The
 * test then logs in through ShopServerRule and opens the tab with MineTabTest.openMineTab. It
 * clicks the menu row that shows the entry text and follows the started activity with
 * StartFlowTest.follow.
 */
package com.jalleza.fcj.ui.myInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.splash.StartFlowTest;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** The Mine tab's online customer service, through the Qiyu stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void theMineTabsServiceEntryOpensTheChatWithWhereTheUserAsked() {
        // a later start: the agreement is stored, so the app starts Qiyu as it starts
        ConfigInfoManager.getInstance().setAppSplashAgreement(true);
        // Running onCreate again only after the agreement is stored is what makes the app start
        // Qiyu. The single "Unicorn" log entry shows that it started exactly once.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(1, ShadowLog.getLogsForTag("Unicorn").size());
        rule.logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = MineTabTest.openMineTab(main);
        RecyclerView menu = root.findViewById(R.id.menu_list);
        // Only rows that the RecyclerView has attached are scanned. If no attached row shows the
        // entry text, nothing is clicked and follow below fails.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (Screens.showsText(menu.getChildAt(i), "在线客服")) {
                menu.getChildAt(i).performClick();
            }
        }
        // Drains main-looper work so the click's activity start has happened before follow looks
        // for the intent.
        shadowOf(Looper.getMainLooper()).idle();

        ServiceMessageActivity chat = StartFlowTest.follow(main, ServiceMessageActivity.class);
        Intent handedIn = chat.getIntent();
        assertEquals("方寸间", handedIn.getStringExtra("title"));
        assertEquals("个人中心", handedIn.getStringExtra("sourceTitle"));
        // The sourceUri extra carries a class name, here GoodsDetailActivity's, rather than a URI
        // string.
        assertEquals(GoodsDetailActivity.class.getName(), handedIn.getStringExtra("sourceUri"));
        // The chat screen is expected to show the title, the source title and the unavailable
        // notice as one newline-separated text.
        assertTrue(Screens.showsText(chat.getWindow().getDecorView(), "方寸间\n个人中心\n客服暂不可用"));
    }
}
