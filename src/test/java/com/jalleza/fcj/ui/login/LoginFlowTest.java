/*
 * SMS login tests that open the login screen the way a user does, from the Mine tab through the
 * one-key login's fallback. sendCode types a number and taps send; the code the stub server issued
 * is then read back through rule.server.lastAuthCode. submit types a code, ticks the agreement and
 * taps log in. After each step the main looper is idled so the server's answer is handled before
 * the checks. The tests check the state saved locally through PrefsManager against the server's
 * users, tokens and codes.
 */
package com.jalleza.fcj.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalleza.fcj.R;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.ui.splash.StartFlowTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ShopServerRule;
import testsupport.Toasts;

/** SMS login, reached from the Mine tab's "log in" text through the one-key login's fallback. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Package-private so other login tests reuse it; each click is followed by an idle so the next
     * view exists, and follow returns the LoginActivity that the nickname tap ends up starting.
     */
    static LoginActivity openLoginFromMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvNickName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return StartFlowTest.follow(main, LoginActivity.class);
    }

    private static void sendCode(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.login_phoneedit)).setText(mobile);
        login.findViewById(R.id.login_codetime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The agreement box is ticked here because, as the third test shows, an unticked box makes the
     * login tap do nothing.
     */
    private static void submit(LoginActivity login, String code) {
        ((EditText) login.findViewById(R.id.login_codeedit)).setText(code);
        ((CheckBox) login.findViewById(R.id.mCheckBox)).setChecked(true);
        login.findViewById(R.id.login_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsCodeLogsInAndLoadsTheProfile() {
        LoginActivity login = openLoginFromMine();
        sendCode(login, "13800000001");
        submit(login, rule.server.lastAuthCode("13800000001"));

        assertTrue(login.isFinishing());
        // The first login with this number gets uid "10001" from the stub server.
        assertEquals("10001", PrefsManager.getUserLoginInfo().getUid());
        assertEquals(rule.server.shop.users.get("10001").get("nickname"), PrefsManager.getUserInfo().getNickname());
        // The token saved locally must be one of the tokens the server issued.
        assertTrue(rule.server.shop.tokens.containsKey(PrefsManager.getUserLoginInfo().getToken()));
    }

    @Test
    public void aWrongCodeIsRefusedAndShown() {
        LoginActivity login = openLoginFromMine();
        sendCode(login, "13800000001");
        String code = rule.server.lastAuthCode("13800000001");
        // The wrong code is whichever of "000000" and "111111" differs from the real one, so the
        // guess can never match by chance.
        submit(login, code.equals("000000") ? "111111" : "000000");

        assertEquals("验证码错误", Toasts.latest());
        assertFalse(login.isFinishing());
        assertFalse(BizUtils.getLoginStatus());
        // The server still holds the same code after the refused attempt, so the user can retry
        // with it.
        assertEquals(code, rule.server.lastAuthCode("13800000001"));
    }

    @Test
    public void aShortNumberOrAnUntickedAgreementSendsNothing() {
        LoginActivity login = openLoginFromMine();
        // Seven digits fail the length check before any request is sent, so the server's code
        // store stays empty.
        sendCode(login, "1380000");
        assertEquals("请输入11位手机号", Toasts.latest());
        assertTrue(rule.server.shop.codes.isEmpty());

        sendCode(login, "13900000002");
        ((EditText) login.findViewById(R.id.login_codeedit)).setText(rule.server.lastAuthCode("13900000002"));
        // The login button is tapped without ticking the agreement, unlike in submit.
        login.findViewById(R.id.login_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.text_splash_agreement_content_3), Toasts.latest());
        assertFalse(BizUtils.getLoginStatus());
        // The server still has only its one user, so no account was created for the new number.
        assertEquals(1, rule.server.shop.users.size());
    }

    @Test
    public void weChatAndQqLoginReportTheirPlatformUnavailable() {
        LoginActivity login = openLoginFromMine();
        ((CheckBox) login.findViewById(R.id.mCheckBox)).setChecked(true);
        login.findViewById(R.id.login_wechat).performClick();
        // The toast is read right after the click, before idling, because the error is shown at
        // once; the idle that follows clears pending work before the QQ tap.
        assertEquals("错误WEIXIN is not available here", Toasts.latest());
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_qq).performClick();
        assertEquals("错误QQ is not available here", Toasts.latest());
        assertFalse(login.isFinishing());
        assertFalse(BizUtils.getLoginStatus());
    }

    @Test
    public void bindingAPhoneAfterASocialLoginKeepsTheOpenIdOnTheAccount() {
        LoginActivity login = openLoginFromMine();
        // The bind screen is started with an open id and the value 1; the checks below show the
        // open id stored on the account.
        BindPhoneActivity.start(login, "wx-open-1", 1);
        BindPhoneActivity bind = StartFlowTest.follow(login, BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000009");
        bind.findViewById(R.id.tv_send_verify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) bind.findViewById(R.id.et_verify)).setText(rule.server.lastAuthCode("13900000009"));
        bind.findViewById(R.id.tv_bind).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String uid = PrefsManager.getUserLoginInfo().getUid();
        assertEquals("13900000009", rule.server.shop.users.get(uid).get("mobile"));
        assertEquals("wx-open-1", rule.server.shop.users.get(uid).get("openId"));
        assertEquals("13900000009", PrefsManager.getUserInfo().getMobile());
        // follow checks that binding moves on to MainActivity.
        StartFlowTest.follow(bind, MainActivity.class);
    }
}
