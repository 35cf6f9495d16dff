/*
 * Opens the study tab of the main screen, follows its search bar into ContentSearchActivity and
 * runs keywords through the title bar's field. search() fires the field's search action instead of
 * pressing a button, then drains the main looper. After each search the decor view is laid out so
 * the lists' rows exist before Screens.showsText reads them. The test checks that an empty keyword
 * is refused with a toast and that a keyword filters subjects, evaluations and both share lists.
 * It also checks that switching to the newest shares keeps the filter and that a new keyword
 * replaces the previous results.
 */
package com.jalleza.fcj.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalleza.fcj.ui.splash.StartFlowTest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.HomeTabTest;
import com.jalleza.fcj.ui.mainPage.FragmentMainPortrait;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** Content search from the study tab: one keyword through subjects, evaluations and both share lists. */
@RunWith(RobolectricTestRunner.class)
public class ContentSearchTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * The EditText sits inside NormalSearchTitleBar. Calling onEditorAction with IME_ACTION_SEARCH
     * acts as the keyboard's search key, which is what the screen listens for.
     */
    private static void search(ContentSearchActivity search, String keyword) {
        EditText field = ((NormalSearchTitleBar) search.findViewById(R.id.nstb)).getEtSearch();
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keywordNarrowsEveryListAndAnEmptyOneIsNotSent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View study = null;
        // The study tab's view hangs off FragmentMainPortrait's child manager under the tag
        // "tab2". If no portrait fragment is found, study stays null and the click below throws.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMainPortrait) {
                study = f.getChildFragmentManager().findFragmentByTag("tab2").getView();
            }
        }
        study.findViewById(R.id.ll_search).performClick();
        ContentSearchActivity search = StartFlowTest.follow(main, ContentSearchActivity.class);
        View screen = search.getWindow().getDecorView();

        // An empty keyword is answered with a toast and no results change.
        search(search, "");
        assertEquals("请输入要搜索的内容！！", Toasts.latest());

        search(search, "T恤");
        // RecyclerView binds its rows only during layout, so without this the new results would
        // not be visible as text.
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "抱歉，没有找到相关内容额～"));   // no subject about it
        assertTrue(Screens.showsText(screen, "T恤测评"));
        assertFalse(Screens.showsText(screen, "绿茶怎么泡"));
        assertTrue(Screens.showsText(screen, "T恤很舒服"));                // the hot shares
        assertFalse(Screens.showsText(screen, "茶很香，回购了"));
        // Switching to the newest shares sends another request, and the keyword must still filter
        // that list.
        screen.findViewById(R.id.tv_share_new).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "T恤很舒服"));                // the new shares
        assertFalse(Screens.showsText(screen, "茶很香，回购了"));

        // A keyword that matches two subjects. The evaluation found by the previous search must be
        // gone, which shows each search replaces the lists rather than adding to them.
        search(search, "专题");
        HomeTabTest.layOut(screen);
        assertTrue(Screens.showsText(screen, "居家好物专题"));
        assertTrue(Screens.showsText(screen, "送礼专题"));
        assertFalse(Screens.showsText(screen, "T恤测评"));
    }
}
