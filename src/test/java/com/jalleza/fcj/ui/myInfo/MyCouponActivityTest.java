/*
 * Checks the coupon list and the screen of goods a coupon can be used on, with a logged-in user
 * against the fake shop server. Screens are built from Intents, and idle drains the main looper so
 * that answers reach the lists before the asserts.
 */
package com.jalleza.fcj.ui.myInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.myProperty.coupons.UseCouponGoodsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import testsupport.Screens;
import testsupport.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    /**
     * The fake server; each test logs in through it before a screen opens.
     */
    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures the list 480 px wide with an unbounded height, then lays it out 3000 px tall so its
     * rows exist as children. The position is a child index, which matches the adapter position
     * only while the list is not scrolled.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, 3000);
        return list.getChildAt(position);
    }

    @Test
    public void ownCouponLeadsToTheGoodsItCanBeUsedOn() {
        rule.logIn("13800000001");
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class)).setup().get();
        idle();
        RecyclerView list = coupons.findViewById(R.id.mRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        View coupon = row(list, 0);
        assertTrue(Screens.showsText(coupon, "满100减10"));
        assertTrue(Screens.showsText(coupon, "实付满100元使用"));
        // The coupon's button starts the usable goods screen from the coupon screen, carrying the
        // coupon id.
        coupon.findViewById(R.id.tv_get).performClick();
        idle();

        Intent next = shadowOf(coupons).getNextStartedActivity();
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(4001, next.getIntExtra("couponId", -1));
        UseCouponGoodsActivity goods = Robolectric.buildActivity(UseCouponGoodsActivity.class, next).setup().get();
        idle();
        RecyclerView usable = goods.findViewById(R.id.mRecyclerView);
        // 4001 fits every goods; five of the six are on the shelf.
        assertEquals(5, usable.getAdapter().getItemCount());
    }

    @Test
    public void sortTappedTwiceBeforeTheAnswersShowsEachGoodsOnce() {
        rule.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UseCouponGoodsActivity.class);
        intent.putExtra("couponId", 4001);
        UseCouponGoodsActivity goods = Robolectric.buildActivity(UseCouponGoodsActivity.class, intent).setup().get();
        idle();
        // Answers now wait on the main thread, as on a device, so both taps go out before either lands.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        goods.findViewById(R.id.tv_price_sort).performClick();
        goods.findViewById(R.id.tv_price_sort).performClick();
        // Both answers have landed. The count stays 5, not 10, so the later answer replaces the
        // list rather than adding to it.
        idle();
        assertEquals(5, ((RecyclerView) goods.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }
}
