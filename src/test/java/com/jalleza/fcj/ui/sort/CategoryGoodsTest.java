/*
 * Checks the goods pages that categories and activities lead to. From the main screen, the test
 * pages the home ViewPager to a first-level category, taps one of its sub-categories and follows
 * into CategoryDetailActivity. The other tests build that activity directly with id 0, which the
 * server answers with every goods on shelf. They check that an activity page lists each goods once
 * and that the price and sales sort controls reorder the list. names() reads the adapter's data
 * instead of views, so the lists are compared in full, whatever fits on screen.
 */
package com.jalleza.fcj.ui.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalleza.fcj.ui.splash.StartFlowTest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.sort.fragment.MyDetailItemEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** A first-level category page of the home tab, its sub-categories and a category's goods with sorting. */
@RunWith(RobolectricTestRunner.class)
public class CategoryGoodsTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** Answers reach the screens through the main looper, as on a device. */
    @Before
    public void answersOnTheMainLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);
    }

    @Test
    public void subCategoryFromTheHomeCategoryPageListsItsGoods() {
        MainActivity main = HomeTabTest.openMain();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2, false);   // Hi！, 食品, 家居
        // Idling runs the page change and the category page's requests before layout.
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        HomeTabTest.layOut(root);
        assertTrue(Screens.showsText(root, "生活方式"));   // the category page's related topics
        // Searched only inside layout_subject, so a match elsewhere on the screen does not count.
        assertTrue(Screens.showsText(root.findViewById(R.id.layout_subject), "居家好物专题"));   // a topic the server lists
        // Tapping the sub-category's text starts CategoryDetailActivity from the main activity.
        assertTrue(HomeTabTest.clickText(root, "香薰"));

        CategoryDetailActivity detail = StartFlowTest.follow(main, CategoryDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "香薰蜡烛"));
        // The sub-category's page holds exactly one named goods.
        assertEquals(Collections.singletonList("香薰蜡烛"), names(detail));
    }

    /**
     * Reads the adapter's backing list, so items not laid out are included. Entries whose getName
     * is null are left out of the result.
     */
    private static List<String> names(CategoryDetailActivity detail) {
        RecyclerView list = detail.findViewById(R.id.mRecyclerView);
        List<String> out = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (((MyDetailItemEntity) item).getName() != null) {
                out.add(((MyDetailItemEntity) item).getName());
            }
        }
        return out;
    }

    /** The goods page of category or activity (by the extra's name) 0, for which the server answers with every goods on shelf. */
    private static CategoryDetailActivity openAll(String idExtra) {
        // Built without the category page, so the intent carries only what this test puts in it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class);
        // The id goes in as an int extra, and the title extra is set alongside it.
        intent.putExtra(idExtra, 0);
        intent.putExtra("titleName", "全部");
        CategoryDetailActivity detail = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        // Drains the first page's answer so the adapter holds it before names() is called.
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void anActivityPageListsEachGoodsOnce() {
        // "infoId" selects the activity form of the page. The expected list has five distinct
        // names, so any goods listed twice would fail the equality.
        CategoryDetailActivity detail = openAll("infoId");
        assertEquals(Arrays.asList("有机绿茶", "手工陶瓷杯", "纯棉T恤", "坚果礼盒", "香薰蜡烛"), names(detail));
    }

    @Test
    public void priceSortTogglesDownAndUpAndSalesSortsBySales() {
        CategoryDetailActivity detail = openAll("categoryId");
        // Before any sort, the list keeps the order the server sent.
        assertEquals(Arrays.asList("有机绿茶", "手工陶瓷杯", "纯棉T恤", "坚果礼盒", "香薰蜡烛"), names(detail));

        // The first tap on the price control sorts one way, and a second tap on the same control
        // switches the direction.
        detail.findViewById(R.id.layout_price_sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("坚果礼盒", "纯棉T恤", "有机绿茶", "手工陶瓷杯", "香薰蜡烛"), names(detail));
        detail.findViewById(R.id.layout_price_sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("香薰蜡烛", "手工陶瓷杯", "有机绿茶", "纯棉T恤", "坚果礼盒"), names(detail));
        // Tapping sales sort from the price-sorted state orders the same five goods by sales.
        detail.findViewById(R.id.tv_sales_sort).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("纯棉T恤", "有机绿茶", "手工陶瓷杯", "坚果礼盒", "香薰蜡烛"), names(detail));
    }
}
