/*
 * Drives the goods detail screen under Robolectric against the rule's in-memory shop server, whose
 * seed data each test reads or extends before opening a screen. Every test moves between screens
 * the way the app does: it clicks a view, takes the intent that click started, builds the target
 * activity from it, and idles the main looper so posted work and server answers land before
 * asserting. The helpers open the detail page, tap a view by its text, lay out a list so it binds
 * its rows, and select a banner page. The last test covers the more tab's reviewers and subjects
 * rather than media.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.jalleza.fcj.ui.goodsDetail.ui.CommentPicActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsCommentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** The detail page's extras: comments and their pictures, 360 view, media preview, save video. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailExtrasTest {

    /**
     * Each test gets the rule's server, and the first test appends to its comment list before any
     * screen loads.
     */
    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Returns only the built activity; use start when the controller itself is needed, as for
     * recreating the activity.
     */
    private GoodsDetailActivity open(String goodsId) {
        return start(goodsId).get();
    }

    /**
     * The detail intent is not built by hand. A throwaway host activity calls the app's own static
     * start, and the intent that call fired is taken from the host's shadow, so the extras carry
     * whatever keys start writes. The detail activity is then created, started and resumed with
     * that intent, and the looper is idled so its first server load has answered.
     */
    private static ActivityController<GoodsDetailActivity> start(String goodsId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity.start(from, goodsId);
        ActivityController<GoodsDetailActivity> detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /**
     * Clicks the first view under root whose text contains text, ignoring case. With no match,
     * get(0) throws IndexOutOfBoundsException and fails the test. Idling afterward lets the
     * click's posted work and any request it sends finish.
     */
    private static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric runs no real layout pass, so a RecyclerView has no child views until it is
     * measured and laid out. measure(0, 0) passes UNSPECIFIED specs, and the fixed 480 by 2000 box
     * gives the rows room to bind. Call it again after the data changes, as the tab switch below
     * does.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
    }

    @Test
    public void commentsListOpensTheCommentsPictures() {
        // Seeds a comment on goods 1001 with two pictures. The second comment copies every field
        // and then replaces its id, text and picture list, so the two differ only in having
        // pictures.
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("commentId", "7001");
        c.put("uid", "10001");
        c.put("objectId", "1001");
        c.put("objectType", 1);
        c.put("parentId", "0");
        c.put("comment", "茶香浓郁");
        c.put("score", 4);
        c.put("picture", new ArrayList<>(Arrays.asList("comment/1.png", "comment/2.png")));
        c.put("createTime", "2026-12-01 10:00:00");
        rule.server.shop.comments.add(c);
        Map<String, Object> plain = new LinkedHashMap<>(c);
        plain.put("commentId", "7002");
        plain.put("comment", "包装很好");
        plain.put("picture", new ArrayList<>());
        rule.server.shop.comments.add(plain);
        GoodsDetailActivity detail = open("1001");

        // Opens the tab holding the comment summary. The header count of 2 shows that both seeded
        // comments are counted.
        detail.findViewById(R.id.rl_goods_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = detail.getWindow().getDecorView();
        assertTrue(Screens.showsText(root, "商品评价（2）"));
        assertTrue(Screens.showsText(root, "茶香浓郁"));
        // The see-all link starts the full comment list, which follow then builds from the detail
        // activity's started intent.
        tapText(root, "查看全部 ›");

        GoodsCommentActivity comments = com.jalleza.fcj.ui.splash.StartFlowTest.follow(detail, GoodsCommentActivity.class);
        RecyclerView list = comments.findViewById(com.jalleza.fcj.R.id.rv_comment);
        layout(list);
        assertTrue(Screens.showsText(list, "包装很好"));
        // the "with pictures" tab leaves out the comment without pictures
        comments.findViewById(com.jalleza.fcj.R.id.tv_tag_pic).performClick();
        layout(list);
        // One item is left: the comment with an empty picture list is dropped, and the one with
        // two pictures remains.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(!Screens.showsText(list, "包装很好"));
        assertTrue(Screens.showsText(list, "茶香浓郁"));
        // Each comment row holds its own picture list, which also needs a layout before its two
        // thumbnails exist as children.
        RecyclerView pictures = list.getChildAt(0).findViewById(com.jalleza.fcj.R.id.rv_image);
        layout(pictures);
        assertEquals(2, pictures.getChildCount());
        // Taps the second thumbnail, so the viewer below must receive position 1, its zero-based
        // index.
        pictures.getChildAt(1).performClick();

        CommentPicActivity pic = com.jalleza.fcj.ui.splash.StartFlowTest.follow(comments, CommentPicActivity.class);
        assertTrue(Screens.showsText(pic.getWindow().getDecorView(), "茶香浓郁"));
        assertEquals(1, pic.getIntent().getIntExtra("position", -1));
    }

    @Test
    public void theCommentsPictureViewerOpensAtTheTappedPicture() {
        // Builds the viewer's intent directly instead of going through the list. The comment is
        // parsed with Gson from JSON holding two picture objects, and position 1 should select the
        // second page of the ViewPager.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommentPicActivity.class);
        intent.putExtra("commentBean", new com.google.gson.Gson().fromJson(
                "{\"comment\": \"茶香浓郁\", \"picture\": [{\"url\": \"comment/1.png\"}, {\"url\": \"comment/2.png\"}]}",
                com.jalleza.fcj.ui.goodsDetail.bean.CommentBean.class));
        intent.putExtra("position", 1);
        CommentPicActivity pic = Robolectric.buildActivity(CommentPicActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) pic.findViewById(com.jalleza.fcj.R.id.view_pager)).getCurrentItem());
    }

    /**
     * Selects a banner page without smooth scrolling and returns its item view. ViewPager2 keeps
     * its pages in an internal RecyclerView that is its first child, so the view holder is looked
     * up there by adapter position, after idling lets the pager bind that page.
     */
    private static View page(GoodsDetailActivity detail, int position) {
        androidx.viewpager2.widget.ViewPager2 banner = detail.findViewById(R.id.view_page_product_preview);
        banner.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) banner.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void bannerOpensThe360ViewThePreviewAndSavesTheVideo() {
        // Storage permissions are granted first because the video save at the end writes to
        // external storage.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GoodsDetailActivity detail = open("1005");
        View root = detail.getWindow().getDecorView();

        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "360°看", View.FIND_VIEWS_WITH_TEXT);
        // For goods 1005 the 360 label must be visible. The click below goes to the label's parent
        // view, not the label.
        assertTrue(found.get(0).isShown());
        ((View) found.get(0).getParent()).performClick();
        // The 360 screen is a web page. Its shadow records the loaded URL, which must end with the
        // preview path for goods 1005.
        Intent web = shadowOf(detail).getNextStartedActivity();
        com.jalleza.fcj.ui.web.Image360Activity view360 = Robolectric.buildActivity(
                com.jalleza.fcj.ui.web.Image360Activity.class, web).setup().get();
        android.webkit.WebView page = view360.findViewById(com.jalleza.fcj.R.id.web_base);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("360preview?goodsId=1005"));

        // the banner shows the video first, then the picture; a picture opens the preview
        View picture = page(detail, 1);
        picture.performClick();
        picture.performClick();
        com.jalleza.fcj.ui.goodsDetail.ui.ProductPreviewActivity preview = com.jalleza.fcj.ui.splash.StartFlowTest.follow(
                detail, com.jalleza.fcj.ui.goodsDetail.ui.ProductPreviewActivity.class);
        // A picture opens the preview with the image banner visible and pos 1. That is the banner
        // index of the tapped picture, since the video occupies index 0.
        assertEquals(View.VISIBLE, preview.findViewById(com.jalleza.fcj.R.id.banner).getVisibility());
        assertEquals(1, preview.getIntent().getIntExtra("pos", -1));

        // the video's full-screen button opens the preview at the videos
        View video = page(detail, 0);
        // Searches for the full-screen label inside page 0 only, so a view with the same label
        // elsewhere is not picked.
        ArrayList<View> full = new ArrayList<>();
        video.findViewsWithText(full, "全屏", View.FIND_VIEWS_WITH_TEXT);
        full.get(0).performClick();
        com.jalleza.fcj.ui.goodsDetail.ui.ProductPreviewActivity videos = com.jalleza.fcj.ui.splash.StartFlowTest.follow(
                detail, com.jalleza.fcj.ui.goodsDetail.ui.ProductPreviewActivity.class);
        assertEquals(View.VISIBLE, videos.findViewById(com.jalleza.fcj.R.id.view_pager_video).getVisibility());
        // Opened from the video, the preview shows its video pager and hides the picture banner.
        assertEquals(View.GONE, videos.findViewById(com.jalleza.fcj.R.id.banner).getVisibility());

        // a long press on the video offers to save it
        page(detail, 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is read through its static getInstance. isAdded confirms the long press
        // attached it to a fragment manager.
        com.robot.baselibs.view.dialog.VideoSaveDialog save = com.robot.baselibs.view.dialog.VideoSaveDialog.getInstance();
        assertTrue(save.isAdded());
        save.getView().findViewById(com.robot.fcj.R.id.tv_confirm).performClick();
        // Waits at most ten seconds (10_000_000_000 ns) for the download manager to leave
        // DOWNLOADING. Each round idles the main looper so callbacks posted there run, and yields
        // so the download thread can progress. On timeout the loop just ends, and the file check
        // below decides the result.
        long end = System.nanoTime() + 10_000_000_000L;
        while (com.robot.baselibs.service.DownloadVideoManager.getInstance().getStatus()
                == com.robot.baselibs.service.DownloadVideoManager.DOWNLOADING && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // The video is saved under the app's package folder on external storage and named after
        // the goods id, here 1005.mp4. Any non-zero length counts as saved.
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(),
                app.getPackageName() + "/video/1005.mp4");
        assertTrue(saved.length() > 0);
    }

    @Test
    public void theVideoSaveDialogStaysWhenTheScreenIsTurned() {
        // Keeps the controller because recreate, which rebuilds the activity as a screen rotation
        // does, exists only on the controller.
        ActivityController<GoodsDetailActivity> detail = start("1005");
        page(detail.get(), 0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        detail.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation, the fragment manager restored from saved state must still hold a
        // VideoSaveDialog.
        assertTrue(detail.get().getSupportFragmentManager().findFragmentByTag("")
                instanceof com.robot.baselibs.view.dialog.VideoSaveDialog);
    }

    @Test
    public void moreTabShowsTheGoodsReviewersAndSubjectsWhichOpenTheirContent() {
        GoodsDetailActivity detail = open("1001");
        detail.findViewById(R.id.rl_goods_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 1001 has an expert review (category 0) and no subject: its reviewer shows, subjects hide
        RecyclerView reviewers = detail.findViewById(R.id.rv_rec_man_avatar);
        // The avatar list must be shown and hold one item, for goods 1001's single review.
        assertTrue(reviewers.isShown());
        assertEquals(1, reviewers.getAdapter().getItemCount());
        assertTrue(!Screens.showsText(detail.getWindow().getDecorView(), "相关专题"));

        // Goods 1005 is the opposite case: it has no reviewer, so the avatar list is hidden, and
        // it shows a subject card.
        GoodsDetailActivity other = open("1005");
        other.findViewById(R.id.rl_goods_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = other.getWindow().getDecorView();
        assertTrue(!other.findViewById(R.id.rv_rec_man_avatar).isShown());
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "居家好物专题", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.get(0).isShown());
        ((View) found.get(0).getParent()).performClick();
        // The subject tap starts the content detail screen, and CONTENT_ID must arrive as an int
        // (2003 for this subject). If it were sent as another type, getIntExtra would return the
        // default 0 and the assertion would fail.
        Intent next = shadowOf(other).getNextStartedActivity();
        assertEquals("com.jalleza.fcj.ui.study.ui.ContentDetailActivity", next.getComponent().getClassName());
        assertEquals(2003, next.getIntExtra("CONTENT_ID", 0));
    }
}
