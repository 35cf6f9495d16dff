/*
 * Opens goods search from the home tab's search icon and runs each search by typing into
 * et_search, clicking tv_right, draining the main looper and laying out the screen. Going back
 * with onBackPressedSupport leaves the results and returns, inside the same activity, to the
 * starting page with its hot tags and history. The search history kept by ConfigInfoManager is
 * shared state across the steps. The tests check that a search adds to it, that an empty search
 * leaves it untouched, that a repeat keyword moves to the front, and that it can be cleared
 * through a confirm dialog.
 */
package com.jalleza.fcj.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jalleza.fcj.ui.splash.StartFlowTest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jalleza.fcj.R;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.home.home.HomeTabTest;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** Goods search from the home tab's title bar: the results, the kept history and the hot tags. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Answers reach the screen through the main looper, as on a device: the search screen sends
     * its requests before it builds the fragments that show the answers.
     */
    @Before
    public void answersOnTheMainLooper() {
        // Returning the given scheduler unchanged keeps AndroidSchedulers.mainThread() posting to
        // the real main looper. Answers therefore arrive only when the test idles the looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> scheduler);
    }

    /**
     * HomeTabTest.openMain yields a main screen already on the home tab, whose iv_search starts
     * the search screen.
     */
    private SearchGoodsActivity openSearch() {
        MainActivity main = HomeTabTest.openMain();
        main.findViewById(R.id.iv_search).performClick();
        return StartFlowTest.follow(main, SearchGoodsActivity.class);
    }

    private void search(SearchGoodsActivity search, String keyword) {
        EditText input = search.findViewById(R.id.et_search);
        input.setText(keyword);
        // tv_right is the send button. Layout after the idle makes the results' rows exist for
        // Screens.showsText.
        search.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeTabTest.layOut(search.getWindow().getDecorView());
    }

    @Test
    public void keywordFindsItsGoodsAndIsKeptInHistory() {
        SearchGoodsActivity search = openSearch();
        View root = search.getWindow().getDecorView();
        HomeTabTest.layOut(root);
        // The hot tags are shown before any search is made.
        assertTrue(Screens.showsText(root, "茶饮"));    // hot tag from the server

        search(search, "杯");
        assertTrue(Screens.showsText(root, "手工陶瓷杯"));
        assertFalse(Screens.showsText(root, "有机绿茶"));

        // The keyword now shows on the starting page, where it can only come from the history.
        search.onBackPressedSupport();
        shadowOf(Looper.getMainLooper()).idle();
        HomeTabTest.layOut(root);
        assertTrue(Screens.showsText(root, "杯"));      // the history tag
    }

    @Test
    public void emptySearchIsNotSentAndHistoryIsKeptNewestFirstUntilCleared() {
        SearchGoodsActivity search = openSearch();
        View root = search.getWindow().getDecorView();
        // With no searches yet, tv_no_his is visible, and the empty search must keep it that way
        // and store nothing.
        search(search, "");
        assertEquals("请输入要搜索的内容！！", Toasts.latest());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_no_his).getVisibility());
        assertTrue(ConfigInfoManager.getInstance().getSearchHistory().isEmpty());

        // Searching for one keyword, then another, then the first again leaves a two-entry history
        // with the repeat at the front. The repeat moves to the front rather than adding a second
        // copy.
        search(search, "茶");
        search(search, "杯");
        search(search, "茶");
        assertEquals(Arrays.asList("茶", "杯"), ConfigInfoManager.getInstance().getSearchHistory());

        search.onBackPressedSupport();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete icon asks for confirmation first. Its button is clicked by text inside the
        // latest dialog's own decor view, because the dialog has a window apart from the
        // activity's.
        root.findViewById(R.id.ivDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HomeTabTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConfigInfoManager.getInstance().getSearchHistory().isEmpty());
        // Clearing empties both the stored history and the list on screen, so tv_no_his shows
        // again.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_no_his).getVisibility());
    }
}
