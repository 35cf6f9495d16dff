/*
 * Robolectric tests make the server forget the logged-in token and every refresh token, start
 * MainActivity, and drain the main looper so its requests finish. They then check that a dialog
 * shows the session text, that the login status is already cleared, and what follows confirming.
 * withText walks a view tree depth-first for the first TextView whose text matches exactly.
 */
package com.jalleza.fcj.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.splash.StartFlowTest;
import com.jalleza.fcj.utils.biz.BizUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** What the app does when the server no longer knows the login it holds. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void aTokenTheServerDoesNotKnowShowsTheSessionDialogAndLogsOut() {
        String token = rule.logIn("13800000001").getToken();
        // With the token removed and the refresh tokens cleared, the request fails and cannot be
        // renewed.
        rule.server.shop.tokens.remove(token);
        rule.server.shop.refreshTokens.clear();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(Screens.showsText(dialog.getWindow().getDecorView(), "您的账号登录状态异常，是否重新登录？"));
        // Login status is already off while the dialog is still open, before any button is
        // pressed.
        assertFalse(BizUtils.getLoginStatus());
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        StartFlowTest.follow(main, MainActivity.class);
    }

    @Test
    public void aSecondExpiryOnANewScreenLogsOutThere() {
        String token = rule.logIn("13800000001").getToken();
        rule.server.shop.tokens.remove(token);
        rule.server.shop.refreshTokens.clear();
        org.robolectric.android.controller.ActivityController<MainActivity> first =
                Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog firstDialog = ShadowDialog.getLatestDialog();
        withText(firstDialog.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first screen is fully torn down before logging in again, so the second dialog must
        // come from the new screen.
        first.pause().stop().destroy();

        token = rule.logIn("13800000001").getToken();
        rule.server.shop.tokens.remove(token);
        rule.server.shop.refreshTokens.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // A different dialog object that is showing proves a second expiry raises its own dialog
        // instead of being suppressed after the first.
        assertTrue(dialog != firstDialog);
        assertTrue(dialog.isShowing());
        assertFalse(BizUtils.getLoginStatus());
    }

    private static android.view.View withText(android.view.View root, String text) {
        // contentEquals compares characters whatever CharSequence the TextView holds; null comes
        // back when nothing matches, so performClick on a missing button throws.
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
