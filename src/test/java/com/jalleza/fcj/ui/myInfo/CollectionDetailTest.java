/*
 * Tests the collection screen opened from the Mine tab's menu, with its subject and article tabs.
 * collections opens it through the menu, using MineTabTest's helpers, and keeps the MainActivity
 * in main so next can look for started Intents there. list forces a pull-to-refresh on a tab so
 * its list is filled, then lays the list out so rows can be clicked. The stub server's collects
 * set decides which contents appear in each tab.
 */
package com.jalleza.fcj.ui.myInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.mycollection.activity.CollectionActivity;
import com.jalleza.fcj.ui.myInfo.mycollection.fragment.MyArticleCollectionFragment;
import com.jalleza.fcj.ui.myInfo.mycollection.fragment.MySubjectCollectionFragment;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** My collections from the mine tab: collected subjects and articles, each opening its content. */
@RunWith(RobolectricTestRunner.class)
public class CollectionDetailTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Set by collections and read by next; it is null until collections runs.
     */
    private MainActivity main;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The application's record of started activities is checked first; only if it is empty is
     * MainActivity's own record used.
     */
    private Intent next() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next : shadowOf(main).getNextStartedActivity();
    }

    /**
     * The menu row is found by its label, and the index in names is used as the child index, so
     * every row up to that one must be laid out within the 2000-pixel height.
     */
    private CollectionActivity collections() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = MineTabTest.openMineTab(main);
        List<String> names = MineTabTest.menu(root);
        RecyclerView menu = root.findViewById(R.id.menu_list);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 2000);
        menu.getChildAt(names.indexOf("收藏的文章")).performClick();
        idle();
        Intent next = next();
        assertEquals(CollectionActivity.class.getName(), next.getComponent().getClassName());
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, next).setup().get();
        idle();
        return collection;
    }

    /** The tab's list after a pull to refresh (its first answer comes back here before the list exists). */
    private static RecyclerView list(CollectionActivity collection, Class<? extends Fragment> tab) {
        // A refresh and an idle fill the list; an exact width of 480 with an unspecified height,
        // then a 3000-pixel-tall layout, creates child views for the rows. A missing tab raises an
        // AssertionError naming it.
        for (Fragment f : collection.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                ((SmartRefreshLayout) f.getView().findViewById(R.id.refreshLayout)).autoRefresh();
                idle();
                RecyclerView list = f.getView().findViewById(R.id.rv_content);
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                list.layout(0, 0, 480, 3000);
                return list;
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    @Test
    public void collectedSubjectOpensItsContent() {
        rule.logIn("13800000001");
        // Collect entries are strings in the form the stub server stores; their last parts, 2004
        // and 2002, are the content ids the taps below expect.
        rule.server.shop.collects.add("10001|0|2004");
        rule.server.shop.collects.add("10001|0|2002");
        CollectionActivity collection = collections();

        RecyclerView subjects = list(collection, MySubjectCollectionFragment.class);
        assertTrue(Screens.showsText(subjects, "送礼专题"));
        assertFalse(Screens.showsText(subjects, "T恤测评"));
        // The first subject row must start ContentDetailActivity for content 2004.
        subjects.getChildAt(0).performClick();
        idle();
        Intent next = next();
        assertEquals(ContentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2004, next.getIntExtra("CONTENT_ID", -1));

        RecyclerView articles = list(collection, MyArticleCollectionFragment.class);
        assertTrue(Screens.showsText(articles, "T恤测评"));
        assertFalse(Screens.showsText(articles, "送礼专题"));
        articles.getChildAt(0).performClick();
        idle();
        // The article tab's first row opens content 2002, so each collected item appears only in
        // its own tab.
        assertEquals(2002, next().getIntExtra("CONTENT_ID", -1));
    }
}
