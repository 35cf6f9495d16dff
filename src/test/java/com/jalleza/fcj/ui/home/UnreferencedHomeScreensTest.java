/*
 * Opens three home screens directly and checks each loads from the shop server and navigates
 * correctly: the discount list through its start() method, the category tree as a fragment added
 * to a bare host, and the banner popup as a dialog fragment built from a Gson-parsed banner.
 * Navigation is checked by reading the next started intent from the activity's or the
 * application's shadow. Laying out, clicking by text and following started activities reuse the
 * HomeTabTest and StartFlowTest helpers.
 */
package com.jalleza.fcj.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalleza.fcj.ui.splash.StartFlowTest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalleza.fcj.ui.home.discountGoods.activity.DiscountGoodDetailsActivity;
import com.jalleza.fcj.ui.home.home.DialogBanner;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.jalleza.fcj.ui.sort.CategoryDetailActivity;
import com.jalleza.fcj.ui.sort.CategoryFragment;
import com.jalleza.fcj.ui.splash.bean.BannerBizBean;
import com.lannetra.personal.ui.GoodsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** Home screens and the banner popup nothing in the code opens: each opens its own way, binds its views and shows the server's data. */
@RunWith(RobolectricTestRunner.class)
public class UnreferencedHomeScreensTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void discountGoodsListThenGuessesAndOpenTheGoods() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // start() fires its intent from a bare host; follow() builds the activity that intent
        // names.
        DiscountGoodDetailsActivity.start(from, -1);
        DiscountGoodDetailsActivity discount = StartFlowTest.follow(from, DiscountGoodDetailsActivity.class);
        View screen = discount.getWindow().getDecorView();
        // Laying out the window creates the list rows before their text is searched.
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "今日特价"));
        assertTrue(Screens.showsText(screen, "有机绿茶"));
        // clickText returns false when no shown text matches, which fails the assertion.
        assertTrue(HomeTabTest.clickText(screen, "有机绿茶"));
        Intent detail = shadowOf(discount).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The GOODS_ID extra carries the goods id as a string.
        assertEquals("1001", detail.getStringExtra("GOODS_ID"));
    }

    @Test
    public void categoryTreeOpensTheGoodsOfASubCategory() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once; the idle after it lets its category request
        // answer.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CategoryFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = host.getWindow().getDecorView();
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "茶饮"));   // the first category's children
        // Choosing another top category replaces the sub-category list, so the screen is idled and
        // laid out again before its text is read.
        assertTrue(HomeTabTest.clickText(screen, "家居"));
        shadowOf(Looper.getMainLooper()).idle();
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "香薰"));
        assertTrue(HomeTabTest.clickText(screen, "杯具"));
        Intent goods = shadowOf(host).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The id arrives as an int extra; the default of -1 makes a missing extra fail the check.
        assertEquals(21, goods.getIntExtra("categoryId", -1));
    }

    @Test
    public void bannerPopupJumpsToItsGoodsAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BannerBizBean banner = new com.google.gson.Gson().fromJson(
                "{\"cover\": \"banner/1.png\", \"skipType\": 1, \"skipContent\": \"1001\"}", BannerBizBean.class);
        DialogBanner popup = DialogBanner.getInstance(banner);
        popup.show(host.getSupportFragmentManager(), "banner");
        shadowOf(Looper.getMainLooper()).idle();
        View view = popup.getView();
        view.findViewById(com.jalleza.fcj.R.id.iv_banner).performClick();
        // The popup starts the detail page through the application context, so that shadow holds
        // the intent.
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1001", goods.getStringExtra("GOODS_ID"));
        // Tapping the picture leaves the popup open; only iv_close dismisses it, checked after
        // idling so the dismissal's fragment work runs.
        assertTrue(popup.getDialog().isShowing());
        view.findViewById(com.jalleza.fcj.R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the fragment is removed getDialog() may be null, so either a null or a hidden
        // dialog counts as closed.
        assertTrue(popup.getDialog() == null || !popup.getDialog().isShowing());
    }
}
