/*
 * Puts the guess-you-like layout on a bare activity against the shop server, loads its list and
 * taps the collect box on the first row. The server must then hold the goods in its collects set
 * under the key uid|1|goodsId. The second test taps while a reload is still pending on the main
 * looper, to check that the tap still reaches the goods that were shown.
 */
package com.robot.baselibs.view.guessLike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.robot.fcj.R;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ShopServerRule;
import testsupport.Toasts;

@RunWith(RobolectricTestRunner.class)
public class GuessYouLikeLayoutTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** The layout shown on a screen, with its first list loaded. */
    private static GuessYouLikeLayout shown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuessYouLikeLayout layout = new GuessYouLikeLayout(activity);
        activity.setContentView(layout);
        // refreshData is what loads the list; idling afterwards runs posted work and layout so the
        // rows exist before the tests read them.
        layout.refreshData();
        shadowOf(Looper.getMainLooper()).idle();
        return layout;
    }

    @Test
    public void listsGoodsAndCollectReachesTheWishList() {
        String uid = rule.logIn("13800000001").getUid();
        GuessYouLikeLayout layout = shown();

        RecyclerView list = layout.findViewById(R.id.rv_content);
        assertEquals(5, list.getAdapter().getItemCount()); // the on-shelf goods of the seed
        String goodsId = ((GuessLikeBean) ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getItem(0)).getGoodsId();

        // idleFor also runs tasks posted with delays of up to two seconds, covering the collect
        // request and its toast before the server set is read.
        list.getChildAt(0).findViewById(R.id.iv_chk_box).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The key is the server's record of a collect, in the form uid|1|goodsId; the 1 is matched
        // as it stands.
        assertTrue(rule.server.shop.collects.contains(uid + "|1|" + goodsId));
        assertEquals("已加入心愿单", Toasts.latest());
    }

    @Test
    public void collectTappedWhileTheListReloadsReachesTheWishList() {
        // Replaces the trampoline that the rule set for the main thread; the rule's after() resets
        // this handler again.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler); // answers wait for the main looper
        String uid = rule.logIn("13800000001").getUid();
        GuessYouLikeLayout layout = shown();

        RecyclerView list = layout.findViewById(R.id.rv_content);
        // Read before the reload, so it names the goods in the row the user sees when tapping.
        String goodsId = ((GuessLikeBean) ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getItem(0)).getGoodsId();
        layout.refreshData(); // the shown goods stay until the new list arrives
        // Tapped before any idling, while the reload's answer is still queued, so the click lands
        // on the row bound to goodsId.
        list.getChildAt(0).findViewById(R.id.iv_chk_box).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(rule.server.shop.collects.contains(uid + "|1|" + goodsId));
    }
}
