/*
 * Exercises the order review screen: star rating, text, a photo and submission, with outcomes read
 * back from the rule's comments and user records. open logs in, picks an order with status 4,
 * fetches its goods through OrderServiceFactory and passes them as the goods_list JSON extra
 * before building the activity. Each step is followed by idling and a fixed-size layout so views
 * and adapters are bound before they are touched. comment returns the newest stored review, or
 * null when none was saved.
 */
package com.lannetra.personal.ui;

import static com.lannetra.personal.ui.AfterSaleFlowTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lannetra.personal.R;

import api.OrderServiceFactory;

import java.util.Collections;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;
import testsupport.Toasts;

@RunWith(RobolectricTestRunner.class)
public class EvaluateOrderTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** Opens the screen with the Intent the completed order's 评价晒单 sends. */
    private EvaluateOrderActivity open() {
        rule.logIn("13800000001");
        // The loop keeps the last status-4 order in list order; if none exists orderId stays null
        // and that null goes into the request params.
        String orderId = null;
        for (Map<String, Object> o : rule.server.shop.orders) {
            if (Integer.valueOf(4).equals(o.get("orderStatus"))) {
                orderId = String.valueOf(o.get("orderId"));
            }
        }
        Map<String, Object> params = Collections.singletonMap("orderId", orderId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateOrderActivity.class);
        // blockingFirst waits for the first reply, and its order goods are serialised with
        // fastjson into the string extra the screen reads.
        intent.putExtra("goods_list",
                JSON.toJSONString(OrderServiceFactory.ordersView(params).blockingFirst().getData().getOrderGoods()));
        EvaluateOrderActivity evaluate = Robolectric.buildActivity(EvaluateOrderActivity.class, intent).setup().get();
        idle();
        layOut(evaluate);
        return evaluate;
    }

    private static void layOut(EvaluateOrderActivity evaluate) {
        View root = evaluate.getWindow().getDecorView();
        // Two measure/layout passes with an idle between let views bound after the first pass be
        // measured too; 480 by 2000 px gives the whole form room.
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 2000);
            idle();
        }
    }

    private static Map<String, Object> comment(ShopServerRule rule) {
        // The last element is the newest review; returning null on an empty list lets a test
        // assert that nothing was saved.
        return rule.server.shop.comments.isEmpty() ? null
                : rule.server.shop.comments.get(rule.server.shop.comments.size() - 1);
    }

    @Test
    public void fourStarsAndTextAreSavedWithThePoints() {
        EvaluateOrderActivity evaluate = open();
        Map<String, Object> user = rule.server.shop.users.get("10001");
        int points = ((Number) user.get("integral")).intValue();
        View stars = evaluate.findViewById(R.id.rating_bar);
        // The view takes its star picture and its star width when drawn.
        for (int i = 0; i < 2; i++) {
            stars.draw(new Canvas(Bitmap.createBitmap(480, 100, Bitmap.Config.ARGB_8888)));
            layOut(evaluate);
        }
        long now = SystemClock.uptimeMillis();
        // A single down event at 70% of the bar's width is enough for it to pick 4 stars, which
        // the hint text and the saved score below confirm.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, 2, 0));
        idle();
        assertEquals("还不错~", ((TextView) evaluate.findViewById(R.id.tv_hint)).getText().toString());
        ((EditText) evaluate.findViewById(R.id.et_comment_content)).setText("面料柔软");
        evaluate.findViewById(R.id.iv_submit).performClick();
        idle();

        assertEquals(4, comment(rule).get("score"));
        assertEquals("面料柔软", comment(rule).get("comment"));
        // A saved review credits 20 points, so integral rises by exactly 20 from the value read
        // before.
        assertEquals(points + 20, ((Number) user.get("integral")).intValue());
        assertTrue(evaluate.isFinishing());
    }

    @Test
    public void aPhotoGoesWithTheReview() throws Exception {
        EvaluateOrderActivity evaluate = open();
        RecyclerView photos = evaluate.findViewById(R.id.rv_photos);
        AfterSaleFlowTest.addPhoto(evaluate, photos);
        // The adapter counts 2 after one photo was added, while the saved review below holds just
        // 1 picture.
        assertEquals(2, photos.getAdapter().getItemCount());
        ((EditText) evaluate.findViewById(R.id.et_comment_content)).setText("上身效果好");
        evaluate.findViewById(R.id.iv_submit).performClick();
        idle();

        java.util.List<?> pictures = (java.util.List<?>) comment(rule).get("picture");
        assertEquals(1, pictures.size());
        // The stored picture must be a path under upload/, showing it went through the upload; the
        // assertion message prints the actual value on failure.
        assertTrue(String.valueOf(pictures.get(0)), String.valueOf(pictures.get(0)).contains("upload/"));
    }

    @Test
    public void emptyTextIsRefusedAndAGoodsIsRatedOnce() {
        EvaluateOrderActivity evaluate = open();
        // With empty text the submit is refused at once: the toast appears without idling and no
        // comment is stored.
        evaluate.findViewById(R.id.iv_submit).performClick();
        assertEquals("请填写评价内容", Toasts.latest());
        assertEquals(null, comment(rule));

        ((EditText) evaluate.findViewById(R.id.et_comment_content)).setText("好");
        evaluate.findViewById(R.id.iv_submit).performClick();
        idle();
        // Reopening loads the same completed order, so the second review targets goods already
        // rated; it is refused and only one comment remains.
        EvaluateOrderActivity again = open();
        ((EditText) again.findViewById(R.id.et_comment_content)).setText("再评");
        again.findViewById(R.id.iv_submit).performClick();
        assertEquals("该商品已评价", Toasts.latest());
        assertEquals(1, rule.server.shop.comments.size());
    }
}
