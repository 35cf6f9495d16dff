/*
 * Opens the detail of goods 1001 through the start helper of the fully named detail class, then
 * follows the started intent into the imported GoodsDetailActivity of the same simple name. It
 * then checks that the guess strip lists the other four on-shelf goods and leaves out 1001.
 * Finally, tapping the first row must start that goods' detail with its id in GOODS_ID.
 * HomeTabTest.layOut and StartFlowTest.follow come from other test classes.
 */
package com.robot.baselibs.view.guessLike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.jalleza.fcj.ui.splash.StartFlowTest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.lannetra.personal.ui.GoodsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;

/** The guess-you-like strip under a goods' detail: the other goods, each opening its own detail. */
@RunWith(RobolectricTestRunner.class)
public class GuessStripOnGoodsDetailTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void stripLeavesOutTheShownGoodsAndOpensAGuess() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity.start(from, "1001");
        GoodsDetailActivity detail = StartFlowTest.follow(from, GoodsDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // The screen is laid out first so the strip and its list have a size and can bind rows.
        HomeTabTest.layOut(screen);
        GuessYouLikeLayoutNew strip = screen.findViewById(R.id.guess_yout_like);
        assertNotNull(strip);
        RecyclerView guesses = strip.findViewById(R.id.rv_content);
        BaseQuickAdapter adapter = (BaseQuickAdapter) guesses.getAdapter();
        assertEquals(4, adapter.getData().size());   // the on-shelf goods but the one shown
        for (Object o : adapter.getData()) {
            assertFalse("1001".equals(((GuessLikeBean) o).getGoodsId()));
        }

        // Adapter data alone does not create child views; a RecyclerView binds rows during layout,
        // so it is laid out again before getChildAt(0).
        HomeTabTest.layOut(guesses);
        guesses.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(((GuessLikeBean) adapter.getData().get(0)).getGoodsId(), next.getStringExtra("GOODS_ID"));
    }
}
