/*
 * Tests batch removal on the wish list screen. open() logs in, adds two type-1 collections
 * (objects 1001 and 1002) to the rule's server, builds the activity and taps tv_right to enter
 * editing. The tests check three things: that choosing the first row and confirming removes
 * exactly that wish, that delete with nothing chosen shows a toast and removes nothing, and that
 * editing still shows the bottom bar when wishes arrive only after an empty first load.
 */
package com.jalleza.fcj.ui.myInfo.wishList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.wishList.activity.MyWishListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;
import testsupport.Toasts;

@RunWith(RobolectricTestRunner.class)
public class MyWishListTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MyWishListActivity open() {
        rule.logIn("13800000001");
        // Type 1 collections are what this screen lists, unlike the type 0 article collection in
        // the collection test.
        rule.server.shop.collects.add("10001|1|1001");
        rule.server.shop.collects.add("10001|1|1002");
        MyWishListActivity wish = Robolectric.buildActivity(MyWishListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWishListActivity.class)).setup().get();
        idle();
        // tv_right switches the screen into editing, which the tests need before choosing or
        // deleting.
        wish.findViewById(R.id.tv_right).performClick();
        idle();
        return wish;
    }

    @Test
    public void chosenWishIsRemovedInABatch() {
        MyWishListActivity wish = open();
        RecyclerView list = wish.findViewById(R.id.rv_content);
        assertEquals(2, rule.server.shop.collects.size());
        // The list must be measured and laid out before getChildAt can return a row, because a
        // RecyclerView creates rows only during layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, 3000);
        // With editing on, clicking a row chooses it instead of opening it.
        list.getChildAt(0).performClick();
        idle();
        wish.findViewById(R.id.tvDelete).performClick();
        idle();
        // The confirmation dialog is found by its tag. If no fragment has that tag, confirm is
        // null and getView throws.
        DialogFragment confirm = (DialogFragment) wish.getSupportFragmentManager().findFragmentByTag("admin");
        // tv_choice_right confirms the removal, and the idle lets the server's reply arrive.
        confirm.getView().findViewById(R.id.tv_choice_right).performClick();
        idle();

        assertEquals(1, rule.server.shop.collects.size());
        // Object 1001 remains, so the first row shown and removed was object 1002.
        assertTrue(rule.server.shop.collects.contains("10001|1|1001"));
    }

    @Test
    public void removingWithNothingChosenIsRefused() {
        MyWishListActivity wish = open();
        wish.findViewById(R.id.tvDelete).performClick();
        // Delete with no selection shows the delete_wish_list message and sends nothing, so both
        // entries stay.
        assertEquals(wish.getString(R.string.delete_wish_list), Toasts.latest());
        assertEquals(2, rule.server.shop.collects.size());
    }

    @Test
    public void wishesThatArriveAfterAnEmptyListCanBeManaged() {
        rule.logIn("13800000001");
        MyWishListActivity wish = Robolectric.buildActivity(MyWishListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWishListActivity.class)).setup().get();
        idle();
        ((SmartRefreshLayout) wish.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        // The wish is added only after that empty answer, and the second refresh brings it into
        // the list.
        rule.server.shop.collects.add("10001|1|1001");
        ((SmartRefreshLayout) wish.findViewById(R.id.refreshLayout)).autoRefresh();
        idle();
        wish.findViewById(R.id.tv_right).performClick();
        idle();
        // The visible bottom bar shows that editing works on wishes that arrived after an empty
        // load.
        assertEquals(View.VISIBLE, wish.findViewById(R.id.llBottom).getVisibility());
    }
}
