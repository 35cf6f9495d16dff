/*
 * Drives the login screen under Robolectric. Clicking its licence link must start PureWebActivity.
 * Once built from that same Intent, the page shows the agreement title and loads the bundled
 * licence HTML asset into its WebView. Back then finishes the page, because the WebView has no
 * history to step through.
 */
package com.jalleza.fcj.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** The plain web page the login screen's agreement link opens. */
@RunWith(RobolectricTestRunner.class)
public class PureWebTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Searches the view tree depth-first in child order and returns the first WebView it meets, or
     * null when the tree holds none.
     */
    private static WebView web(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = web(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void loginAgreementLoadsTheLicencePage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        // Idling the main looper runs posted work so the login screen has settled before the
        // click. The idle after the click lets the start of the next activity land before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.tv_licence).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(PureWebActivity.class.getName(), next.getComponent().getClassName());

        PureWebActivity page = Robolectric.buildActivity(PureWebActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = page.getWindow().getDecorView();
        assertTrue(Screens.showsText(root, "用户协议"));
        assertEquals("file:///android_asset/fcj_licence.html", shadowOf(web(root)).getLastLoadedUrl());

        // nothing to go back to in the page: back leaves it
        page.onBackPressedSupport();
        assertTrue(page.isFinishing());
    }
}
