/*
 * Shared helpers and checks of the home tab. openMain() builds MainActivity and idles so its
 * requests answer; layOut() measures a view tree 720 pixels wide and up to 8000 tall so lists
 * create rows that would be off-screen; clickText() finds a TextView by exact text and clicks it
 * or its nearest ancestor with a click listener. Other test classes reuse all three. The tests
 * check the sections, the choose-for-you wish-list toggle as recorded on the server, and the
 * paging of that list.
 */
package com.jalleza.fcj.ui.home.home;

import static com.jalleza.fcj.ui.splash.StartFlowTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The home tab: its sections from the server and the wish-list toggle of "choose for you". */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    public static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static void layOut(View root) {
        // AT_MOST lets the tree take its natural height up to 8000 pixels, and layout then uses
        // that measured height.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
    }

    /** Clicks the shown text's nearest clickable view. */
    public static boolean clickText(View root, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            // Climbs to the first ancestor with a listener; if none has one it stops at the top
            // view, and performClick then returns false.
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        if (root instanceof ViewGroup) {
            // Searches depth first and stops at the first match, so only one view is clicked.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void homeSectionsShowAndCollectReachesTheServer() {
        rule.logIn("13800000001");
        MainActivity main = openMain();
        View root = main.getWindow().getDecorView();
        layOut(root);
        assertTrue(Screens.showsText(root, "家居"));
        assertTrue(Screens.showsText(root, "限时特价"));
        assertTrue(Screens.showsText(root, "老板说"));
        assertTrue(Screens.showsText(root, "为你精选"));

        RecyclerView chosen = root.findViewById(R.id.rv_choose_for_you);
        layOut(chosen);
        // Only the first laid-out card of the list is used, for both the add and the remove tap.
        View first = chosen.getChildAt(0);
        first.findViewById(R.id.iv_choose_for_you_collect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已加入心愿单", Toasts.latest());
        assertEquals(1, rule.server.shop.collects.size());
        // The goods id is matched as any of 1000 to 1009, with the logged-in user's uid 10001 and
        // type 1, so the check does not depend on which goods comes first.
        assertTrue(rule.server.shop.collects.iterator().next().matches("10001\\|1\\|100\\d"));

        // A second tap on the same heart removes the collect again.
        first.findViewById(R.id.iv_choose_for_you_collect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已移出心愿单", Toasts.latest());
        assertTrue(rule.server.shop.collects.isEmpty());
    }

    @Test
    public void chooseForYouLoadsMorePagesInOneOrderUntilAShortPage() {
        for (int i = 1; i <= 20; i++) {   // 25 goods on the shelf: a full page of 20, then 5
            // Copies of the first goods, made as new maps so the original entry is untouched, get
            // ids 9001 to 9020 and distinct names.
            java.util.Map<String, Object> g = new java.util.LinkedHashMap<>(rule.server.shop.goods.get(0));
            g.put("goodsId", String.valueOf(9000 + i));
            g.put("name", "试吃装" + i);
            rule.server.shop.goods.add(g);
        }
        MainActivity main = openMain();
        RecyclerView chosen = main.findViewById(R.id.rv_choose_for_you);
        // The first answer fills one page of 20.
        assertEquals(20, chosen.getAdapter().getItemCount());
        View parent = chosen;
        // Walks up from the list to the refresh layout that owns its paging.
        while (!(parent instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) {
            parent = (View) parent.getParent();
        }
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) parent;
        // autoLoadMore returns true when it starts loading the next page.
        assertTrue(refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idle();
        layOut(chosen);
        // Titles go into a set, so a goods repeated across pages would leave fewer than 25 names.
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < chosen.getChildCount(); i++) {
            names.add(((TextView) chosen.getChildAt(i).findViewById(R.id.tv_choose_for_you_title)).getText().toString());
        }
        assertEquals(25, names.size());   // page 2 follows page 1's order: every goods once

        refresh.autoLoadMore();           // a short page ended the list: nothing more is asked
        shadowOf(Looper.getMainLooper()).idle();
        // The count stays at 25 because no further page was requested.
        assertEquals(25, chosen.getAdapter().getItemCount());
    }
}
