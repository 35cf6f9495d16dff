/*
 * Checks the landscape category screen's SKU dialog against the fake shop server. The count
 * stepper stops at the chosen SKU's stock, buy now starts order confirmation with that count, and
 * a buy tapped before the new goods' SKUs arrive opens no dialog. Each test lets horizontal goods
 * show, logs in and opens the category through openCategory. It then reaches the dialog's view
 * through buy, which looks in the first fragment's child fragment manager under the tag skuDialog.
 */
package com.jalleza.fcj.ui.landscape;

import static com.jalleza.fcj.ui.splash.StartFlowTest.follow;
import static com.jalleza.fcj.ui.landscape.LandscapeTest.idle;
import static com.jalleza.fcj.ui.landscape.LandscapeTest.mainTurned;
import static com.jalleza.fcj.ui.landscape.LandscapeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.widget.bitmapScroller.ScrollPickerView;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The landscape category's SKU dialog: buy now, with the count held within the SKU's stock. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeSkuBuyTest {

    /**
     * The fake server; tests edit its goods and flags before the category opens.
     */
    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** The landscape category of the first goods, turned and loaded. */
    private static HorCategoryActivity openCategory() {
        // mainTurned with "+land" gives a landscape main screen. The category is launched from it,
        // and follow picks up that start.
        MainActivity main = mainTurned("+land").get();
        HorCategoryActivity.launch(main, 1);
        HorCategoryActivity category = follow(main, HorCategoryActivity.class);
        // Two seconds of looper time let delayed loading finish before any view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return category;
    }

    /** Taps buy and returns the SKU dialog's view. */
    private static View buy(HorCategoryActivity category) {
        category.findViewById(R.id.tv_buy).performClick();
        idle();
        // The dialog is a child fragment of the category's first fragment, so it is looked up
        // there by tag. Without the idle above, the dialog would not be found yet.
        FragmentCategoryLandscape fragment = (FragmentCategoryLandscape) category.getSupportFragmentManager().getFragments().get(0);
        return fragment.getChildFragmentManager().findFragmentByTag("skuDialog").getView();
    }

    @Test
    public void buyNowStopsAtTheStockAndOpensConfirmOrder() {
        rule.server.shop.hideHorizon = false;
        rule.logIn("13800000001");
        HorCategoryActivity category = openCategory();
        View sku = buy(category);
        // Choosing 500g starts its count at 1.
        tap(sku.findViewById(R.id.flowlayout_one), "500g");
        View plus = sku.findViewById(R.id.layout_plus);
        // Nineteen taps take the count from 1 to 20, and the asserts below show that 20 is this
        // SKU's stock. At that point plus turns disabled.
        for (int i = 1; i < 20; i++) {
            plus.performClick();
        }
        assertEquals("20", ((TextView) sku.findViewById(R.id.et_number)).getText().toString());
        assertFalse(plus.isEnabled());
        // performClick still runs the listener of a disabled view, so this tap checks the
        // handler's own stock check. It shows the toast and leaves the count at 20.
        plus.performClick();
        assertEquals("库存不足，请重新选择", Toasts.latest());
        assertEquals("20", ((TextView) sku.findViewById(R.id.et_number)).getText().toString());

        sku.findViewById(R.id.tv_sure).performClick();
        idle();
        // Buy now starts order confirmation from the category itself, so the start is read from
        // its shadow. The confirmOrder extra is JSON that holds 10012 and a goodsNum of 20.
        Intent next = shadowOf(category).getNextStartedActivity();
        assertEquals("com.jalleza.fcj.ui.cart.confirmOrder.ConfirmOrderActivity", next.getComponent().getClassName());
        String goods = next.getStringExtra("confirmOrder");
        assertTrue(goods, goods.contains("10012") && goods.contains("\"goodsNum\":20"));
    }

    /** Leaving a SKU that is out of stock starts the next SKU's count at 1, not at the old stock. */
    @Test
    @SuppressWarnings("unchecked")
    public void leavingAnOutOfStockSkuStartsTheNextAtOne() {
        rule.server.shop.hideHorizon = false;
        rule.logIn("13800000001");
        ((List<Map<String, Object>>) rule.server.shop.goods.get(0).get("skus")).get(0).put("stock", 0); // 250g
        HorCategoryActivity category = openCategory();
        View sku = buy(category);
        // The count after leaving the 0-stock 250g for 500g must not take on the old SKU's stock.
        tap(sku.findViewById(R.id.flowlayout_one), "500g");
        assertEquals("1", ((TextView) sku.findViewById(R.id.et_number)).getText().toString());
    }

    /** Buy tapped on newly scrolled-to goods before their SKUs arrive shows no dialog of the previous goods. */
    @Test
    public void buyOnNewGoodsNeverShowsThePreviousGoodsSkus() {
        rule.server.shop.hideHorizon = false;
        rule.logIn("13800000001");
        rule.server.shop.goods.get(3).put("categoryId", "11"); // 坚果礼盒 joins 有机绿茶's list
        HorCategoryActivity category = openCategory();
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler); // replies wait for the main looper
        ((ScrollPickerView<?>) category.findViewById(R.id.bitmap_scroller)).setSelectedPosition(1);
        assertTrue(Screens.showsText(category.findViewById(R.id.tv_goods_name), "坚果礼盒"));
        category.findViewById(R.id.tv_buy).performClick(); // its SKU reply is not in yet
        // After two seconds the SKU reply has landed, but the early tap must not have opened a
        // dialog for the previous goods.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FragmentCategoryLandscape fragment = (FragmentCategoryLandscape) category.getSupportFragmentManager().getFragments().get(0);
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("skuDialog"));
        // Now that the SKUs are in, a second tap opens the dialog with the new goods' SKU.
        category.findViewById(R.id.tv_buy).performClick();
        idle();
        View sku = fragment.getChildFragmentManager().findFragmentByTag("skuDialog").getView();
        assertTrue(Screens.showsText(sku.findViewById(R.id.flowlayout_one), "标准装"));
    }
}
