/*
 * Robolectric tests that walk the landscape play screen's entries through to the video player, the
 * web page and the picture viewer. play() turns MainActivity to landscape, clicks the play button
 * and follows to HorizontalPlayActivity. Each test then picks a tab, clicks the join menu and
 * follows each started activity in turn. first searches the view tree depth-first for the first
 * view of a class, which reaches widgets nested inside other views. videoPath reads the path set
 * on a VideoView through Robolectric's shadow.
 */
package com.jalleza.fcj.ui.landscape;

import static com.jalleza.fcj.ui.splash.StartFlowTest.follow;
import static com.jalleza.fcj.ui.landscape.LandscapeTest.idle;
import static com.jalleza.fcj.ui.landscape.LandscapeTest.mainTurned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.lannetra.personal.ui.HorGoodsVideoActivity;
import com.lannetra.personal.ui.HorizontalGalleryActivity;
import com.lannetra.personal.ui.HorizontalGalleryProfileActivity;
import com.lannetra.personal.ui.HorizontalImagesActivity;
import com.lannetra.personal.ui.HorizontalMovieListActivity;
import com.lannetra.personal.ui.HorizontalPlayActivity;
import com.lannetra.personal.ui.HorizontalReligionActivity;
import com.lannetra.personal.ui.HorizontalReligionProfileActivity;
import com.robot.baselibs.common.api.RobotBaseApi;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The landscape play screen's movie, religion and gallery entries, down to the player and the pictures. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeMediaTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Before
    public void answersOnTheMainLooper() { // the play screen's flowers tick on a timer thread
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);
    }

    /**
     * Two seconds of main-looper time so that server replies and delayed posts have run before the
     * next check.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private HorizontalPlayActivity play() {
        // Must be set before mainTurned, whose splash reads isHideHorizon from the server.
        rule.server.shop.hideHorizon = false;
        MainActivity main = mainTurned("+land").get();
        // Idling records the start request, so follow can find it.
        main.findViewById(R.id.v_btn).performClick();
        idle();
        HorizontalPlayActivity play = follow(main, HorizontalPlayActivity.class);
        settle();
        return play;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View root, Class<T> type) {
        // The root itself is checked first, so a matching root is returned without searching its
        // children.
        if (type.isInstance(root)) {
            return (T) root;
        }
        // The search is depth-first in child order, so the first match in pre-order wins. A tree
        // with several views of the type yields the one that comes first in layout order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Callers do not check for null, so a missing view shows up as a NullPointerException at
        // the call site.
        return null;
    }

    private static String videoPath(HorGoodsVideoActivity video) {
        // The search starts at R.id.video, so the VideoView may sit anywhere inside that view.
        return shadowOf(first(video.findViewById(R.id.video), android.widget.VideoView.class)).getVideoPath();
    }

    /** The picked movie plays; its sound can be turned off. */
    @Test
    public void movieListPlaysThePickedMovie() {
        HorizontalPlayActivity play = play();
        // The movie tab must be chosen and settled before the join menu is clicked; otherwise the
        // menu acts for whatever tab is current.
        play.findViewById(R.id.ll_movie).performClick();
        settle();
        play.findViewById(R.id.ll_join_movie_menu).performClick();
        idle();
        HorizontalMovieListActivity movies = follow(play, HorizontalMovieListActivity.class);
        settle();
        View root = movies.findViewById(android.R.id.content);
        RecyclerView list = first(root, RecyclerView.class);
        // Two rows means the server's two movies are both bound.
        assertEquals(2, list.getChildCount());
        assertTrue(Screens.showsText(list, "采茶记"));
        // the first movie is picked until another is tapped
        ViewGroup info = (ViewGroup) ((ViewGroup) list.getParent()).getChildAt(2);
        assertTrue(Screens.showsText(info, "茶园晨景"));
        // Clicking the second row should move the details panel to that movie.
        list.getChildAt(1).performClick();
        settle();
        assertTrue(Screens.showsText(info, "采茶记"));
        // The third child of the details panel is the control that starts HorGoodsVideoActivity
        // for the picked movie.
        info.getChildAt(2).performClick();
        idle();
        HorGoodsVideoActivity video = follow(movies, HorGoodsVideoActivity.class);
        // The port comes from the shop.port system property, or 18080 when it is unset. The path
        // ends in the second movie's file, which shows that the picked movie, not the first one,
        // is played.
        assertEquals("http://127.0.0.1:" + Integer.getInteger("shop.port", 18080) + "/pic/media/4.mp4", videoPath(video));
        video.findViewById(R.id.iv_sound).performClick();
        // One click on the sound control sets its tag to "off".
        assertEquals("off", video.findViewById(R.id.iv_sound).getTag());
    }

    /** The religion list opens the chosen entry's page. */
    @Test
    public void religionListOpensTheEntrysPage() {
        HorizontalPlayActivity play = play();
        // the play screen opens on the religion tab
        play.findViewById(R.id.ll_join_gallery_menu).performClick();
        idle();
        HorizontalReligionActivity religion = follow(play, HorizontalReligionActivity.class);
        settle();
        RecyclerView list = religion.findViewById(R.id.mRecyclerView);
        // The server holds a single religion entry.
        assertEquals(1, list.getChildCount());
        assertTrue(Screens.showsText(list, "禅与茶"));
        list.getChildAt(0).performClick();
        idle();
        HorizontalReligionProfileActivity page = follow(religion, HorizontalReligionProfileActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        // The page loads WEB_BASE_URL plus the religion path with the entry's id, 5.
        assertEquals(RobotBaseApi.WEB_BASE_URL + "religion?id=5", shadowOf(web).getLastLoadedUrl());
    }

    /** With no entry of a kind on the server, its play-screen entry says it is coming. */
    @Test
    public void aKindWithoutEntriesIsComingSoon() {
        // String.valueOf matches type 4 whether the seed stores it as a number or a string.
        // Removing every type-4 entry leaves the game tab with nothing to show.
        rule.server.shop.media.removeIf(m -> "4".equals(String.valueOf(m.get("type"))));
        HorizontalPlayActivity play = play();
        play.findViewById(R.id.ll_game).performClick();
        settle();
        play.findViewById(R.id.ll_join_gallery_menu).performClick();
        idle();
        assertEquals("正在筹备中，敬请期待", Toasts.latest());
        // The join menu shows the coming-soon toast and starts no activity.
        assertEquals(null, shadowOf(play).getNextStartedActivity());
    }

    /** The gallery's artworks page through; a picture opens the pictures at it, a video plays. */
    @Test
    public void galleryProfileOpensThePicturesAndTheVideo() {
        HorizontalPlayActivity play = play();
        play.findViewById(R.id.ll_gallery).performClick();
        settle();
        play.findViewById(R.id.ll_join_gallery_menu).performClick();
        idle();
        HorizontalGalleryActivity gallery = follow(play, HorizontalGalleryActivity.class);
        settle();
        // tv_profile leads from the gallery to the artwork profile screen.
        gallery.findViewById(R.id.tv_profile).performClick();
        idle();
        HorizontalGalleryProfileActivity profile = follow(gallery, HorizontalGalleryProfileActivity.class);
        assertTrue(Screens.showsText(profile.findViewById(R.id.tv_title), "山水画展"));
        assertTrue(Screens.showsText(profile.findViewById(R.id.tv_desc), "溪水长流"));
        // The first artwork has a video, so its play icon is shown.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.iv_play).getVisibility());

        ViewPager pager = first(profile.findViewById(R.id.xbanner), ViewPager.class);
        // Setting the page without animation makes the change take effect at once, so the
        // description and play icon can be checked after a plain idle.
        pager.setCurrentItem(1, false);
        idle();
        assertTrue(Screens.showsText(profile.findViewById(R.id.tv_desc), "远山如黛"));
        // The second artwork has no video, so its play icon is gone.
        assertEquals(View.GONE, profile.findViewById(R.id.iv_play).getVisibility());
        // Clicking the picture page opens HorizontalImagesActivity positioned at that picture: the
        // viewer holds 2 pictures and starts at index 1.
        pager.getChildAt(1).performClick();
        idle();
        HorizontalImagesActivity images = follow(profile, HorizontalImagesActivity.class);
        ViewPager imagePager = first(images.findViewById(R.id.xbanner), ViewPager.class);
        assertEquals(2, imagePager.getAdapter().getCount());
        assertEquals(1, imagePager.getCurrentItem());

        // Clicking the video page on the same profile starts the player instead of the picture
        // viewer.
        pager.getChildAt(0).performClick();
        idle();
        HorGoodsVideoActivity video = follow(profile, HorGoodsVideoActivity.class);
        assertEquals(RobotBaseApi.PIC_BASE_URL + "media/3a.mp4", videoPath(video));
    }
}
