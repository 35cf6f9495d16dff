/*
 * Drives the cart tab of MainActivity against the test shop server. Goods are put in the cart
 * through the real API, the tab is opened, and its rows are clicked while the server's cart lines
 * are checked. openCart finds the tab's fragment and forces a reload with RefreshCartEvent. It
 * then lays the list out so that its rows exist. rowOf picks a row by the goods name it shows, and
 * line reads the server's line for a sku. openCart also sets the main field, which later steps use
 * for the settlement button and for started intents.
 */
package com.jalleza.fcj.ui.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;

import com.robot.baselibs.event.RefreshCartEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.GoodsServiceFactory;
import testsupport.ShopServerRule;
import testsupport.Screens;
import testsupport.Toasts;

/** The cart tab of the main screen: list, count, remove, checkout check. */
@RunWith(RobolectricTestRunner.class)
public class CartTabTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Set by openCart, so every test must call openCart before using it.
     */
    private MainActivity main;

    private RecyclerView openCart() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_tab_cart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cart fragment is a child of the portrait main fragment under the tag tab3; if no
        // such root is found, cart stays null and the view lookup below throws.
        androidx.fragment.app.Fragment cart = null;
        for (androidx.fragment.app.Fragment root : main.getSupportFragmentManager().getFragments()) {
            if (root instanceof com.jalleza.fcj.ui.mainPage.FragmentMainPortrait) {
                cart = root.getChildFragmentManager().findFragmentByTag("tab3");
            }
        }
        RecyclerView list = cart.getView().findViewById(R.id.rv_content);
        // The tab shows its empty layout after its first request; with Rx on the calling thread that
        // answer comes first, so the list is reloaded the way the detail page's add-to-cart does.
        EventBus.getDefault().post(new RefreshCartEvent());
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and then laying the list out at 480 by 4000 px makes the RecyclerView bind its
        // rows; without a layout getChildCount stays 0 and rowOf finds nothing.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /**
     * Searches only the attached children and returns the first one that shows the name anywhere
     * inside it; if there is none, it fails the test instead of returning null.
     */
    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.showsText(list.getChildAt(i), name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Goes through the app's own cart API and waits with blockingFirst, so the server holds the
     * line before the tab loads it.
     */
    private void addToCart(String goodsId, String skuId, int number) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("skuId", skuId);
        params.put("number", number);
        GoodsServiceFactory.addToCart(params).blockingFirst();
    }

    /**
     * Compares the string form of skuId because the server may store it as a number; returns null
     * once the line is gone, which the removal tests assert.
     */
    private Map<String, Object> line(String skuId) {
        for (Map<String, Object> c : rule.server.shop.carts) {
            if (skuId.equals(String.valueOf(c.get("skuId")))) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void countChangeAndCheckoutOfTheListedGoods() {
        rule.logIn("13800000001");
        addToCart("1004", "10041", 1);
        RecyclerView list = openCart();
        View row = rowOf(list, "坚果礼盒");

        // One tap on plus must raise the server's count from 1 to 2.
        row.findViewById(R.id.tvAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((Number) line("10041").get("number")).intValue());

        // The row is ticked so that settlement has goods; the confirm-order intent must then carry
        // sku 10041 in its confirmOrder JSON.
        row.findViewById(R.id.mCheckBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvSettlement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.jalleza.fcj.ui.cart.confirmOrder.ConfirmOrderActivity", next.getComponent().getClassName());
        assertTrue(next.getStringExtra("confirmOrder"), next.getStringExtra("confirmOrder").contains("10041"));
    }

    @Test
    public void countStopsAtTheStockAndARemovedRowLeavesTheCart() {
        rule.logIn("13800000001");
        // The cart gets 15 of sku 10052, the stock this test expects, so plus must leave both the
        // server count and the shown count at 15.
        addToCart("1005", "10052", 15);
        RecyclerView list = openCart();
        View row = rowOf(list, "香薰蜡烛");

        row.findViewById(R.id.tvAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, ((Number) line("10052").get("number")).intValue());
        assertEquals("15", ((TextView) row.findViewById(R.id.tvCount)).getText().toString());

        row.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, line("10052"));
    }

    @Test
    public void minusAndPlusOnAnEmptiedCountChangeNothing() {
        rule.logIn("13800000001");
        addToCart("1004", "10041", 2);
        RecyclerView list = openCart();
        View row = rowOf(list, "坚果礼盒");

        ((TextView) row.findViewById(R.id.tvCount)).setText("");
        row.findViewById(R.id.llSubtraction).performClick();
        row.findViewById(R.id.tvAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((Number) line("10041").get("number")).intValue());
    }

    @Test
    public void checkoutWithNothingCheckedAsksForGoods() {
        rule.logIn("13800000001");
        addToCart("1004", "10041", 1);
        openCart();

        // No idle is run here: the toast and the lack of a started activity are checked straight
        // after the click.
        main.findViewById(R.id.tvSettlement).performClick();

        assertEquals("您还没有选择商品哦", Toasts.latest());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void clearingInvalidGoodsRemovesTheOffShelfLine() {
        rule.logIn("13800000001");
        // Nothing is added in this test, so the logged-in user's seeded cart must already hold the
        // lines for skus 10061 and 10022, and the clear button sits in one of its rows.
        RecyclerView list = openCart();
        View clear = null;
        // Rows are searched in order until one of them contains the clear button.
        for (int i = 0; i < list.getChildCount() && clear == null; i++) {
            clear = list.getChildAt(i).findViewById(R.id.tvClearFailureOfGoods);
        }
        clear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is the latest dialog shown; its 确定 button is found by its text and
        // clicked.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Screens.showsText(ask.getWindow().getDecorView(), "是否清空已失效商品？"));
        java.util.ArrayList<View> ok = new java.util.ArrayList<>();
        ask.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(null, line("10061"));
        // Clearing must remove only the invalid line, so sku 10022 stays in the cart.
        assertTrue(line("10022") != null);
    }

    @Test
    public void aRowsSkuIsChangedInItsSkuDialog() {
        rule.logIn("13800000001");
        addToCart("1001", "10011", 2);
        RecyclerView list = openCart();
        // Tapping the spec text opens the skuDialog; in its first spec row, the tag showing 500g
        // is chosen before ll_sure confirms the change.
        rowOf(list, "有机绿茶").findViewById(R.id.tvColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("skuDialog");
        RecyclerView rows = dialog.getView().findViewById(com.robot.fcj.R.id.rv_sku);
        android.view.ViewGroup tags = rows.getChildAt(0).findViewById(com.robot.fcj.R.id.flowlayout);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (Screens.showsText(tags.getChildAt(i), "500g")) {
                tags.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(com.robot.fcj.R.id.ll_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The row now holds the other spec; a new choice starts again at one.
        assertEquals(null, line("10011"));
        assertEquals(1, ((Number) line("10012").get("number")).intValue());
    }
}
