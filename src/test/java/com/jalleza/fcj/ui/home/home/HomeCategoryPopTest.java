/*
 * Opens the main screen, taps the header arrow and checks the popup window it shows is a
 * HomeCatePop listing the server's categories; tapping one closes the popup and turns the pager to
 * that category's page.
 */
package com.jalleza.fcj.ui.home.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** The home header's category popup: the server's categories, one tap turning to its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeCategoryPopTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void popupListsTheCategoriesAndOpensTheChosenPage() {
        MainActivity main = HomeTabTest.openMain();
        View arrow = main.findViewById(R.id.iv_arrow);
        arrow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest popup window is read from the application's shadow, since the popup is not a
        // dialog.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof HomeCatePop);
        assertTrue(pop.isShowing());
        View grid = pop.getContentView();
        // The popup's content is never laid out on its own, so it is measured and laid out before
        // its text is searched.
        HomeTabTest.layOut(grid);
        assertTrue(Screens.showsText(grid, "食品"));
        assertTrue(Screens.showsText(grid, "服饰"));

        assertTrue(HomeTabTest.clickText(grid, "家居"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pop.isShowing());
        ViewPager pages = main.findViewById(R.id.viewPager);
        assertEquals(2, pages.getCurrentItem());   // after the "Hi！" page and 食品
        // The arrow's tag goes back to "down" once the popup is dismissed.
        assertEquals("down", arrow.getTag());
    }
}
