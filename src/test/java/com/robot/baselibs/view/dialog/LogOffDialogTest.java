/*
 * Tests the account log-off dialog with SMS codes issued by the shop server held by the rule. open
 * logs in, saves the user's server view into prefs and shows the dialog on a bare activity. Each
 * test requests a code, types the right code or a wrong one, and confirms. The server's user map
 * shows whether the account was cancelled.
 */
package com.robot.baselibs.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.robot.baselibs.configs.PrefsManager;
import com.robot.fcj.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.UserServiceFactory;
import testsupport.ShopServerRule;
import testsupport.Toasts;

@RunWith(RobolectricTestRunner.class)
public class LogOffDialogTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private LogOffDialog open(String mobile) {
        rule.logIn(mobile);
        // Saves the server's user view before the dialog opens, so the stored user info matches
        // the logged-in account.
        PrefsManager.saveUserInfo(UserServiceFactory.userView().blockingFirst().getData());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LogOffDialog dialog = new LogOffDialog();
        dialog.show(activity.getSupportFragmentManager(), "logOff");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void accountIsCancelledWithTheSmsCode() {
        LogOffDialog dialog = open("13800000001");
        dialog.getView().findViewById(R.id.tv_send_verify).performClick();
        // The send tap must come first so that the code read here is the one just issued for this
        // mobile.
        String code = rule.server.lastAuthCode("13800000001");
        ((EditText) dialog.getView().findViewById(R.id.et_verify)).setText(code);
        dialog.getView().findViewById(R.id.confirm).performClick();

        assertEquals(Boolean.TRUE, rule.server.shop.users.get("10001").get("cancelled"));
    }

    @Test
    public void wrongSmsCodeIsRefusedAndShown() {
        LogOffDialog dialog = open("13800000001");
        dialog.getView().findViewById(R.id.tv_send_verify).performClick();
        String code = rule.server.lastAuthCode("13800000001");
        ((EditText) dialog.getView().findViewById(R.id.et_verify)).setText(code.equals("000000") ? "111111" : "000000");
        dialog.getView().findViewById(R.id.confirm).performClick();

        // The cancelled key is never set on user 10001 by the wrong code.
        assertNull(rule.server.shop.users.get("10001").get("cancelled"));
        assertEquals("验证码错误", Toasts.latest());
        // getDialog stays non-null because the dialog was not dismissed, so the user can try
        // again.
        assertNotEquals(null, dialog.getDialog());
    }
}
