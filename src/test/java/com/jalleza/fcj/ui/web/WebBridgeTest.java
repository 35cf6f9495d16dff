package com.jalleza.fcj.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.addressManagement.AddressManagementActivity;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.lannetra.personal.ui.RechargeActivity;
import com.robot.baselibs.common.api.RobotBaseApi;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import testsupport.ShopServerRule;

/** The members agreement page reached from the recharge screen, and its JS bridge "fcj". */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private AgreementActivity agreementFromRecharge() {
        // the mine tab's member card opens the club, whose open button leads to the recharge screen
        com.jalleza.fcj.ui.mainPage.MainActivity main =
                Robolectric.buildActivity(com.jalleza.fcj.ui.mainPage.MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_vip_club_normal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.lannetra.personal.ui.MembersClubActivity club = com.lannetra.personal.ui.MembersClubTest.follow(main,
                com.lannetra.personal.ui.MembersClubActivity.class);
        club.findViewById(com.lannetra.personal.R.id.recharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RechargeActivity recharge = com.lannetra.personal.ui.MembersClubTest.follow(club, RechargeActivity.class);
        recharge.findViewById(com.lannetra.personal.R.id.members_argeement_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static FcjJsInterface bridge(AgreementActivity page) {
        return (FcjJsInterface) shadowOf((WebView) page.findViewById(R.id.web_web)).getJavascriptInterface("fcj");
    }

    @Test
    public void agreementLoadsFromWebSettingAndGivesTheToken() throws Exception {
        String token = rule.logIn("13900000002").getToken();
        AgreementActivity page = agreementFromRecharge();

        assertEquals(RobotBaseApi.WEB_BASE_URL + "agreement?renew=0",
                shadowOf((WebView) page.findViewById(R.id.web_web)).getLastLoadedUrl());
        String answer = bridge(page).callBackClient("{\"action\":\"getToken\"}");
        assertEquals(token, new JSONObject(answer).getString("token"));
        assertTrue(rule.server.shop.tokens.containsKey(token) || rule.server.shop.tokens.containsValue(token));
    }

    @Test
    public void jumpLoginOpensLogin() {
        rule.logIn("13900000002");
        AgreementActivity page = agreementFromRecharge();
        bridge(page).callBackClient("{\"action\":\"jumpLogin\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void getAddressHandsTheChosenAddressToThePage() {
        rule.logIn("13800000001");
        rule.server.shop.users.get("10001").put("memberLevel", 0);
        AgreementActivity page = agreementFromRecharge();
        bridge(page).callBackClient("{\"action\":\"getAddress\"}");
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(AddressManagementActivity.class.getName(), asked.intent.getComponent().getClassName());
        AddressManagementActivity addresses = Robolectric.buildActivity(AddressManagementActivity.class, asked.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = addresses.findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).findViewById(R.id.llAddress).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(addresses.isFinishing());
        shadowOf(page).receiveResult(asked.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        String js = shadowOf((WebView) page.findViewById(R.id.web_web)).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.getAddress(") && js.contains("文一路100号"));
    }

    @Test
    public void payVipAsksForAMembershipPaymentThatStaysUnpaid() {
        rule.logIn("13900000002");
        AgreementActivity page = agreementFromRecharge();
        bridge(page).callBackClient("{\"action\":\"payVip\",\"type\":1,\"upgradeType\":2,\"paymentType\":2}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("rest/memberOrders/memberWxPay", rule.server.shop.payRequests.get(0).get("path"));
        Object uid = rule.server.shop.payRequests.get(0).get("uid");
        assertEquals(0, ((Number) rule.server.shop.users.get(uid).get("memberLevel")).intValue());
    }
}
