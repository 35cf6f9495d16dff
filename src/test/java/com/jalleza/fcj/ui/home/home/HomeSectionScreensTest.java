/*
 * Drives the home tab's section entries in Robolectric against the rule's fake shop server, and
 * checks the screens those entries start. Each flow test opens the main screen through openHome,
 * taps a section and passes the expected class to next. next builds and sets up the started
 * activity, then drains the main looper so server answers reach its lists before the asserts. The
 * field main names the activity the next start is expected from, and tests move it along before a
 * second hop. The calendar tests build DateDetailsActivity directly and control when its answers
 * arrive.
 */
package com.jalleza.fcj.ui.home.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalleza.fcj.ui.splash.StartFlowTest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.bossSaid.BossSaidDetailsActivity;
import com.jalleza.fcj.ui.home.date.DateDetailsActivity;
import com.jalleza.fcj.ui.home.inspiration.InspirationDetailsActivity;
import com.jalleza.fcj.ui.home.inspiration.InspirationListActivity;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** The screens the home tab's sections open: inspiration, new-member deals, boss said, calendar tips. */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionScreensTest {

    /**
     * The fake server for each test. A test can edit rule.server.shop before a screen opens to
     * change what that screen gets back.
     */
    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * The activity a start is followed from when the application recorded none. openHome sets it,
     * and tests reassign it before following a screen started from a deeper one.
     */
    private Activity main;

    /** Answers reach the screens through the main looper, as on a device: some send their requests before they build their lists. */
    @Before
    public void answersOnTheMainLooper() {
        // The handler returns the given scheduler unchanged. This replaces whatever handler was
        // installed before, so each test starts from RxAndroid's own main-thread scheduler.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);
    }

    /**
     * Opens the main screen, records it in main for next, and lays out its decor view through
     * HomeTabTest.layOut before any section view is found or clicked.
     */
    private View openHome() {
        main = HomeTabTest.openMain();
        View root = main.getWindow().getDecorView();
        HomeTabTest.layOut(root);
        return root;
    }

    /** Follows a screen started through the activity or, as ActivityUtils does, the application. */
    private <T extends Activity> T next(Class<T> expected) {
        // The application's record is read first, because a start made through the application
        // context lands there and not on main's shadow. A null means nothing was started that way,
        // so the start is followed from main instead.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return StartFlowTest.follow(main, expected);
        }
        // Fails before anything is built if a different screen was started.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume; the idle that follows runs
        // the answers posted to the looper.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Lays out an activity's window and returns its root, so text checks run on measured views.
     */
    private static View shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        HomeTabTest.layOut(root);
        return root;
    }

    @Test
    public void inspirationListOpensTheChosenInspiration() {
        openHome().findViewById(R.id.ll_inspiration).performClick();
        InspirationListActivity list = next(InspirationListActivity.class);
        RecyclerView pictures = list.findViewById(R.id.mRecyclerView);
        // The list is measured exactly at 720 by 6000 px and laid out, so its rows exist as view
        // holders. Without a layout, findViewHolderForAdapterPosition returns null and the click
        // below throws.
        pictures.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        pictures.layout(0, 0, 720, 6000);
        assertEquals(3, pictures.getAdapter().getItemCount());   // the guide picture and two inspirations
        // Position 1 is the first inspiration, since position 0 holds the guide picture.
        pictures.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The detail screen is started from the list, so main moves to the list before next may
        // follow from it.
        main = list;
        InspirationDetailsActivity detail = next(InspirationDetailsActivity.class);
        androidx.viewpager.widget.ViewPager pages = detail.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());   // both inspirations, from the chosen one
        // The pager opens on page 0, the inspiration that was tapped.
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void newMemberDealsListTheirGoodsAndRules() {
        openHome().findViewById(R.id.tv_new_vip_more).performClick();
        NewMembersDetailActivity deals = next(NewMembersDetailActivity.class);
        View screen = shown(deals);
        assertTrue(Screens.showsText(screen, "坚果礼盒"));
        // The rule link starts the rules page from the deals screen, so main moves to deals first.
        deals.findViewById(R.id.tv_rule).performClick();
        main = deals;
        NewMembersDetailRuleActivity rules = next(NewMembersDetailRuleActivity.class);
        // Only the start of the first rule line is compared, so the text after that prefix can
        // change.
        assertTrue(((android.widget.TextView) rules.findViewById(R.id.tv_desc_1)).getText().toString().startsWith("1.方寸间新会员自开通之日起72小时内"));
    }

    @Test
    public void bossSaidAndCalendarTips() {
        // The laid-out home is kept so that both entries are tapped on the same view.
        View home = openHome();
        home.findViewById(R.id.ll_boss_say).performClick();
        BossSaidDetailsActivity boss = next(BossSaidDetailsActivity.class);
        assertEquals("banner/boss-said.png", boss.getIntent().getStringExtra("imageUrl"));   // a picture the server serves

        // the last seven days, newest first: today is shown first, the first slot is six days back
        home.findViewById(R.id.layout_calendar).performClick();
        DateDetailsActivity calendar = next(DateDetailsActivity.class);
        assertTrue(Screens.showsText(shown(calendar), "今日宜：喝一杯好茶"));
        assertEquals(String.valueOf(java.time.LocalDate.now().getDayOfMonth()),
                ((android.widget.TextView) calendar.findViewById(R.id.tvDateNumber)).getText().toString());
        // Tapping the first slot changes the tip shown, so the tip follows the chosen day.
        calendar.findViewById(R.id.ll_week_i).performClick();
        assertTrue(Screens.showsText(shown(calendar), "今日宜：点一支香薰"));
    }

    @Test
    public void aCalendarDayTappedBeforeTheTipsArriveShowsTheTipsOnceTheyDo() throws Exception {
        // The tips' answer is held back until the day has been tapped.
        io.reactivex.schedulers.TestScheduler answers = new io.reactivex.schedulers.TestScheduler();
        // Every main-thread scheduler becomes this TestScheduler, so answers stay queued until
        // triggerActions runs them.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> answers);
        // The calendar is built on its own, with no home screen; its request goes out during
        // setup, but the answer is held back.
        DateDetailsActivity calendar = Robolectric.buildActivity(DateDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DateDetailsActivity.class)).setup().get();
        calendar.findViewById(R.id.ll_week_i).performClick();
        // Polls at most 100 times, 50 ms apart, which is about 5 seconds in all. Each sleep gives
        // background work time to reach the scheduler before the queued actions run, and the loop
        // stops as soon as the first tip shows.
        for (int i = 0; i < 100 && !Screens.showsText(shown(calendar), "今日宜：喝一杯好茶"); i++) {
            Thread.sleep(50);
            answers.triggerActions();
        }
        assertTrue(Screens.showsText(shown(calendar), "今日宜：喝一杯好茶"));
    }

    @Test
    public void fewerThanSevenTipsFillTheLastDaysAndAnEmptyDayCanBeTapped() {
        // Only three tips are given. The name says they fill the last three days: today, one day
        // back and two days back. The four earlier slots stay empty.
        rule.server.shop.home.put("calendar", java.util.Arrays.asList("今日宜：喝一杯好茶", "今日宜：整理书桌", "今日宜：早睡早起"));
        DateDetailsActivity calendar = Robolectric.buildActivity(DateDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DateDetailsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.showsText(shown(calendar), "今日宜：喝一杯好茶"));
        // Slot v shows the date two days back, the oldest day that has a tip. For example, on the
        // 10th it reads 8, and on the 1st it reads the 29th, 30th or 31st of the month before.
        assertEquals(String.valueOf(java.time.LocalDate.now().minusDays(2).getDayOfMonth()),
                ((android.widget.TextView) calendar.findViewById(R.id.tv_date_v)).getText().toString());
        calendar.onViewClicked(calendar.findViewById(R.id.ll_week_v));   // the tap, past ButterKnife's shared debounce
        assertTrue(Screens.showsText(shown(calendar), "今日宜：早睡早起"));
        // Slot i, six days back, has no tip. Tapping it keeps the last tip shown, and nothing
        // fails.
        calendar.onViewClicked(calendar.findViewById(R.id.ll_week_i));
        assertTrue(Screens.showsText(shown(calendar), "今日宜：早睡早起"));
    }
}
