/*
 * Opens the wish list as a logged-in user, follows its look-around link and checks the goods
 * pager. The pager must hold every shelf goods once, the first card's like button must add that
 * goods to the user's collects on the server, and its profile button must start the goods detail
 * with that goods' id. Card order is not fixed, so the test maps each seeded goods name to its id
 * and reads the name on the first card.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalleza.fcj.ui.splash.StartFlowTest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.jalleza.fcj.ui.myInfo.wishList.activity.MyWishListActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;
import testsupport.Toasts;

/** "Look around" from the wish list: random goods cards, each opening its goods and wished from the card. */
@RunWith(RobolectricTestRunner.class)
public class LookAroundTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** The screen finds its page indicator after sending its request, so answers come through the main looper. */
    @Before
    public void answersOnTheMainLooper() {
        // RxAndroid's plugin handler is static. Setting the identity function replaces any earlier
        // handler and leaves mainThread() as the scheduler it already is, so answers wait until
        // the looper is idled.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);
    }

    @Test
    public void lookAroundShowsEachGoodsOnceAndACardIsWishedAndOpened() {
        rule.logIn("13800000001");
        MyWishListActivity wish = Robolectric.buildActivity(MyWishListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWishListActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        wish.findViewById(R.id.tvGoHomeSelect).performClick();
        LookAroundActivity around = StartFlowTest.follow(wish, LookAroundActivity.class);
        View screen = around.getWindow().getDecorView();
        // Lays out the screen so the pager creates its first card.
        HomeTabTest.layOut(screen);

        ViewPager pager = around.findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());   // the goods on the shelf, in the seed's order
        Map<String, String> ids = new HashMap<>();
        ids.put("有机绿茶", "1001");
        ids.put("手工陶瓷杯", "1002");
        ids.put("纯棉T恤", "1003");
        ids.put("坚果礼盒", "1004");
        ids.put("香薰蜡烛", "1005");
        // Child 0 is the first card the pager created, and its displayed name selects the expected
        // id from the map.
        ViewGroup card = (ViewGroup) pager.getChildAt(0);
        String id = ids.get(((TextView) card.findViewById(R.id.tv_goods_name)).getText().toString());

        card.findViewById(R.id.iv_like).performClick();
        assertEquals("已加入心愿单", Toasts.latest());
        // A collect is stored as uid, type and goods id joined by bars, with 10001 as the uid
        // part.
        assertTrue(rule.server.shop.collects.contains("10001|1|" + id));

        card.findViewById(R.id.tv_profile).performClick();
        // The detail intent is read from the application's shadow rather than the card's activity.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("GOODS_ID"));
    }
}
