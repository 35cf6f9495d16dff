/*
 * Tests the my-comments screen. Comments are posted through EvaluateServiceFactory to the rule's
 * server, then the activity is built, and each tab's fragment is made to refresh and is laid out
 * so that the comment text can be found among its list items. The goods test ties a review to a
 * completed order's first line. The second test posts two type-0 comments on different objects and
 * checks that the article page and the subject page each show only their own. It also checks that
 * tapping a subject comment opens the content detail screen with that object's id.
 */
package com.jalleza.fcj.ui.myInfo.myComments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import api.EvaluateServiceFactory;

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
public class MyCommentsActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void goodsTabListsTheUsersReview() {
        rule.logIn("13800000001");
        Map<String, Object> completed = null;
        // The loop keeps the last order whose orderStatus equals the Integer 4. A stored Long or
        // String would not match, and if no order matches, completed stays null and the next line
        // throws.
        for (Map<String, Object> o : rule.server.shop.orders) {
            if (Integer.valueOf(4).equals(o.get("orderStatus"))) {
                completed = o;
            }
        }
        // The shop stores order lines as a list of maps, hence the unchecked cast; the review is
        // tied to the first line.
        Map<String, Object> line = ((List<Map<String, Object>>) completed.get("lines")).get(0);
        Map<String, Object> review = new HashMap<>();
        review.put("comment", "洗后不缩水");
        review.put("orderGoodsId", line.get("orderGoodsId"));
        review.put("orderId", completed.get("orderId"));
        // Type 1, with the goods id as objectId and the order references, is what the goods tab is
        // expected to list, while the other test posts type 0.
        review.put("objectType", 1);
        review.put("objectId", line.get("goodsId"));
        review.put("score", 5);
        // blockingFirst waits for the server's answer, so the review is stored before the screen
        // asks for it.
        EvaluateServiceFactory.insertComments(review).blockingFirst();

        MyCommentsActivity comments = Robolectric.buildActivity(MyCommentsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCommentsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first answer comes back (on the test's thread) before the list exists; pulling to
        // refresh asks again, as a user would.
        for (Fragment f : comments.getSupportFragmentManager().getFragments()) {
            if (f instanceof GoodsCommentFragment) {
                ((SmartRefreshLayout) f.getView().findViewById(R.id.refreshLayout)).autoRefresh();
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView list = f.getView().findViewById(R.id.rv_content);
                // An unspecified height lets the list measure to its content, and a
                // 3000-pixel-tall layout makes the RecyclerView bind enough item views for the
                // text search.
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                list.layout(0, 0, 480, 3000);
                assertTrue(Screens.showsText(list, "洗后不缩水"));
                return;
            }
        }
        // This is reached only when no GoodsCommentFragment is among the activity's fragments.
        throw new AssertionError("no goods comments tab");
    }

    /** The list of the page of that class, asked again as a pull to refresh does. */
    private static RecyclerView page(MyCommentsActivity comments, Class<? extends Fragment> kind) {
        // The first fragment for which kind.isInstance is true is used, so a subclass would match
        // too; a page whose view is not yet created would make getView return null and throw.
        for (Fragment f : comments.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                ((SmartRefreshLayout) f.getView().findViewById(R.id.refreshLayout)).autoRefresh();
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView list = f.getView().findViewById(R.id.rv_content);
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                list.layout(0, 0, 480, 3000);
                return list;
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    @Test
    public void articleAndSubjectPagesListTheirOwnCommentsAndOpenTheContent() {
        rule.logIn("13800000001");
        // Both comments use objectType 0 and differ only in objectId (2001 and 2003), so the split
        // between the article and subject pages comes from the objects themselves, not from the
        // type field.
        for (String[] c : new String[][] {{"2001", "水温八十度正好"}, {"2003", "收藏了这份清单"}}) {
            Map<String, Object> comment = new HashMap<>();
            comment.put("comment", c[1]);
            comment.put("objectType", 0);
            comment.put("objectId", c[0]);
            EvaluateServiceFactory.insertComments(comment).blockingFirst();
        }
        MyCommentsActivity comments = Robolectric.buildActivity(MyCommentsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCommentsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView articles = page(comments, ArticleCommentFragment.class);
        assertTrue(Screens.showsText(articles, "水温八十度正好"));
        assertFalse(Screens.showsText(articles, "收藏了这份清单"));
        ((ViewPager) comments.findViewById(R.id.view_pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView subjects = page(comments, SubjectCommentFragment.class);
        assertTrue(Screens.showsText(subjects, "收藏了这份清单"));
        assertFalse(Screens.showsText(subjects, "水温八十度正好"));

        // The first child is the only comment on the subject page; the screen it opens must carry
        // 2003, the objectId that comment was posted on, as CONTENT_ID.
        subjects.getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContentDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2003, opened.getIntExtra("CONTENT_ID", 0));
    }
}
