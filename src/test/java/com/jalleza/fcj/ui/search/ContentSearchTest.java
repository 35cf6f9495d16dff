package com.jalleza.fcj.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** Searching the study contents from the study tab's search bar. */
@RunWith(RobolectricTestRunner.class)
public class ContentSearchTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ContentSearchActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_study).performClick();
        idle();
        main.findViewById(R.id.ll_search).performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(ContentSearchActivity.class.getName(), next.getComponent().getClassName());
        ContentSearchActivity search = Robolectric.buildActivity(ContentSearchActivity.class, next).setup().get();
        idle();
        return search;
    }

    private static void search(ContentSearchActivity search, String key) {
        EditText field = search.findViewById(R.id.et_search);
        field.setText(key);
        field.onEditorAction(3);
        idle();
    }

    @Test
    public void searchListsTheMatchingContentsOfEachKind() {
        rule.logIn("13800000001");
        ContentSearchActivity search = open();
        search(search, "T恤");
        View root = search.getWindow().getDecorView();

        // evaluations and shares that hold the word; no subject does
        assertTrue(Screens.showsText(root, "T恤测评"));
        assertTrue(Screens.showsText(root, "T恤很舒服"));
        assertTrue(Screens.showsText(root, "抱歉，没有找到相关内容额～"));
        assertFalse(Screens.showsText(root, "绿茶怎么泡"));
        assertFalse(Screens.showsText(root, "茶很香，回购了"));
        assertFalse(Screens.showsText(root, "居家好物专题"));
    }

    @Test
    public void anEmptyKeywordAsksForOne() {
        ContentSearchActivity search = open();
        search(search, "");
        assertEquals("请输入要搜索的内容！！", Toasts.latest());
        assertFalse(search.findViewById(R.id.tv_right).isEnabled());
    }
}
