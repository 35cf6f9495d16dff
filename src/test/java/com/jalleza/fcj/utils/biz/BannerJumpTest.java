/*
 * Checks the routing in BizUtils.jumpToTarget. One test uses a real click on the home banner's
 * first page, the other calls the method directly with each skip type. The started Intent is read
 * through started, and its extras are checked wherever the target screen depends on them: the
 * category id, the page type and the boolean flags.
 */
package com.jalleza.fcj.utils.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.sort.CategoryDetailActivity;
import com.jalleza.fcj.ui.web.WebViewActivity;
import com.lannetra.personal.ui.CollageActivity;
import com.lannetra.personal.ui.CouponProductActivity;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.lannetra.personal.ui.MultipleActivityProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;

/** A home banner's jump, and each target kind BizUtils.jumpToTarget knows. */
@RunWith(RobolectricTestRunner.class)
public class BannerJumpTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** The screen started last, through the activity or, as ActivityUtils does, the application. */
    private static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Fails on a missing Intent as well as on a wrong target class.
     */
    private static void assertOpens(Activity from, Class<?> screen) {
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void goodsBannerOnHomeOpensTheGoods() {
        MainActivity main = HomeTabTest.openMain();
        View root = main.getWindow().getDecorView();
        HomeTabTest.layOut(root);
        ViewGroup banner = root.findViewById(R.id.banner);
        // The banner's first child holds its pages, and the first of them is the first banner
        // item. HomeTabTest.layOut has already given it a size, so the click reaches its handler
        // and opens goods 1001.
        View firstPage = ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        firstPage.performClick();
        Intent intent = started(main);
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1001", intent.getStringExtra("GOODS_ID"));
    }

    @Test
    public void eachTargetKindOpensItsScreen() {
        MainActivity main = HomeTabTest.openMain();
        // Skip type 3 parses the target as an integer category id, so "11" becomes 11. The Intent
        // also carries isBanner set to true.
        BizUtils.jumpToTarget(main, 3, "11", "茶饮");
        Intent category = started(main);
        assertEquals(CategoryDetailActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(11, category.getIntExtra("categoryId", -1));
        assertTrue(category.getBooleanExtra("isBanner", false));

        // Skip type 2 with an ordinary URL opens the web screen. Skip type 0 is matched by name,
        // so "teamBuying" and "multipleActivity" each open their own screen.
        BizUtils.jumpToTarget(main, 2, "https://web.example/page", "活动");
        assertOpens(main, WebViewActivity.class);
        BizUtils.jumpToTarget(main, 0, "teamBuying", "");
        assertOpens(main, CollageActivity.class);
        BizUtils.jumpToTarget(main, 0, "multipleActivity", "");
        assertOpens(main, MultipleActivityProductActivity.class);
        // Names with a leading slash both choose CouponProductActivity and differ only in page
        // type: "/mPiecesNDiscount" gives the multiple kind and "/discount" the single-discount
        // kind.
        BizUtils.jumpToTarget(main, 0, "/mPiecesNDiscount", "");
        Intent pieces = started(main);
        assertEquals(CouponProductActivity.class.getName(), pieces.getComponent().getClassName());
        assertEquals(CouponProductActivity.PAGE_TYPE_MULTIPLE, pieces.getIntExtra(CouponProductActivity.INTENT_PAGE_TYPE, 0));
        BizUtils.jumpToTarget(main, 0, "/discount", "");
        Intent discount = started(main);
        assertEquals(CouponProductActivity.PAGE_TYPE_SINGLE_DISCOUNT, discount.getIntExtra(CouponProductActivity.INTENT_PAGE_TYPE, 0));
        // A type-2 URL on the goodsDiscount path is not opened as a web page. Its activityInfoId
        // query value 11 becomes the category id, and isNew is set.
        BizUtils.jumpToTarget(main, 2, "http://127.0.0.1/goodsDiscount?activityInfoId=11", "茶饮");
        Intent activityGoods = started(main);
        assertEquals(CategoryDetailActivity.class.getName(), activityGoods.getComponent().getClassName());
        assertEquals(11, activityGoods.getIntExtra("categoryId", -1));
        assertTrue(activityGoods.getBooleanExtra("isNew", false));

        BizUtils.jumpToTarget(main, 0, "1001", "");          // skipType 0: nothing opens
        BizUtils.jumpToTarget(main, 3, "not-a-number", "");  // a category that is no number: nothing
        // Each started call consumes the Intent it returns. A null here therefore shows that
        // neither of the two calls above started anything.
        assertNull(started(main));
    }
}
