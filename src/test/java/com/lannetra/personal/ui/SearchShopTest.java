/*
 * Follows shop search from the home screen: the shop view opens the store picker, and tapping its
 * search field starts the search screen. Typing a name narrows the results, and choosing one
 * closes both screens and sets the shop on the home screen. The home decor view is captured at the
 * start so it can be checked after the other screens finish.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalleza.fcj.ui.splash.StartFlowTest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** Shop search from the store picker: the typed name narrows the shops, a result becomes the current shop. */
@RunWith(RobolectricTestRunner.class)
public class SearchShopTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void searchedShopIsChosenFromItsResults() {
        MainActivity main = HomeTabTest.openMain();
        View home = main.getWindow().getDecorView();
        main.findViewById(R.id.shopView).performClick();
        // follow gives back the picker activity that the shopView tap started.
        HomeSelectShopActivity picker = StartFlowTest.follow(main, HomeSelectShopActivity.class);
        picker.findViewById(R.id.et_search).performClick();
        // Tapping the picker's search field starts SearchShopActivity instead of editing in place.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchShopActivity.class.getName(), intent.getComponent().getClassName());
        SearchShopActivity search = Robolectric.buildActivity(SearchShopActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = search.getWindow().getDecorView();

        ((EditText) search.findViewById(R.id.et_search)).setText("城西");
        shadowOf(Looper.getMainLooper()).idle();
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "城西门店"));
        // 城东门店 must be absent, which proves the typed name narrows the list.
        assertFalse(Screens.showsText(screen, "城东门店"));

        assertTrue(HomeTabTest.clickText(screen, "城西门店"));
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a result finishes both the search screen and the picker.
        assertTrue(search.isFinishing());
        assertTrue(picker.isFinishing());
        // The home captured before the picker opened now shows the chosen shop, and the server
        // received shop id 2 in its last header.
        assertTrue(Screens.showsText(home, "城西门店"));
        assertEquals("2", rule.server.shop.lastShopIdHeader);   // the home reloaded for the shop
    }
}
