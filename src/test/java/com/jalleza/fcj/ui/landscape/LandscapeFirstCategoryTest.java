/*
 * Robolectric tests that tap regions of the landscape home's big picture map and check which
 * first-level category each region opens. openMap turns MainActivity to landscape, posts a
 * StartBrotherEvent carrying FragmentMainLandscape, and waits until the scale view has decoded its
 * picture. tapSource converts a point in picture coordinates to view coordinates and sends a
 * down/up pair there. drag first moves the picture so that an off-screen region comes into view.
 * openMap must run before touch, tapSource or drag, since they all act on map, and closeMain tears
 * the activity down through the kept controller.
 */
package com.jalleza.fcj.ui.landscape;

import static com.jalleza.fcj.ui.splash.StartFlowTest.follow;
import static com.jalleza.fcj.ui.landscape.LandscapeTest.idle;
import static com.jalleza.fcj.ui.landscape.LandscapeTest.mainTurned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.jalleza.fcj.R;
import com.jalleza.fcj.event.StartBrotherEvent;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.widget.scaleView.SubsamplingScaleImageView;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The first-category map: a region of the picture opens its first-level category in landscape. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeFirstCategoryTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Stays null when a test fails before openMap builds the main screen, which is why closeMain
     * checks it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private SubsamplingScaleImageView map;

    /** The map opened beside the landscape home, as the app opens a sibling fragment; its picture decoded. */
    private void openMap() throws InterruptedException {
        // Set before mainTurned, because the splash inside it is what asks the server for
        // isHideHorizon; setting it later would leave the landscape screens hidden.
        rule.server.shop.hideHorizon = false;
        controller = mainTurned("+land");
        main = controller.get();
        // Built here rather than by the app so the test keeps a reference and can reach the
        // fragment's view after the event has put it on screen.
        FragmentMainLandscape fragment = FragmentMainLandscape.newInstance();
        EventBus.getDefault().post(new StartBrotherEvent(fragment));
        idle();
        map = fragment.getView().findViewById(R.id.iv_big_pic);
        // Decoding does not finish on the main looper, so the loop polls up to 200 times at 50 ms
        // (about 10 seconds), idling each pass so callbacks posted when decoding ends can run.
        for (int i = 0; i < 200 && !map.isReady(); i++) {
            Thread.sleep(50);
            idle();
        }
        // One more second of looper time lets any work the view posts after it becomes ready run
        // before the test taps it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(map.isReady());
    }

    /** The main screen closes, so the next test's main screen alone receives the app's events. */
    @After
    public void closeMain() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void touch(int action, float x, float y) {
        // Down time and event time are the same uptime value, with meta state 0.
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Taps the point of the picture at source coordinates (sx, sy). */
    private void tapSource(float sx, float sy) {
        PointF origin = map.viewToSourceCoord(0, 0);
        // The difference between the source coordinates of view pixels 0 and 1 is the number of
        // source pixels per view pixel, and its inverse converts source to view. For example, with
        // origin (500, 300) and 2 source pixels per view pixel, the scale is 0.5 and source (1100,
        // 1900) lands at view (300, 800).
        float scale = 1 / (map.viewToSourceCoord(1, 0).x - origin.x);
        float x = (sx - origin.x) * scale;
        float y = (sy - origin.y) * scale;
        // A point outside the view would give a meaningless tap, so the test fails here with a
        // clear message instead.
        assertTrue("on screen", x >= 0 && x < map.getWidth() && y >= 0 && y < map.getHeight());
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // Lets the view's delayed or posted tap handling run before the caller checks what was
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Drags the picture left by dx and down by dy view pixels. */
    private void drag(float dx, float dy) {
        // Starts 10 px inside the top-right corner, so a drag to the left and downward stays
        // within the view.
        float x = map.getWidth() - 10f;
        float y = 10f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        // Ten equal steps reach the full offset. For example, drag(200, 150) moves 20 px left and
        // 15 px down per step and ends at (x - 200, y + 150).
        for (int i = 1; i <= 10; i++) {
            touch(MotionEvent.ACTION_MOVE, x - dx * i / 10, y + dy * i / 10);
        }
        touch(MotionEvent.ACTION_UP, x - dx, y + dy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aRegionOfTheMapOpensItsCategory() throws InterruptedException {
        rule.logIn("13800000001");
        openMap();
        // the first region: the first of the server's first-level categories (食品, id 1)
        tapSource(1100, 1900);
        // The tap is expected to have started HorCategoryActivity from main.
        HorCategoryActivity category = follow(main, HorCategoryActivity.class);
        // The -1 default makes a missing extra fail rather than match.
        assertEquals(1, category.getIntent().getIntExtra("CAT_ID", -1));
        // Two seconds of looper time for the category's goods to load and bind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Screens.showsText(category.findViewById(R.id.tv_goods_name), "有机绿茶"));
    }

    @Test
    public void aRegionWithoutACategoryIsNotReady() throws InterruptedException {
        openMap();
        // the fourth region; the server has three first-level categories
        drag(200, 150);
        tapSource(2800, 1100);
        assertEquals("啊哦，啊哦，这个数据还没准备好", Toasts.latest());
        // The region shows only the toast and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
