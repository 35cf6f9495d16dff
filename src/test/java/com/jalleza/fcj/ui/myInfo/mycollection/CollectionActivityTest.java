/*
 * Adds a collected entry straight to the rule's server, opens the collection screen, and checks
 * that the article tab's list shows that article's title after a pull to refresh.
 */
package com.jalleza.fcj.ui.myInfo.mycollection;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.mycollection.activity.CollectionActivity;
import com.jalleza.fcj.ui.myInfo.mycollection.fragment.MyArticleCollectionFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Screens;
import testsupport.ShopServerRule;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void collectedArticleIsListed() {
        rule.logIn("13800000001");
        // Collections are stored as the user id, a type and an object id joined by pipes. Type 0
        // with object 2001 is what the article tab is expected to list, while the wish list tests
        // use type 1.
        rule.server.shop.collects.add("10001|0|2001");
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first answer comes back (on the test's thread) before the list exists; pulling to
        // refresh asks again, as a user would.
        for (Fragment f : collection.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyArticleCollectionFragment) {
                ((SmartRefreshLayout) f.getView().findViewById(R.id.refreshLayout)).autoRefresh();
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView list = f.getView().findViewById(R.id.rv_content);
                // With an unspecified height, the list measures to its content, and the 3000-pixel
                // layout makes it bind its item views so the text search can see them.
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                list.layout(0, 0, 480, 3000);
                // The title does not appear in the test; it comes from the server's data for
                // object 2001.
                assertTrue(Screens.showsText(list, "绿茶怎么泡"));
                return;
            }
        }
        throw new AssertionError("no article tab");
    }
}
