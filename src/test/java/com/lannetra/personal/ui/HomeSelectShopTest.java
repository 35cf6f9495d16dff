/*
 * Checks that picking a store on the picker renames the home header and makes later home requests
 * carry that shop's id. Until a store is chosen, the header shows a default prompt and no shop id
 * header reaches the server. A device location near one store is granted before the picker opens.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalleza.fcj.ui.splash.StartFlowTest;
import android.os.Looper;
import android.view.View;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Permissions;
import testsupport.Screens;
import testsupport.ShopServerRule;

/** The store picker of the home header: the chosen shop names the header and goes with each request. */
@RunWith(RobolectricTestRunner.class)
public class HomeSelectShopTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void chosenShopShowsOnHomeAndGoesWithEachRequest() {
        MainActivity main = HomeTabTest.openMain();
        View home = main.getWindow().getDecorView();
        assertTrue(Screens.showsText(home, "前往线下分店"));
        // The server records the last shop id request header, so null proves no shop was sent
        // before a choice.
        assertNull(rule.server.shop.lastShopIdHeader);
        Permissions.grantLocationAt(30.28, 120.2); // the device is at 城东门店
        main.findViewById(R.id.shopView).performClick();
        HomeSelectShopActivity picker = StartFlowTest.follow(main, HomeSelectShopActivity.class);
        View screen = picker.getWindow().getDecorView();
        // The picker's list needs a layout pass before its rows exist to be found by text.
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "城西门店"));

        assertTrue(HomeTabTest.clickText(screen, "城东门店"));
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a store closes the picker, and the still-live home view then shows the chosen
        // name.
        assertTrue(picker.isFinishing());
        assertTrue(Screens.showsText(home, "城东门店"));
        assertEquals("1", rule.server.shop.lastShopIdHeader);   // the home reloaded for the shop
    }
}
