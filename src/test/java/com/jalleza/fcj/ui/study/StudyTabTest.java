/*
 * Opens the study tab of MainActivity and checks its three strips: subjects, evaluations and
 * shares. The test follows a subject into ContentDetailActivity, where like, collect and comment
 * go to the server and update their counters. Each check reads the ShopServerRule server's likes,
 * collects and comments, so the test sees what reached the server and not only what the screen
 * shows. Lists are laid out by hand in a fixed box before their rows are read, because
 * RecyclerView makes rows only during layout. Starts are looked for on the application's shadow
 * first and then on the activity's, because a tap may start the next screen through either
 * context. Other tests check the subject list's own like button, the more-subjects page, a share's
 * detail, the switch to evaluations, a guest's like and a like made before the detail has loaded.
 */
package com.jalleza.fcj.ui.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;
import testsupport.Toasts;
import testsupport.ShopServerRule;

/** The study tab's content strips and the content detail a subject opens: like, collect, comment. */
@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /** shares in seed.json */
    private static final int SEED_SHARES = 2;
    /** name of goods 1001 in seed.json */
    private static final String GOODS_1001 = "有机绿茶";

    /**
     * Depth-first search that includes root itself and returns the first RecyclerView in child
     * order. It returns null when there is none.
     */
    private static RecyclerView findList(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * measure(0, 0) passes UNSPECIFIED for both sides. The fixed 2000 by 600 layout then makes the
     * list bind the rows that fit in it, and getChildAt(0) is the first bound row.
     */
    private static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 2000, 600);
        return list;
    }

    /**
     * The study tab is the "tab2" fragment in FragmentMainPortrait's child manager. The
     * AssertionError covers a main screen without that fragment.
     */
    private static View studyTab(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.jalleza.fcj.ui.mainPage.FragmentMainPortrait) {
                return f.getChildFragmentManager().findFragmentByTag("tab2").getView();
            }
        }
        throw new AssertionError("no portrait tabs");
    }

    /** Opens the study tab and taps the first subject, following to its detail. */
    private ContentDetailActivity firstSubjectDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = studyTab(main);

        // category 1 (subjects) and category 0 (evaluations) from the server
        RecyclerView subjects = laidOut(root, R.id.rv_subject);
        assertEquals(2, subjects.getAdapter().getItemCount());
        assertEquals(2, laidOut(root, R.id.rv_test).getAdapter().getItemCount());
        assertEquals(SEED_SHARES, laidOut(root, R.id.rv_order).getAdapter().getItemCount());
        assertEquals("居家好物专题", ((TextView) subjects.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        subjects.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The start is read from the application's shadow, which records starts made through the
        // application context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ContentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default would only come back if CONTENT_ID were missing, and the tapped subject
        // is content 2003.
        assertEquals(2003, next.getIntExtra("CONTENT_ID", -1));
        ContentDetailActivity detail = Robolectric.buildActivity(ContentDetailActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void subjectDetailTakesLikeCollectAndComment() {
        rule.logIn("13800000001");
        ContentDetailActivity detail = firstSubjectDetail();
        // The goods label carries the count of goods linked to the content, here 2.
        assertEquals("商品(2)", ((TextView) detail.findViewById(R.id.contentdedail_goods)).getText().toString());

        detail.findViewById(R.id.layout_zan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The server records a like under a key joining user 10001, a 0 field and content 2003.
        // The counter on screen moves to 1 at the same time.
        assertTrue(rule.server.shop.likes.contains("10001|0|2003"));
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_zan_num)).getText().toString());

        detail.findViewById(R.id.layout_collect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rule.server.shop.collects.contains("10001|0|2003"));
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_collect_num)).getText().toString());

        // Tapping the comment field opens a dialog, and its textview sends what is typed in its
        // editText.
        detail.findViewById(R.id.tv_comment_content).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("好文章");
        dialog.findViewById(R.id.textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The newest comment is the last one the server stored, and its objectId is the content's
        // id as a string.
        Map<String, Object> comment = rule.server.shop.comments.get(rule.server.shop.comments.size() - 1);
        assertEquals("好文章", comment.get("comment"));
        assertEquals("2003", comment.get("objectId"));
        assertEquals("评论成功", Toasts.latest());
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_comment_num)).getText().toString());
    }

    /** Posts text through the comment sheet the tap opens. */
    private static void postComment(View tap, String text) {
        tap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCommentAfterAReplyIsPostedOnItsOwn() {
        rule.logIn("13800000001");
        ContentDetailActivity detail = firstSubjectDetail();
        postComment(detail.findViewById(R.id.tv_comment_content), "好文章");
        // The id of the first comment, used below to check the reply's parent.
        Object first = rule.server.shop.comments.get(rule.server.shop.comments.size() - 1).get("commentId");

        RecyclerView comments = laidOut(detail.getWindow().getDecorView(), R.id.rv_content);
        // Tapping a row of the comment list replies to that comment, so the reply's parentId must
        // equal the first comment's id. Both go through String.valueOf so a number and a string
        // with the same digits compare equal.
        postComment(comments.getChildAt(0), "同意");
        assertEquals(String.valueOf(first), String.valueOf(rule.server.shop.comments.get(rule.server.shop.comments.size() - 1).get("parentId")));

        // After a reply, the bottom field must post a top-level comment again, which the server
        // stores with parentId 0.
        postComment(detail.findViewById(R.id.tv_comment_content), "再说一句");
        Map<String, Object> last = rule.server.shop.comments.get(rule.server.shop.comments.size() - 1);
        assertEquals("再说一句", last.get("comment"));
        assertEquals("0", String.valueOf(last.get("parentId")));
    }

    @Test
    public void likeBeforeTheDetailLoadsDoesNothing() {
        rule.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentDetailActivity.class);
        intent.putExtra("CONTENT_ID", 9999);   // no such content: the detail request fails
        intent.putExtra("TYPE", 1);
        // TYPE and WEB_URL are given as the detail expects, so only the failed detail request
        // differs from a normal open.
        intent.putExtra("WEB_URL", com.robot.baselibs.configs.BuildConfig.WEB_BASE_URL + "preview?contentId=9999");
        ContentDetailActivity detail = Robolectric.buildActivity(ContentDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        detail.findViewById(R.id.layout_zan).performClick();
        // Both taps are made before idling, while no detail has been loaded, and neither reaches
        // the server.
        detail.findViewById(R.id.layout_collect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rule.server.shop.likes.isEmpty());
        assertTrue(rule.server.shop.collects.isEmpty());
    }

    @Test
    public void likingAgainTakesTheLikeBack() {
        rule.logIn("13800000001");
        ContentDetailActivity detail = firstSubjectDetail();
        detail.findViewById(R.id.layout_zan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap on a liked content removes the server's record and drops the counter back
        // to 0.
        detail.findViewById(R.id.layout_zan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rule.server.shop.likes.contains("10001|0|2003"));
        assertEquals("0", ((TextView) detail.findViewById(R.id.tv_zan_num)).getText().toString());
    }

    @Test
    public void guestLikeAsksForLoginAndLeavesTheServerAlone() {
        // No logIn here, so the like tap must lead to LoginActivity.
        ContentDetailActivity detail = firstSubjectDetail();
        detail.findViewById(R.id.layout_zan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen may be started through either context, so both shadows are checked in
        // turn.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(detail).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(rule.server.shop.likes.isEmpty());
    }

    /**
     * Lands on the study tab without checking its strips, for tests that only need the tab open.
     */
    private MainActivity studyOpened() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Same two-shadow lookup as in the guest test. It returns null only if neither context started
     * anything.
     */
    private static Intent next(android.app.Activity from) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void moreSubjectsListsTheSubjects() {
        MainActivity main = studyOpened();
        // tv_sub_more leads to ContentListActivity, which lists only subjects and no evaluations.
        studyTab(main).findViewById(R.id.tv_sub_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = next(main);
        assertEquals(com.lannetra.personal.ui.ContentListActivity.class.getName(), next.getComponent().getClassName());
        com.lannetra.personal.ui.ContentListActivity list =
                Robolectric.buildActivity(com.lannetra.personal.ui.ContentListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = list.getWindow().getDecorView();
        assertTrue(Screens.showsText(root, "专题内容"));
        assertTrue(Screens.showsText(root, "居家好物专题"));
        assertTrue(Screens.showsText(root, "送礼专题"));
        assertFalse(Screens.showsText(root, "绿茶怎么泡"));
    }

    @Test
    public void aShareOpensItsDetailWithItsGoods() {
        MainActivity main = studyOpened();
        // The first share row opens ShareDetailActivity for that share.
        RecyclerView shares = laidOut(studyTab(main), R.id.rv_order);
        shares.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = next(main);
        assertEquals(com.jalleza.fcj.ui.study.ui.ShareDetailActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity detail = Robolectric.buildActivity(com.jalleza.fcj.ui.study.ui.ShareDetailActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("茶很香，回购了", ((TextView) detail.findViewById(R.id.tv_comment_content)).getText().toString());
        assertEquals("小林", ((TextView) detail.findViewById(R.id.tv_user_name)).getText().toString());
        // The detail shows the share's text, its author, its goods (goods 1001) and a time line
        // built around the share's time.
        assertEquals(GOODS_1001, ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("来自2026-11-20 19:45:00商品评价", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void likingASubjectInTheListCountsOnTheServer() {
        rule.logIn("13800000001");
        MainActivity main = studyOpened();
        androidx.fragment.app.Fragment study = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.jalleza.fcj.ui.mainPage.FragmentMainPortrait) {
                study = f.getChildFragmentManager().findFragmentByTag("tab2");
            }
        }
        // the pager makes its pages once it is laid out
        View pager = study.getView().findViewById(R.id.view_pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        View subjectsPage = null;
        // the pages' adapter is made with the activity, so they sit in its fragment manager
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubjectFragment) {
                subjectsPage = f.getView();
            }
        }
        assertNotNull(subjectsPage);
        RecyclerView list = laidOut(subjectsPage, R.id.rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("- Oct, 08 -", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());   // 2003's time
        // The like button sits inside the row, so the row itself is not clicked.
        list.getChildAt(0).findViewById(R.id.ll_zan).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(rule.server.shop.likes.contains("10001|0|2003"));
        // The list is laid out again so the rebound first row shows the new count.
        list = laidOut(subjectsPage, R.id.rv_content);
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_zan_num)).getText().toString());
    }

    @Test
    public void theSwitchOpensTheEvaluations() {
        MainActivity main = studyOpened();
        // iv_switch starts WiseManTestActivity, whose list findList finds without knowing its id.
        studyTab(main).findViewById(R.id.iv_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = next(main);
        assertEquals(com.lannetra.personal.ui.WiseManTestActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity tests = Robolectric.buildActivity(com.lannetra.personal.ui.WiseManTestActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = tests.getWindow().getDecorView();
        assertTrue(Screens.showsText(root, "达人测评"));
        // the first page of every content the server holds (status -1, pages of five)
        RecyclerView list = findList(root);
        // A full first page is five items, matching the page size in the comment above.
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
