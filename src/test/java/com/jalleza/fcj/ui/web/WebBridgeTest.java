/*
 * Exercises the JavaScript bridge that AgreementActivity registers on its WebView under the name
 * "fcj". Each test logs in through ShopServerRule, and agreementFromRecharge walks the app from
 * the mine tab to the recharge screen's agreement link. The test then calls callBackClient with a
 * JSON action string, as the page would. Outcomes are read in three places: the Intents the page
 * starts, plain or for a result; the JavaScript the page evaluates back into its WebView; and the
 * records the test server keeps in rule.server.shop, such as pay requests and uploads.
 */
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
import com.jalleza.fcj.wxapi.WXPayEntryActivity;
import com.jalleza.fcj.ui.home.addressManagement.AddressManagementActivity;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.lannetra.personal.ui.RechargeActivity;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;
import com.robot.baselibs.common.api.RobotBaseApi;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The members agreement page reached from the recharge screen, and its JS bridge "fcj". */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Reaches the page through real clicks rather than a hand-built Intent, so the agreement
     * link's target is checked as well. The started Intent is read from the application shadow.
     * The page is then built from it and idled, so its WebView has loaded before the caller
     * inspects it.
     */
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
        // Returns the object registered under "fcj" on the page's WebView. The cast assumes the
        // agreement page registers an FcjJsInterface there.
        return (FcjJsInterface) shadowOf((WebView) page.findViewById(R.id.web_web)).getJavascriptInterface("fcj");
    }

    @Test
    public void agreementLoadsFromWebSettingAndGivesTheToken() throws Exception {
        // The login has to come before navigation, because the page's token answer is compared
        // with the token the server issued for this number.
        String token = rule.logIn("13900000002").getToken();
        AgreementActivity page = agreementFromRecharge();

        // The expected URL is the shared web base plus the agreement path with renew=0, so a
        // change to WEB_BASE_URL moves both sides together.
        assertEquals(RobotBaseApi.WEB_BASE_URL + "agreement?renew=0",
                shadowOf((WebView) page.findViewById(R.id.web_web)).getLastLoadedUrl());
        // callBackClient answers synchronously with a JSON string. For getToken, that string
        // carries the current token under the key "token".
        String answer = bridge(page).callBackClient("{\"action\":\"getToken\"}");
        assertEquals(token, new JSONObject(answer).getString("token"));
        // The test server's token map may hold the token as a key or as a value, so either counts.
        assertTrue(rule.server.shop.tokens.containsKey(token) || rule.server.shop.tokens.containsValue(token));
    }

    @Test
    public void jumpLoginOpensLogin() {
        rule.logIn("13900000002");
        AgreementActivity page = agreementFromRecharge();
        bridge(page).callBackClient("{\"action\":\"jumpLogin\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen may be started through the application context or through the page
        // itself, so both shadows are checked, the application first.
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

        // getAddress starts the address list for a result. The test builds that screen from the
        // same Intent and clicks the first row's address area, which must finish the screen.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(AddressManagementActivity.class.getName(), asked.intent.getComponent().getClassName());
        AddressManagementActivity addresses = Robolectric.buildActivity(AddressManagementActivity.class, asked.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = addresses.findViewById(R.id.mRecyclerView);
        list.measure(0, 0);
        // Without a measure and layout pass the RecyclerView creates no rows, and getChildAt(0)
        // would find nothing to click.
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).findViewById(R.id.llAddress).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(addresses.isFinishing());
        // The two activities are built separately, so the address screen's result code and Intent
        // are passed back by hand. The page must then call window.getAddress with the chosen
        // address text.
        shadowOf(page).receiveResult(asked.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        String js = shadowOf((WebView) page.findViewById(R.id.web_web)).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.getAddress(") && js.contains("文一路100号"));
    }

    @Test
    public void payVipAsksForAMembershipPaymentThatStaysUnpaid() {
        rule.logIn("13900000002");
        AgreementActivity page = agreementFromRecharge();
        // The type, upgradeType and paymentType values go in as JSON numbers. The test only checks
        // that the request hits the member WeChat pay path and that the paying user's memberLevel
        // stays 0, since no payment completes.
        bridge(page).callBackClient("{\"action\":\"payVip\",\"type\":1,\"upgradeType\":2,\"paymentType\":2}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("rest/memberOrders/memberWxPay", rule.server.shop.payRequests.get(0).get("path"));
        // The uid recorded with the pay request is the key into the server's users map.
        Object uid = rule.server.shop.payRequests.get(0).get("uid");
        assertEquals(0, ((Number) rule.server.shop.users.get(uid).get("memberLevel")).intValue());
    }

    @Test
    public void payOrderAsksForAWechatPaymentThatEndsUnpaid() {
        rule.logIn("13800000001");
        rule.server.shop.users.get("10001").put("memberLevel", 0);
        // The first order is set to status 1 with the current time as its creation time. The
        // second order keeps its seeded status and serves as the refused case below.
        Map<String, Object> order = rule.server.shop.orders.get(0);
        order.put("orderStatus", 1);
        order.put("createMillis", System.currentTimeMillis());
        String orderId = String.valueOf(order.get("orderId"));
        AgreementActivity page = agreementFromRecharge();
        // an order past payment is refused
        bridge(page).callBackClient("{\"action\":\"payOrder\",\"orderId\":\"" + rule.server.shop.orders.get(1).get("orderId") + "\",\"payWay\":\"2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("订单当前状态不能支付", Toasts.latest());
        // The refusal happens before any pay call reaches the server, so payRequests is still
        // empty.
        assertTrue(rule.server.shop.payRequests.isEmpty());

        bridge(page).callBackClient("{\"action\":\"payOrder\",\"orderId\":\"" + orderId + "\",\"payWay\":\"2\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("rest/orders/wxPay", rule.server.shop.payRequests.get(0).get("path"));
        assertEquals(orderId, rule.server.shop.payRequests.get(0).get("orderId"));
        // After the pay request, the page starts WXPayEntryActivity for a result. Whatever result
        // that screen sets with no real WeChat answer is fed back, and the page must report it
        // through window.payBack with the order id and without code 0. The order stays at status
        // 1.
        ShadowActivity.IntentForResult pay = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WXPayEntryActivity.class.getName(), pay.intent.getComponent().getClassName());
        WXPayEntryActivity wechat = Robolectric.buildActivity(WXPayEntryActivity.class, pay.intent).setup().get();
        shadowOf(page).receiveResult(pay.intent, shadowOf(wechat).getResultCode(), shadowOf(wechat).getResultIntent());
        String js = shadowOf((WebView) page.findViewById(R.id.web_web)).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.payBack(") && js.contains(orderId) && !js.contains("\"code\":0"));
        assertEquals(1, ((Number) order.get("orderStatus")).intValue());
    }

    @Test
    public void shareReportsThePlatformUnavailable() {
        rule.logIn("13900000002");
        AgreementActivity page = agreementFromRecharge();
        // Sharing to "wx" ends in a toast naming WEIXIN as unavailable in this environment, and
        // nothing is shared.
        bridge(page).callBackClient("{\"action\":\"shareWithCallback\",\"type\":\"wx\",\"url\":\"http://127.0.0.1/i\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("WEIXIN is not available here", Toasts.latest());
    }

    @Test
    public void addImgsUploadsThePickedPictureAndHandsItsUrlToThePage() throws Exception {
        rule.logIn("13900000002");
        AgreementActivity page = agreementFromRecharge();
        // addImgs with num 1 first shows a popup window for picking the picture source. The test
        // bypasses that popup and calls takeSuccess directly, with a three-byte file as the picked
        // image.
        bridge(page).callBackClient("{\"action\":\"addImgs\",\"num\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        File picked = new File(page.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[] {1, 2, 3});
        }
        ArrayList<TImage> images = new ArrayList<>();
        images.add(TImage.of(picked.getPath()));
        // takeSuccess triggers the upload. The server records the file name, and the page receives
        // window.getPic with a single-quoted, one-element JSON array holding the returned url.
        page.takeSuccess(TResult.of(images));
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, Object> upload = rule.server.shop.uploads.get(0);
        assertEquals("picked.jpg", upload.get("file"));
        String js = shadowOf((WebView) page.findViewById(R.id.web_web)).getLastEvaluatedJavascript();
        assertEquals("window.getPic('[{\"url\":\"" + upload.get("url") + "\"}]');", js);

        // a web page screen (WebViewActivity) uploads the same way when no file chooser waits
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent(page, WebViewActivity.class)
                .putExtra("WEB_URL", RobotBaseApi.WEB_BASE_URL + "partnerProtocol")).setup().get();
        // WebViewActivity takes its address from the WEB_URL extra and registers the same bridge
        // class under "fcj". Its upload is the second one the server records, which brings the
        // count to 2.
        WebView webView = web.findViewById(R.id.web_web);
        ((FcjJsInterface) shadowOf(webView).getJavascriptInterface("fcj")).callBackClient("{\"action\":\"addImgs\",\"num\":1}");
        web.takeSuccess(TResult.of(images));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rule.server.shop.uploads.size());
        assertEquals("window.getPic('[{\"url\":\"" + rule.server.shop.uploads.get(1).get("url") + "\"}]');",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void openContactOpensTheServiceChatAboutTheOrder() {
        rule.logIn("13900000002");
        AgreementActivity page = agreementFromRecharge();
        // openContact passes a goods name, an order id and a state. The chat screen reached
        // through StartFlowTest.follow must show the three expected lines, joined by newlines.
        bridge(page).callBackClient("{\"action\":\"openContact\",\"name\":\"坚果礼盒\",\"orderId\":\"O1\",\"state\":\"待发货\"}");
        shadowOf(Looper.getMainLooper()).idle();
        ServiceMessageActivity chat = com.jalleza.fcj.ui.splash.StartFlowTest.follow(page, ServiceMessageActivity.class);
        assertTrue(Screens.showsText(chat.getWindow().getDecorView(), "示例商城\n商品详情\n客服暂不可用"));
    }
}
