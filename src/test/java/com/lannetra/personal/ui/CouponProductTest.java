/*
 * Checks the discount area reached through the "/discount" banner target: it lists goods and this
 * area's coupons only, and each claim changes the server's userCoupons. A claim is a re-layout, a
 * tap and a looper idle; received counts the resulting rows, so the test can prove that a repeat
 * claim and a claim on a coupon without stock add nothing, with the toast telling which refusal
 * occurred.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.utils.biz.BizUtils;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The discount area a banner opens: its goods, and its coupons claimed once while stock lasts. */
@RunWith(RobolectricTestRunner.class)
public class CouponProductTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Counts userCoupons rows for uid 10001 and the given coupon; couponId passes through
     * String.valueOf so numeric and string ids compare the same.
     */
    private int received(String couponId) {
        int n = 0;
        for (Map<String, Object> uc : rule.server.shop.userCoupons) {
            n += "10001".equals(uc.get("uid")) && couponId.equals(String.valueOf(uc.get("couponId"))) ? 1 : 0;
        }
        return n;
    }

    private void claim(View screen, String coupon) {
        HomeTabTest.layOut(screen);
        assertTrue(HomeTabTest.clickText(screen, coupon));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void discountAreaListsGoodsAndClaimsACouponOnceWhileStockLasts() {
        // Claims are counted against uid 10001, so a user must be logged in before the area opens.
        rule.logIn("13800000001");
        MainActivity main = HomeTabTest.openMain();
        BizUtils.jumpToTarget(main, 0, "/discount", "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CouponProductActivity.class.getName(), intent.getComponent().getClassName());
        CouponProductActivity area = Robolectric.buildActivity(CouponProductActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = area.getWindow().getDecorView();
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "有机绿茶"));
        assertTrue(Screens.showsText(screen, "满99减15"));
        assertTrue(Screens.showsText(screen, "已领完"));          // 满59减8 has no stock
        assertTrue(!Screens.showsText(screen, "2件9折"));         // the M-pieces area's coupon

        // The first claim succeeds: exactly one row for coupon 4004, and after a re-layout its
        // button shows 已领取.
        claim(screen, "满99减15");
        assertEquals("领取成功", Toasts.latest());
        assertEquals(1, received("4004"));
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "已领取"));

        // A repeat claim is refused with its own toast and the count stays at 1, so the duplicate
        // is rejected rather than stored twice.
        claim(screen, "满99减15");
        assertEquals("您已领取过该优惠券", Toasts.latest());
        assertEquals(1, received("4004"));

        // The coupon shown as 已领完 is refused and adds no row for 4005.
        claim(screen, "满59减8");
        assertEquals("活动优惠券已领完", Toasts.latest());
        assertEquals(0, received("4005"));
    }
}
