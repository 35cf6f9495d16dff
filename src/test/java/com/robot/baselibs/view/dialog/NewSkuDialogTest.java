/*
 * Drives the add-to-cart SKU dialog against the shop server that the rule starts. open() fetches
 * the goods' SKU data through the app's own goods service, shows the dialog on a bare activity and
 * records every add-to-cart callback in added. tapTag picks a spec tag by its text. The tests then
 * check three things: the count and SKU id handed to the cart, the stop at the stock limit, and
 * the redirect to login. Each call to open() replaces activity, so each test opens one dialog.
 */
package com.robot.baselibs.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.fcj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.GoodsServiceFactory;
import testsupport.ShopServerRule;
import testsupport.Toasts;

@RunWith(RobolectricTestRunner.class)
public class NewSkuDialogTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Each add-to-cart call is kept as {number, skuId}; JUnit makes a new instance for every test
     * method, so the list starts empty in each test.
     */
    private final List<Object[]> added = new ArrayList<>();
    private AppCompatActivity activity;

    private NewSkuDialog open(String goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // blockingFirst returns at once because the rule puts the io and main schedulers on
        // trampoline, so the request and its answer run on this thread.
        SkuInfoEntity sku = GoodsServiceFactory.getSkuView(params).blockingFirst().getData();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewSkuDialog dialog = NewSkuDialog.newInstance(sku, NewSkuDialog.TYPE_ADD_CART, null);
        // Only onAddCart records anything; the tests never look at spec selection or buying, so
        // those two callbacks do nothing.
        dialog.mOnSkuDialogListener = new BaseSkuDialog.OnSkuDialogListener() {
            @Override
            public void onSkuSelect(String[] skuIds, SkuInfoEntity.SkuValueGroupBean curSku) {
            }

            @Override
            public void onBuy(SkuInfoEntity.SkuValueGroupBean curSku, int number) {
            }

            @Override
            public void onAddCart(String cover, int number, int skuId) {
                added.add(new Object[]{number, skuId});
            }
        };
        dialog.show(activity.getSupportFragmentManager(), "sku");
        // Idling runs the queued fragment transaction, so the dialog's view exists before tapTag
        // or the tests look up its children.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * row is the index of a spec group among the laid-out children of rv_sku, and text must equal
     * a tag's whole text, or an AssertionError is thrown. Idling after the click lets the dialog
     * rebind before the next tap.
     */
    private void tapTag(NewSkuDialog dialog, int row, String text) {
        RecyclerView rows = dialog.getView().findViewById(R.id.rv_sku);
        ViewGroup tags = rows.getChildAt(row).findViewById(R.id.flowlayout);
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView tag = findText(tags.getChildAt(i));
            if (tag != null && text.contentEquals(tag.getText())) {
                tags.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no tag " + text);
    }

    /**
     * Follows only the first child at each level, so text that sits in a later child is not found
     * and the tag is skipped.
     */
    private static TextView findText(android.view.View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            return findText(((ViewGroup) view).getChildAt(0));
        }
        return null;
    }

    @Test
    public void pickedSpecsAndCountGoToTheCart() {
        rule.logIn("13800000001");
        NewSkuDialog dialog = open("1003");
        tapTag(dialog, 0, "白");
        tapTag(dialog, 1, "L");
        // Two taps on top of the starting count; the assert below expects 3, so the dialog starts
        // at 1.
        dialog.layout_plus.performClick();
        dialog.layout_plus.performClick();
        dialog.ll_sure.performClick();

        assertEquals(1, added.size());
        assertEquals(3, added.get(0)[0]);
        // 10034 is the SKU id expected for the two tags tapped above on goods 1003.
        assertEquals(10034, added.get(0)[1]);
    }

    @Test
    public void countStopsAtTheStock() {
        rule.logIn("13800000001");
        NewSkuDialog dialog = open("1002");
        // 30 is taken as the stock of goods 1002, so one more tap must leave the count at 30 and
        // raise the toast checked below.
        dialog.setNumberText(30);
        dialog.layout_plus.performClick();

        assertEquals(30, dialog.getNumberText());
        assertEquals("库存不足，请重新选择", Toasts.latest());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        // Clearing the stored login means confirming must not reach onAddCart; the login screen it
        // starts instead is read back from the activity's shadow.
        PrefsManager.loginout();
        NewSkuDialog dialog = open("1001");
        dialog.ll_sure.performClick();

        assertTrue(added.isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalleza.fcj.ui.login.LoginActivity", next.getComponent().getClassName());
    }
}
