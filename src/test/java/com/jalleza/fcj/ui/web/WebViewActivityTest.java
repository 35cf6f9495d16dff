/*
 * Reaches two web screens by real navigation and drives their "fcj" bridges. One is the partner
 * protocol page in WebViewActivity, opened from Settings when the user has partnerStatus 1. The
 * other is the invitation page in BannerDetailActivity, opened from the mine tab's menu. Each
 * bridge action is checked by the class of the activity it starts, read through next and opened,
 * and some actions are also expected to finish the page.
 */
package com.jalleza.fcj.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.bonus.MyNewBoundsActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyAssetsActivity;
import com.jalleza.fcj.ui.myInfo.setting.SettingsActivity;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.lannetra.personal.ui.MembersClubActivity;
import com.lannetra.personal.ui.PartnerApplyActivity;
import com.lannetra.personal.ui.PartnerProfileActivity;
import com.lannetra.personal.ui.PartnerTeamActivity;
import com.lannetra.personal.ui.RechargeActivity;
import com.robot.baselibs.common.api.RobotBaseApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** The partner protocol page from the settings of the mine tab, the invitation page from its menu, and their JS bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * An activity may start the next screen through the application or through itself. The
     * application shadow is tried first and the activity's shadow is the fallback, so null means
     * neither started anything.
     */
    private Intent next(android.app.Activity from) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(from).getNextStartedActivity();
    }

    private SettingsActivity settings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = next(main);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * The partner row only leads here when it is visible. Callers set partnerStatus 1 first, since
     * nonPartnerHasNoProtocolRow shows that the row is GONE otherwise.
     */
    private WebViewActivity protocolPage() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.layout_partner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = next(settings);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private BannerDetailActivity invitationPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = main.findViewById(R.id.menu_list);
        // Every menu row showing the invitation text gets clicked. When no row matches, nothing
        // starts and next returns null.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (Screens.showsText(menu.getChildAt(i), "邀请有礼")) {
                menu.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = next(main);
        assertEquals(BannerDetailActivity.class.getName(), next.getComponent().getClassName());
        BannerDetailActivity page = Robolectric.buildActivity(BannerDetailActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private String opened(android.app.Activity page) {
        // Idles first so the work the bridge posted has run before the started Intent is read. It
        // then asserts that something started and returns the class name.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = next(page);
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    @Test
    public void partnerOpensTheProtocolPageWhoseBridgeScansAndOpensTheClub() {
        rule.logIn("13800000001");
        rule.server.shop.users.get("10001").put("partnerStatus", 1);
        WebViewActivity page = protocolPage();

        WebView web = page.findViewById(R.id.web_web);
        assertEquals(RobotBaseApi.WEB_BASE_URL + "partnerProtocol", shadowOf(web).getLastLoadedUrl());
        FcjJsInterface bridge = (FcjJsInterface) shadowOf(web).getJavascriptInterface("fcj");
        bridge.callBackClient("{\"action\":\"scan\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // The scan action starts ScanActivity for a result with request code 3000, not as a plain
        // start.
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(3000, scan.requestCode);

        bridge.callBackClient("{\"action\":\"jumpMembersClub\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent club = next(page);
        assertNotNull(club);
        assertEquals(MembersClubActivity.class.getName(), club.getComponent().getClassName());
    }

    @Test
    public void nonPartnerHasNoProtocolRow() {
        rule.logIn("13800000001");
        assertEquals(View.GONE, settings().findViewById(R.id.layout_partner).getVisibility());
    }

    @Test
    public void bridgesJumpToTheScreensThePagesName() {
        rule.logIn("13800000001");
        BannerDetailActivity invitation = invitationPage();
        // This WebView is the first child of the container layout rather than a view found by id.
        // Its bridge is an FcjInterface, not an FcjJsInterface.
        WebView web = (WebView) ((LinearLayout) invitation.findViewById(R.id.container)).getChildAt(0);
        assertEquals(RobotBaseApi.WEB_BASE_URL + "invitationCourtesy", shadowOf(web).getLastLoadedUrl());
        FcjInterface fcj = (FcjInterface) shadowOf(web).getJavascriptInterface("fcj");
        fcj.callBackClient("{\"action\":\"jumpUserHome\"}");
        assertEquals(MainActivity.class.getName(), opened(invitation));
        // rewardWithCallback picks the screen from its type string: "1" opens the bonus screen and
        // "2" the assets screen.
        fcj.callBackClient("{\"action\":\"rewardWithCallback\",\"type\":\"1\"}");
        assertEquals(MyNewBoundsActivity.class.getName(), opened(invitation));
        fcj.callBackClient("{\"action\":\"rewardWithCallback\",\"type\":\"2\"}");
        assertEquals(MyAssetsActivity.class.getName(), opened(invitation));
        fcj.callBackClient("{\"action\":\"myInvitationWithCallback\"}");
        assertEquals(PartnerTeamActivity.class.getName(), opened(invitation));
        fcj.callBackClient("{\"action\":\"jumpPartnerIndex\"}");
        assertEquals(PartnerProfileActivity.class.getName(), opened(invitation));
        fcj.callBackClient("{\"action\":\"jumpPartnerProgress\"}");
        assertEquals(PartnerApplyActivity.class.getName(), opened(invitation));
        // Besides starting screens, at least one of the actions above also finishes the invitation
        // page.
        assertTrue(invitation.isFinishing());

        rule.server.shop.users.get("10001").put("partnerStatus", 1);
        WebViewActivity protocol = protocolPage();
        FcjJsInterface bridge = (FcjJsInterface) shadowOf((WebView) protocol.findViewById(R.id.web_web)).getJavascriptInterface("fcj");
        // The goodsId "1004" leads to the goods detail screen, and jumpBuyVip leads to recharge.
        bridge.callBackClient("{\"action\":\"clickGoodsIdEnterDetails\",\"goodsId\":\"1004\"}");
        assertEquals(GoodsDetailActivity.class.getName(), opened(protocol));
        bridge.callBackClient("{\"action\":\"jumpBuyVip\"}");
        assertEquals(RechargeActivity.class.getName(), opened(protocol));
        bridge.callBackClient("{\"action\":\"jumpPartnerProgress\"}");
        assertEquals(PartnerApplyActivity.class.getName(), opened(protocol));
        bridge.callBackClient("{\"action\":\"backHomeVCWithCallback\"}");
        assertEquals(MainActivity.class.getName(), opened(protocol));
        // On the protocol page, jumpPartnerIndex is checked only for finishing the page. On the
        // invitation page, the same action opened PartnerProfileActivity.
        bridge.callBackClient("{\"action\":\"jumpPartnerIndex\"}");
        assertTrue(protocol.isFinishing());
    }
}
