/*
 * Tests that MainActivity compares its version with the one the stub server names and shows
 * UpgradeDialog only when the server's version differs. Each test sets fields in
 * rule.server.shop.version before startMain. startMain builds a new MainActivity, idles so the
 * version answer arrives, and returns the dialog fragment if one was added, or null otherwise.
 */
package com.jalleza.fcj.ui.mainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalleza.fcj.R;
import com.jalleza.fcj.manager.update.UpgradeDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ShopServerRule;

/** MainActivity's version check against the version the server names. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Only top-level fragments are searched, and the first UpgradeDialog found is returned.
     */
    private UpgradeDialog startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpgradeDialog) {
                return (UpgradeDialog) f;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpgradeDialog() {
        // 2.8.0 is newer than the app's 2.7.4, so the check should offer an upgrade showing this
        // text.
        rule.server.shop.version.put("version", "2.8.0");
        rule.server.shop.version.put("versionInfo", "修复了购物车的问题");

        UpgradeDialog dialog = startMain();
        assertNotNull(dialog);
        assertEquals("发现新版本", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("修复了购物车的问题", ((TextView) dialog.getView().findViewById(R.id.tv_content)).getText().toString());
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndNoUpdateShowsNothing() {
        rule.server.shop.version.put("version", "2.8.0");
        // With isForceUpdate set to 1, the title gains the forced-update suffix and the dialog
        // must survive a back press.
        rule.server.shop.version.put("isForceUpdate", 1);
        UpgradeDialog forced = startMain();
        assertEquals("发现新版本(强制更新)", ((TextView) forced.getView().findViewById(R.id.tv_title)).getText().toString());
        forced.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(forced.getDialog().isShowing());

        rule.server.shop.version.put("version", "2.7.4");   // the version the app sends
        // A second MainActivity is built within the same test; with equal versions it adds no
        // dialog, so startMain returns null.
        assertNull(startMain());
    }
}
