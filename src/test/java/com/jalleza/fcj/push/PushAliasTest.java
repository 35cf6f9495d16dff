/*
 * Checks that an SMS login hands the logged-in user's alias to Umeng push. The test first accepts
 * the policy through PushTest.agree so that push is started. It then opens the mine tab and
 * follows the nickname tap to the login screen. There it asks the test server for a code and logs
 * in with that code. Umeng's reply to the app's callback is written to the log, so the check
 * searches Robolectric's captured log for the alias text.
 */
package com.jalleza.fcj.push;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.splash.StartFlowTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testsupport.ShopServerRule;

/** The user alias the app hands to Umeng push (served) on an SMS login. */
@RunWith(RobolectricTestRunner.class)
public class PushAliasTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Polls the captured log up to 50 times, 100 ms apart, which is about five seconds, because
     * the reply may arrive off the main thread; returns true at the first message containing the
     * text and false if none ever does.
     */
    private static boolean umengAnswered(String text) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.msg != null && item.msg.contains(text)) {
                    return true;
                }
            }
            Thread.sleep(100);
        }
        return false;
    }

    @Test
    public void anSmsLoginHandsTheUsersAliasToUmeng() throws Exception {
        // The policy is accepted first, since the agreement is what starts push in this app.
        PushTest.agree();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvNickName).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The nickname tap starts the login screen from main, and follow builds that started
        // activity.
        LoginActivity login = StartFlowTest.follow(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phoneedit)).setText("13800000001");
        // Asking for a code makes the test server record it for this phone, and lastAuthCode reads
        // it back on the next line.
        login.findViewById(R.id.login_codetime).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.login_codeedit)).setText(rule.server.lastAuthCode("13800000001"));
        ((CheckBox) login.findViewById(R.id.mCheckBox)).setChecked(true);
        // Login goes through only with the agreement box ticked above, which is why it is set
        // before this tap.
        login.findViewById(R.id.login_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Umeng cannot reach its servers here: its answer to the app's callback names the alias.
        assertTrue(umengAnswered("alias:user_10001"));
    }
}
