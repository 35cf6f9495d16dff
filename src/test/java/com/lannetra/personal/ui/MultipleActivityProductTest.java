/*
 * Drives the multiple-activity page end to end against the shop server held by the rule, whose
 * state the test reads directly through rule.server.shop. A logged-in user opens the main screen,
 * and the shared banner router, given the target multipleActivity, starts the activity page. The
 * test checks that both activities and their goods are drawn. It then claims a coupon and confirms
 * on the server's user-coupon list that the coupon arrived. Last, it taps a goods name and checks
 * that the detail screen starts with that goods id.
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

/** The multiple-activity area a banner opens: each activity with its goods, and its coupon claimed. */
@RunWith(RobolectricTestRunner.class)
public class MultipleActivityProductTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Pops the next Intent queued by startActivity on the application; Robolectric does not launch
     * it, so each call consumes one started Intent and gives null when none is left.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void activitiesListTheirGoodsAndTheirCouponIsClaimed() {
        rule.logIn("13800000001");
        MainActivity main = HomeTabTest.openMain();
        // Jumps through the shared banner router; the class-name assertion below is what proves
        // this target type leads to MultipleActivityProductActivity.
        BizUtils.jumpToTarget(main, 0, "multipleActivity", "");
        Intent intent = started();
        assertEquals(MultipleActivityProductActivity.class.getName(), intent.getComponent().getClassName());
        MultipleActivityProductActivity area = Robolectric.buildActivity(MultipleActivityProductActivity.class, intent).setup().get();
        // setup() runs create through resume, and idling the main looper then runs the work posted
        // during setup before the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = area.getWindow().getDecorView();
        // Lays out the decor view so list rows exist before they are searched for text.
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "茶点两件九折"));
        assertTrue(Screens.showsText(screen, "坚果礼盒"));
        assertTrue(Screens.showsText(screen, "家居三件八折"));
        assertTrue(Screens.showsText(screen, "香薰蜡烛"));

        assertTrue(Screens.showsText(screen, "2件9折"));
        // clickText gives false when no view shows that text, so assertTrue makes sure the tap
        // really happened.
        assertTrue(HomeTabTest.clickText(screen, "领取"));
        assertEquals("领取成功", Toasts.latest());
        boolean landed = false;
        // Uses |= over every user-coupon row so a match anywhere counts; couponId goes through
        // String.valueOf so it compares equal whether it is stored as a number or a string.
        for (Map<String, Object> uc : rule.server.shop.userCoupons) {
            landed |= "10001".equals(uc.get("uid")) && "4006".equals(String.valueOf(uc.get("couponId")));
        }
        assertTrue(landed);

        // Lays out again before the next tap so clickText searches the current rows.
        HomeTabTest.layOut(screen);
        assertTrue(HomeTabTest.clickText(screen, "坚果礼盒"));
        Intent detail = started();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id travels as the GOODS_ID string extra; 1004 is the id asserted for 坚果礼盒.
        assertEquals("1004", detail.getStringExtra("GOODS_ID"));
    }
}
