package com.jalleza.fcj.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.setting.SettingsActivity;
import com.lannetra.personal.ui.MembersClubActivity;
import com.robot.baselibs.common.api.RobotBaseApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testsupport.ShopServerRule;

/** The partner protocol page from the settings of the mine tab, and its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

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

    @Test
    public void partnerOpensTheProtocolPageWhoseBridgeScansAndOpensTheClub() {
        rule.logIn("13800000001");
        rule.server.shop.users.get("10001").put("partnerStatus", 1);
        SettingsActivity settings = settings();
        settings.findViewById(R.id.layout_partner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = next(settings);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = page.findViewById(R.id.web_web);
        assertEquals(RobotBaseApi.WEB_BASE_URL + "partnerProtocol", shadowOf(web).getLastLoadedUrl());
        FcjJsInterface bridge = (FcjJsInterface) shadowOf(web).getJavascriptInterface("fcj");
        bridge.callBackClient("{\"action\":\"scan\"}");
        shadowOf(Looper.getMainLooper()).idle();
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
}
