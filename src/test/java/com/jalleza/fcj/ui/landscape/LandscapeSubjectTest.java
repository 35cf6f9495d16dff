/*
 * Robolectric tests for HorSubjectActivity, reached from the landscape category's recommendation
 * dialog through its "more subjects" link. Robolectric only records the activity the link starts,
 * so subjects() builds that activity from the recorded intent and returns its controller. A test
 * that turns the screen needs that controller. subjectFragment finds the subject fragment by type.
 * currentPage finds the ViewPager page that is on screen. The tests check the activity list,
 * paging, switching to articles, the detail link, and the study copy shown when the activity is
 * turned to portrait.
 */
package com.jalleza.fcj.ui.landscape;

import static com.jalleza.fcj.ui.splash.StartFlowTest.follow;
import static com.jalleza.fcj.ui.landscape.LandscapeTest.idle;
import static com.jalleza.fcj.ui.landscape.LandscapeTest.mainTurned;
import static com.jalleza.fcj.ui.landscape.LandscapeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** Subjects from the landscape category's recommendations, and the study copy when turned to portrait. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeSubjectTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The landscape category's "more subjects" link, followed to the subjects screen. */
    private ActivityController<HorSubjectActivity> subjects() {
        // Set before mainTurned, since the splash in it reads isHideHorizon from the server.
        rule.server.shop.hideHorizon = false;
        MainActivity main = mainTurned("+land").get();
        HorCategoryActivity.launch(main, 1);
        HorCategoryActivity category = follow(main, HorCategoryActivity.class);
        settle();
        // layout_subject opens the recommendation dialog, which the category fragment adds under
        // the tag "dialogHorRecManAndSubject".
        category.findViewById(R.id.layout_subject).performClick();
        idle();
        FragmentCategoryLandscape fragment = (FragmentCategoryLandscape) category.getSupportFragmentManager().getFragments().get(0);
        View dialog = fragment.getChildFragmentManager().findFragmentByTag("dialogHorRecManAndSubject").getView();
        dialog.findViewById(R.id.tv_subject_more).performClick();
        idle();
        Intent next = shadowOf(category).getNextStartedActivity();
        assertEquals(HorSubjectActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is used to build the real activity, so that extras from the link
        // reach it.
        ActivityController<HorSubjectActivity> controller = Robolectric.buildActivity(HorSubjectActivity.class, next).setup();
        settle();
        return controller;
    }

    private static FragmentSubjectLandscape subjectFragment(HorSubjectActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentSubjectLandscape) {
                return (FragmentSubjectLandscape) f;
            }
        }
        // Fails the test when the subject fragment is missing, instead of returning null.
        throw new AssertionError("no subject fragment");
    }

    private static View currentPage(View root) {
        ViewPager pager = root.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge equals the pager's scroll offset is the one on screen. For
            // example, with a 1000 px pager on its second page, scrollX is 1000 and the page laid
            // out at left 1000 matches.
            if (page.getLeft() - pager.getScrollX() == 0) {
                return page;
            }
        }
        throw new AssertionError("no current page");
    }

    @Test
    public void subjectsListTheChosenActivitysArticles() {
        HorSubjectActivity activity = subjects().get();
        View root = subjectFragment(activity).getView();
        assertTrue(Screens.showsText(root.findViewById(R.id.rv_activity), "居家"));
        assertTrue(Screens.showsText(root.findViewById(R.id.rv_activity), "节礼"));
        ViewPager pager = root.findViewById(R.id.view_pager);
        // The activity chosen first has a single subject page.
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(Screens.showsText(currentPage(root), "居家好物专题"));

        // Tapping another activity reloads the pager with that activity's subjects.
        tap(root.findViewById(R.id.rv_activity), "节礼");
        settle();
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(Screens.showsText(currentPage(root), "送礼专题"));
        currentPage(root).findViewById(R.id.tv_view_detail).performClick();
        idle();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalleza.fcj.ui.study.ui.ContentDetailActivity", detail.getComponent().getClassName());
        // 0 is the default, so a missing extra fails.
        assertEquals(2004, detail.getIntExtra("CONTENT_ID", 0));
        // The subject link opens ContentDetailActivity with TYPE 1.
        assertEquals(1, detail.getIntExtra("TYPE", -1));
    }

    /** The corner tag turns the subjects into the articles (evaluations) and back. */
    @Test
    public void cornerTagSwitchesToTheArticles() {
        HorSubjectActivity activity = subjects().get();
        View root = subjectFragment(activity).getView();
        root.findViewById(R.id.iv_corner_tag).performClick();
        settle();
        assertTrue(Screens.showsText(root.findViewById(R.id.rv_activity), "茶与衣"));
        // After the switch the list shows articles and no longer shows the subject activities.
        assertFalse(Screens.showsText(root.findViewById(R.id.rv_activity), "居家"));
        assertTrue(Screens.showsText(currentPage(root), "绿茶怎么泡"));
        // The fragment's type becomes 0 after the corner tag is clicked.
        assertEquals(0, subjectFragment(activity).getType());
    }

    @Test
    public void turnedToPortraitTheSubjectsShowTheStudyCopy() {
        ActivityController<HorSubjectActivity> controller = subjects();
        // Qualifiers are changed first, so that the Configuration copied from resources carries
        // portrait when it is passed to the activity.
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        settle();
        HorSubjectActivity activity = controller.get();
        assertTrue(subjectFragment(activity).isHidden());
        Fragment copy = null;
        // Keeps the last FragmentStudyCopy found. If none exists, copy stays null and the next
        // line fails with a NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentStudyCopy) {
                copy = f;
            }
        }
        assertFalse(copy.isHidden());
        assertTrue(Screens.showsText(copy.getView(), "尝试搜索感兴趣的话题吧"));
    }
}
