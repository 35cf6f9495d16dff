/*
 * Drives the goods detail screen against the rule's shop server. open() captures the intent that
 * GoodsDetailActivity.start fires and builds the activity it names. tapBottom() clicks a
 * bottom-bar label and returns the SKU dialog it shows, and tapTag() picks a spec tag in that
 * dialog's first row. Every test logs in first, since the cart, wish-list and coupon calls carry
 * the user, then checks both the toast and what the server recorded. The main looper is idled
 * after each click so posted work and answers land before the next assertion.
 */
package com.jalleza.fcj.ui.goodsDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.robot.baselibs.view.dialog.NewSkuDialog;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The goods detail page as the app opens it: SKU choice, add to cart, buy now. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailCartTest {

    /**
     * Each test reads back what the app sent from rule.server.shop, and logs users in through this
     * rule.
     */
    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Built by open(); every other helper looks up views in this window, so open() must run first.
     */
    private FragmentActivity detail;

    private void open(String goodsId) {
        // A bare activity is needed only to call start() from; Robolectric records the intent it
        // fires instead of launching anything.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.start(from, goodsId);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // start() targets an activity class from another package, so the test asserts that name
        // and builds that class from the intent, not the imported one.
        assertEquals("com.lannetra.personal.ui.GoodsDetailActivity", intent.getComponent().getClassName());
        detail = Robolectric.buildActivity(com.lannetra.personal.ui.GoodsDetailActivity.class, intent).setup().get();
        // Idling lets the detail request's answer fill the prices before any test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NewSkuDialog tapBottom(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // findViewsWithText may find the label more than once; the last match is the one clicked,
        // and an empty list throws IndexOutOfBoundsException.
        detail.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click only schedules the fragment transaction, so the dialog is looked up by its tag
        // after idling; if no skuDialog was shown this returns null.
        return (NewSkuDialog) detail.getSupportFragmentManager().findFragmentByTag("skuDialog");
    }

    private static void tapTag(NewSkuDialog dialog, String text) {
        // Only the first spec row of the dialog's list is searched, so the tag must belong to the
        // first spec.
        RecyclerView rows = dialog.getView().findViewById(com.robot.fcj.R.id.rv_sku);
        ViewGroup tags = rows.getChildAt(0).findViewById(com.robot.fcj.R.id.flowlayout);
        for (int i = 0; i < tags.getChildCount(); i++) {
            // Clicks the first tag whose view shows the text, then idles so the selection is
            // applied before the caller confirms.
            if (testsupport.Screens.showsText(tags.getChildAt(i), text)) {
                tags.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing tag fails here rather than letting the test confirm with nothing chosen.
        throw new AssertionError("no tag " + text);
    }

    @Test
    public void chosenSkuAndCountGoIntoTheCart() {
        rule.logIn("13800000001");
        // The main screen keeps the user's profile (member level) on each resume.
        com.robot.baselibs.configs.PrefsManager.saveUserInfo(api.UserServiceFactory.userView().blockingFirst().getData());
        open("1001");
        // A member sees the lowest member price and the lowest price, both "from".
        assertTrue(testsupport.Screens.showsText(detail.getWindow().getDecorView(), "¥58.00起"));
        // The match is on exact text, and this label has a space after the currency sign while the
        // one above does not.
        assertTrue(testsupport.Screens.showsText(detail.getWindow().getDecorView(), "¥ 68.00起"));
        // The count starts at 1, as the buy-now test shows; one tap on fl_add makes it 2, which
        // the cart line is checked for.
        NewSkuDialog dialog = tapBottom("加入购物车");
        tapTag(dialog, "500g");
        dialog.getView().findViewById(com.robot.fcj.R.id.fl_add).performClick();
        dialog.getView().findViewById(com.robot.fcj.R.id.ll_sure).performClick();

        assertEquals("加入购物车成功", Toasts.latest());
        // Reads the newest cart line, the last entry, so any lines already in the shop don't
        // affect the check.
        Map<String, Object> line = rule.server.shop.carts.get(rule.server.shop.carts.size() - 1);
        // String.valueOf and the Number cast accept the id and count whether the parsed body holds
        // them as strings, integers or doubles such as 2.0.
        assertEquals("10012", String.valueOf(line.get("skuId")));
        assertEquals(2, ((Number) line.get("number")).intValue());
    }

    @Test
    public void buyNowOpensConfirmOrderWithTheChosenSku() {
        rule.logIn("13800000001");
        open("1001");
        // Buy now opens the same dialog; 250g is chosen and the count is left at its starting 1.
        NewSkuDialog dialog = tapBottom("立即购买");
        tapTag(dialog, "250g");
        dialog.getView().findViewById(com.robot.fcj.R.id.ll_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The confirm screen is started through the application context, so its intent is read
        // from the application's shadow, not the detail activity's.
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jalleza.fcj.ui.cart.confirmOrder.ConfirmOrderActivity", next.getComponent().getClassName());
        String goods = next.getStringExtra("confirmOrder");
        // The extra is JSON text; the check looks for SKU id 10011 and a goods count of 1, and
        // prints the whole string when it fails.
        assertTrue(goods, goods.contains("10011") && goods.contains("\"goodsNum\":1"));
        // The cart still holds 2 lines, so buying now must not have written a cart line.
        assertEquals(2, rule.server.shop.carts.size());
    }

    @Test
    public void wishListHeartAndCouponClaimReachTheServer() {
        // The uid returned by logIn is part of the collect key checked below.
        String uid = rule.logIn("13900000002").getUid();
        open("1001");
        // The heart's label is found by text and its parent clicked, since the parent carries the
        // click listener.
        View heart = (View) parentOfText("喜欢");
        heart.performClick();
        assertEquals("已加入心愿单", Toasts.latest());
        // Collects are stored as the uid, 1 and the goods id joined by bars.
        assertTrue(rule.server.shop.collects.contains(uid + "|1|1001"));

        detail.findViewById(com.lannetra.personal.R.id.sl_coupon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment coupons = (androidx.fragment.app.DialogFragment)
                detail.getSupportFragmentManager().findFragmentByTag("selectCouponDialog");
        RecyclerView list = coupons.getDialog().findViewById(com.lannetra.personal.R.id.rv_coupon);
        // The coupon list was never laid out inside the dialog, so it is measured unconstrained
        // and laid out in a 480x2000 box by hand to create its rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).findViewById(com.lannetra.personal.R.id.tv_get).performClick();

        assertEquals("领取优惠券成功", Toasts.latest());
        // Counts only this user's coupons; exactly one shows the claim was recorded once and not
        // duplicated.
        int mine = 0;
        for (Map<String, Object> uc : rule.server.shop.userCoupons) {
            mine += uid.equals(String.valueOf(uc.get("uid"))) ? 1 : 0;
        }
        assertEquals(1, mine);
    }

    /**
     * Returns the parent of the first view showing the text; an empty match list throws.
     */
    private Object parentOfText(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0).getParent();
    }
}
