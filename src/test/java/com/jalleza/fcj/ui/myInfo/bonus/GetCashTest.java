/*
 * Drives the withdrawal screen under Robolectric against the rule's in-memory shop server, after
 * logging in and launching the activity with 50 as the withdrawable amount. One test checks that a
 * withdrawal is refused while no payee account is bound, even after a bind attempt fails, and that
 * no withdrawal reaches the server. The other test checks the fill-all button and the cap on typed
 * amounts.
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.jalleza.fcj.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;
import testsupport.Toasts;

@RunWith(RobolectricTestRunner.class)
public class GetCashTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private static void idle() {
        // Runs every task queued on the paused main looper, so that posted work and callbacks
        // finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The withdrawal screen as MyNewBoundsActivity opens it, with 50 yuan to withdraw. */
    private GetCashActivity open() {
        rule.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetCashActivity.class);
        // This is passed as a float, so the fill-all button later writes the float's string form,
        // "50.0", and not "50".
        intent.putExtra("cashNum", 50f);
        intent.putExtra("isPartner", false);
        GetCashActivity cash = Robolectric.buildActivity(GetCashActivity.class, intent).setup().get();
        // Idling after setup lets the work the activity posted while starting finish before any
        // click.
        idle();
        return cash;
    }

    @Test
    public void withdrawalNeedsABoundWechatFirst() {
        GetCashActivity cash = open();
        ((EditText) cash.findViewById(R.id.et_get_cash)).setText("5");
        cash.findViewById(R.id.tv_go_get_cash).performClick();
        assertEquals("请先绑定收款微信账号", Toasts.latest());

        cash.findViewById(R.id.tv_bind_wechat).performClick();
        idle();
        // The bind attempt fails in the test environment and its error is shown in the toast, so
        // nothing is bound and the next click gets the same refusal.
        assertEquals("绑定失败：WEIXIN is not available here", Toasts.latest());
        cash.findViewById(R.id.tv_go_get_cash).performClick();
        assertEquals("请先绑定收款微信账号", Toasts.latest());
        // The server's withdrawal list stays empty, so neither refused click sent a request.
        assertTrue(rule.server.shop.withdrawals.isEmpty());
    }

    @Test
    public void allFillsTheWithdrawableAmountAndMoreIsCappedToIt() {
        GetCashActivity cash = open();
        cash.findViewById(R.id.tv_get_all).performClick();
        assertEquals("50.0", ((EditText) cash.findViewById(R.id.et_get_cash)).getText().toString());
        ((EditText) cash.findViewById(R.id.et_get_cash)).setText("60");
        // Typing 60, which is above the 50 passed in, leaves the field at 50.0, so the screen
        // rewrites over-limit input to the cap as the text changes.
        assertEquals("50.0", ((EditText) cash.findViewById(R.id.et_get_cash)).getText().toString());
    }
}
