/*
 * Drives the group-buying screen end to end under Robolectric: a banner jump from the main screen
 * must start CollageActivity, whose goods the test reads off the window's view tree, re-sorts by
 * price, filters by category and finally opens. ShopServerRule supplies the data the screen loads,
 * and every action is followed by idling the main looper so queued replies run before the
 * assertions. goods and tap both lay the tree out before reading or clicking it, and started pops
 * recorded activity starts one at a time.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.utils.biz.BizUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** Group buying from a banner: its categories, goods in price order, and a goods' detail. */
@RunWith(RobolectricTestRunner.class)
public class CollageTest {

    /**
     * Only TextViews whose text is one of these names count as goods, so collect skips prices,
     * headers and category tabs.
     */
    private static final List<String> GROUP_GOODS = Arrays.asList("有机绿茶", "纯棉T恤", "香薰蜡烛");

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** The screen clears its goods after sending the request, so answers come through the main looper. */
    @Before
    public void answersOnTheMainLooper() {
        // The identity handler leaves the main-thread scheduler looper-backed, so replies queue on
        // the main looper and run only when a test idles it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);
    }

    private static Intent started() {
        // Each call consumes one recorded start, so the second call in the test sees the detail
        // screen, not the collage screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The group-buying goods the screen shows, top to bottom. */
    private static List<String> goods(View root) {
        HomeTabTest.layOut(root);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Depth-first with children in index order, so the list follows view-tree order; views that
     * are not shown, such as those hidden by a category filter, are left out.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && GROUP_GOODS.contains(((TextView) v).getText().toString())) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void tap(View root, String text) {
        HomeTabTest.layOut(root);
        assertTrue(HomeTabTest.clickText(root, text));
        // Idling runs the work the click queued, such as a filtered reload, before the caller
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void groupBuyingListsGoodsByCategoryAndPriceAndOpensOne() {
        MainActivity main = HomeTabTest.openMain();
        // The jump only records the start, so the test checks the target class and then builds
        // CollageActivity itself from that recorded Intent.
        BizUtils.jumpToTarget(main, 0, "teamBuying", "");
        Intent intent = started();
        assertEquals(CollageActivity.class.getName(), intent.getComponent().getClassName());
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = collage.getWindow().getDecorView();
        // The expected names come from the rule's data in ascending price; the two price checks
        // cover rendering both with and without the currency sign.
        assertEquals(Arrays.asList("香薰蜡烛", "有机绿茶", "纯棉T恤"), goods(screen));   // price up first
        assertTrue(Screens.showsText(screen, "19.9"));
        assertTrue(Screens.showsText(screen, "¥29.9"));

        // One click on the price sort flips the order, so the expected list is exactly the reverse
        // of the first load.
        screen.findViewById(R.id.layout_price_sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("纯棉T恤", "有机绿茶", "香薰蜡烛"), goods(screen));

        // Filtering to 服饰 leaves one goods; the spaces in " 全部 " are part of the text the tab is
        // matched by, and choosing it restores all three.
        tap(screen, "服饰");
        assertEquals(Arrays.asList("纯棉T恤"), goods(screen));
        tap(screen, " 全部 ");
        assertEquals(3, goods(screen).size());

        tap(screen, "有机绿茶");
        Intent detail = started();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping a goods starts the detail screen with its id in GOODS_ID; 有机绿茶 carries 1001.
        assertEquals("1001", detail.getStringExtra("GOODS_ID"));
    }
}
