/*
 * Checks the points screens of a logged-in user against the fake shop server: the balance and
 * record after a review, the help page, paging of the record, and the refresh spinner on the
 * record screen. review posts a review through the evaluate service and blocks for the answer, so
 * the server's points change before any screen opens. withText finds a view by its exact text,
 * depth-first. layOut measures a window at 480 by 4000 px and then idles, so posts made during
 * layout run before views are read.
 */
package com.jalleza.fcj.ui.myInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.myProperty.MyScoresActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyScoresActivity2;
import com.jalleza.fcj.ui.myInfo.myProperty.pointCoin.PointCoinAboutActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannetra.personal.ui.MyScoresRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import api.EvaluateServiceFactory;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class MyScoresTest {

    /**
     * The fake server; a test can add entries to its lists before a screen opens.
     */
    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        idle();
    }

    /**
     * Returns the first TextView, depth-first, whose whole text equals text, or null if there is
     * none.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Reviews the completed order's goods, which earns the review's points. */
    private void review() {
        // Keeps the last order whose orderStatus is the Integer 4. Calling equals on
        // Integer.valueOf does not fail on an order that has no status.
        Map<String, Object> completed = null;
        for (Map<String, Object> o : rule.server.shop.orders) {
            if (Integer.valueOf(4).equals(o.get("orderStatus"))) {
                completed = o;
            }
        }
        // The first line of that order is reviewed. Its orderGoodsId and goodsId fill the review,
        // with objectType 1 and a score of 5.
        Map<String, Object> line = ((List<Map<String, Object>>) completed.get("lines")).get(0);
        Map<String, Object> review = new HashMap<>();
        review.put("comment", "茶香浓");
        review.put("orderGoodsId", line.get("orderGoodsId"));
        review.put("orderId", completed.get("orderId"));
        review.put("objectType", 1);
        review.put("objectId", line.get("goodsId"));
        review.put("score", 5);
        // blockingFirst waits for the server's answer, so the review is in before the screen
        // opens.
        EvaluateServiceFactory.insertComments(review).blockingFirst();
    }

    @Test
    public void pointsShowTheBalanceTheReviewRecordAndTheHelp() {
        rule.logIn("13800000001");
        // The balance is read before the review so the check below works on the difference. For
        // example, 100 before must show as 120.
        int before = ((Number) rule.server.shop.users.get("10001").get("integral")).intValue();
        review();
        MyScoresActivity scores = Robolectric.buildActivity(MyScoresActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyScoresActivity.class)).setup().get();
        idle();
        // The first answer comes back (on the test's thread) before the list exists; pulling to
        // refresh asks again, as a user would.
        ((SmartRefreshLayout) scores.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        layOut(scores.getWindow().getDecorView());

        assertEquals(String.valueOf(before + 20), ((TextView) scores.findViewById(R.id.tv_score_amount)).getText().toString());
        RecyclerView records = scores.findViewById(R.id.mRecyclerView);
        View reviewRow = withText(records, "评价订单");
        // Climbs from the matched text up to the row, the view whose parent is the list, so that
        // this row's own points view is read.
        while (reviewRow.getParent() != records) {
            reviewRow = (View) reviewRow.getParent();
        }
        assertEquals("+20", ((TextView) reviewRow.findViewById(R.id.tv_point)).getText().toString());

        // The help link is found by its text, and the start is then read from the application's
        // record.
        withText(scores.getWindow().getDecorView(), "积分说明").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PointCoinAboutActivity.class.getName(), next.getComponent().getClassName());
        PointCoinAboutActivity help = Robolectric.buildActivity(PointCoinAboutActivity.class, next).setup().get();
        idle();
        layOut(help.getWindow().getDecorView());
        View rule = withText(help.getWindow().getDecorView(), "评价商品");
        // The matched text may have no listener of its own, so the loop climbs to the nearest
        // ancestor that has one.
        while (!rule.hasOnClickListeners()) {
            rule = (View) rule.getParent();
        }
        rule.performClick();
        // The click changes what the entry shows, so the layout is redone before its text is
        // checked.
        layOut(help.getWindow().getDecorView());
        assertTrue(Screens.showsText(help.getWindow().getDecorView(), "每次可得20积分"));
    }

    @Test
    public void pointsRecordsLoadMoreUntilTheLastPage() {
        rule.logIn("13800000001");
        // Twelve more 5-point logs for user 10001 are added to those the server already holds,
        // enough to fill more than one page.
        for (int i = 0; i < 12; i++) {
            rule.server.shop.integralLogs.add(new HashMap<>(Map.of("uid", "10001", "source", 1, "type", 1,
                    "integral", 5, "createTime", "2026-01-01 08:00:00")));
        }
        MyScoresActivity2 scores = Robolectric.buildActivity(MyScoresActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), MyScoresActivity2.class)).setup().get();
        idle();
        SmartRefreshLayout refresh = scores.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        idle();
        // autoLoadMore returns true while more can load. The short idle that follows lets the
        // second page arrive.
        assertTrue(refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView records = scores.findViewById(R.id.mRecyclerView);
        assertTrue(((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().size() > 10);
        // The second page was the last: pulling up asks for nothing more.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void pullingThePointsRecordStopsTheSpinnerOnceThePageIsIn() {
        rule.logIn("13800000001");
        MyScoresRecordActivity records = Robolectric.buildActivity(MyScoresRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyScoresRecordActivity.class)).setup().get();
        idle();
        layOut(records.getWindow().getDecorView());
        // The id comes from the personal module's R, the module that holds this screen.
        SmartRefreshLayout refresh = records.findViewById(com.lannetra.personal.R.id.refreshLayout);
        refresh.autoRefresh();
        // Three seconds of looper time let the page land and the refresh finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(RefreshState.None, refresh.getState());
    }
}
