/*
 * Runs the after-sale flow under Robolectric against the fake shop server: choosing a type for a
 * completed order's line, filling the apply form, and the detail screen that follows. Static
 * helpers lay out screens and find views by shown text, popup choices, started activities, content
 * description or photo list, so tests act as a user would. A test opens the type screen with a
 * hand-built Intent, taps its way to AfterSaleApplyActivity, submits, and checks the server's
 * afterSales records and the RefundProfileActivity it starts. Later steps change those records in
 * place and rebuild or revisit screens to see the changes.
 */
package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalItemPhotoBinding;
import com.lannetra.personal.model.ApplyAfterSaleModel;
import com.lannetra.personal.vm.item.UploadPhotoItemViewModel;

import android.graphics.Bitmap;
import android.net.Uri;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import testsupport.Permissions;
import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleFlowTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Runs everything queued on the main looper without moving the clock; called after each tap so
     * posted work and fake server replies land.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView under root that holds the text. */
    static View withText(View root, String text) {
        // Only shown views match, so text in hidden rows or in GONE parents is skipped.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Measures and lays out the whole window at 480x4000 twice, idling after each pass, so content
     * added by the first layout is itself laid out before the search. It then finds the shown view
     * with the text and climbs to the nearest ancestor that has a click listener, because labels
     * often sit inside a clickable row.
     */
    static void click(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 4000);
            idle();
        }
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Takes the next activity the application started, checks its class, and builds that activity
     * from the same Intent so its extras reach it; each call consumes one started Intent.
     */
    static <T extends Activity> T follow(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }

    /**
     * Taps the view with that id in the most recent popup window, which is how choice popups are
     * answered.
     */
    static void choose(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    /** Opens the type screen with the Intent the order screen's 申请售后 sends for the completed order's line. */
    private AfterSaleTypeActivity openType() {
        // The loop keeps the last order whose orderStatus is Integer 4, so a status stored as
        // another number type would not match.
        Map<String, Object> order = null;
        for (Map<String, Object> o : rule.server.shop.orders) {
            if (Integer.valueOf(4).equals(o.get("orderStatus"))) {
                order = o;
            }
        }
        Map<String, Object> line = ((java.util.List<Map<String, Object>>) order.get("lines")).get(0);
        // Fills the model from the order's first line and the order's pay price, the fields the
        // type screen reads from "order_product".
        ApplyAfterSaleModel product = new ApplyAfterSaleModel();
        product.setId(String.valueOf(line.get("orderGoodsId")));
        product.setOrderGoodsId(String.valueOf(line.get("orderGoodsId")));
        product.setOrderId(String.valueOf(order.get("orderId")));
        product.setGoodsId(String.valueOf(line.get("goodsId")));
        product.setGoodsNum(String.valueOf(line.get("goodsNum")));
        product.setPayPrice(Double.parseDouble(String.valueOf(order.get("payPrice"))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleTypeActivity.class);
        intent.putExtra("order_product", product);
        intent.putExtra("order_status", 4);
        intent.putExtra("order_deliver_money", "0.00");
        AfterSaleTypeActivity type = Robolectric.buildActivity(AfterSaleTypeActivity.class, intent).setup().get();
        idle();
        return type;
    }

    /**
     * The refund-only route: logs in, opens the type screen and lands on the apply form.
     */
    private AfterSaleApplyActivity applyForRefund() {
        return apply(R.string.pl_refund_only);
    }

    /** The refund form for goods that arrived, with the cause of that choice picked. */
    private AfterSaleApplyActivity refundOfReceivedGoods(int cause) {
        AfterSaleApplyActivity apply = applyForRefund();
        // The goods-state popup comes first; icon_btn_collection marks the goods as received,
        // which the server records as logisticsStatus "1".
        click(apply, apply.getString(R.string.pl_goods_state));
        choose(R.id.icon_btn_collection);
        click(apply, "退款原因");
        choose(cause);
        return apply;
    }

    /**
     * Logs in, opens the type screen, taps the option with the given label and follows into the
     * apply form, which must be the next screen started.
     */
    private AfterSaleApplyActivity apply(int typeText) {
        rule.logIn("13800000001");
        AfterSaleTypeActivity type = openType();
        click(type, type.getString(typeText));
        return follow(AfterSaleApplyActivity.class);
    }

    /** Picks how the goods go back: by post, or at the shop of that name. */
    private static void chooseMethod(AfterSaleApplyActivity apply, String method, String shopName) {
        // Location is set before the method screen opens, so the shop list has a position to work
        // from.
        Permissions.grantLocationAt(30.28, 120.2); // the device is at 城东门店
        click(apply, method);
        AfterSaleStoreMethodActivity methods = follow(AfterSaleStoreMethodActivity.class);
        // A null shopName picks the post option; otherwise the shop row with that name is tapped.
        // Either way the method screen must close and return its choice.
        if (shopName == null) {
            click(methods, methods.getString(R.string.pl_sale_method_post));
        } else {
            click(methods, shopName);
        }
        assertTrue(methods.isFinishing());
        idle();
    }

    /** Adds a photo through the photo slot, as the album hands one back. */
    static void addPhoto(Activity activity, RecyclerView photos) throws Exception {
        // Storage is granted so the album choice opens the picker without a permission step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Unspecified height lets the list size its rows before the 480x400 layout creates them.
        photos.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        photos.layout(0, 0, 480, 400);
        // The last child is the slot tapped to add a photo; it must exist after layout or this tap
        // fails.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        idle();
        choose(R.id.icon_btn_select);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EasyPhotosActivity.class.getName(), pick.intent.getComponent().getClassName());
        File picture = new File(activity.getCacheDir(), "sleeve.jpg");
        // A real 8x8 JPEG is written to the cache folder for the fake album answer.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(picture.getName(), Uri.fromFile(picture), picture.getAbsolutePath(), picture.length(), "image/jpeg"));
        // Delivers RESULT_OK with the photo under EasyPhotos.RESULT_PHOTOS to the pending picker
        // request, as the album would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        idle();
    }

    /**
     * Depth-first search for the first RecyclerView under root; callers pass the parent of the
     * description box to reach the photo list.
     */
    private static RecyclerView photoList(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = photoList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void returnAtAShopWithAPhotoIsFiledWithTheShopAndThePicture() throws Exception {
        AfterSaleApplyActivity apply = apply(R.string.pl_refund_return);
        click(apply, "退货原因");
        choose(R.id.icon_btn_cause_4);
        // Submitting before a return method is chosen is refused with a toast and files nothing.
        apply.findViewById(R.id.pl_apply_submit).performClick();
        assertEquals("请选退货方式", Toasts.latest());
        chooseMethod(apply, "退货方式", "城东门店");
        addPhoto(apply, photoList((View) apply.findViewById(R.id.et_desc).getParent()));
        apply.findViewById(R.id.pl_apply_submit).performClick();
        idle();

        Map<String, Object> filed = rule.server.shop.afterSales.get(0);
        // The return type files saleType 2 and the at-shop method files saleAfterMethod 2; shopId
        // "1" is the 城东门店 chosen.
        assertEquals(2, filed.get("saleType"));
        assertEquals(2, filed.get("saleAfterMethod"));
        assertEquals("1", filed.get("shopId"));
        assertEquals(1, ((java.util.List<?>) filed.get("picture")).size());
        RefundProfileActivity profile = follow(RefundProfileActivity.class);
        assertTrue(Screens.showsText(profile.getWindow().getDecorView(), "到店退货"));
        assertTrue(Screens.showsText(profile.getWindow().getDecorView(), "城东门店"));
    }

    @Test
    public void shopsAreListedWhenTheDeviceFindsNoLocation() {
        // Location is granted but no position is set, so the shop list must appear without one.
        AfterSaleApplyActivity apply = apply(R.string.pl_refund_return);
        Permissions.grantLocation(); // allowed, but no location is known
        click(apply, "退货方式");
        AfterSaleStoreMethodActivity methods = follow(AfterSaleStoreMethodActivity.class);
        // Six seconds pass on the main looper so work the screen schedules after a delay runs
        // before a shop is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        click(methods, "城东门店");
        assertTrue(methods.isFinishing());
    }

    @Test
    public void returnByPostGetsItsShippingDetailsWithACompanyFromTheList() {
        AfterSaleApplyActivity apply = apply(R.string.pl_refund_return);
        click(apply, "退货原因");
        choose(R.id.icon_btn_cause_2);
        chooseMethod(apply, "退货方式", null);
        apply.findViewById(R.id.pl_apply_submit).performClick();
        idle();
        Map<String, Object> filed = rule.server.shop.afterSales.get(0);
        // Post is saleAfterMethod 1, against 2 for a shop.
        assertEquals(1, filed.get("saleAfterMethod"));
        // The detail Intent is kept so the screen can be rebuilt after the server's status
        // changes.
        Intent detail = follow(RefundProfileActivity.class).getIntent();

        filed.put("status", 6); // the shop agrees to take the goods back
        // Rebuilt from the same Intent so the detail reloads and now offers the shipping entry for
        // status 6.
        RefundProfileActivity profile = Robolectric.buildActivity(RefundProfileActivity.class, detail).setup().get();
        idle();
        profile.findViewById(R.id.logistics_num_icon).performClick();
        idle();
        InputAfterSaleProfileActivity shipping = follow(InputAfterSaleProfileActivity.class);
        // The first two submits each lack one field, number then company; the status stays 6 to
        // prove neither was sent.
        click(shipping, shipping.getString(R.string.pl_submit_profile));
        assertEquals("请填写物流单号", Toasts.latest());
        ((EditText) shipping.findViewById(R.id.et_order)).setText("ZT20260001");
        click(shipping, shipping.getString(R.string.pl_submit_profile));
        assertEquals("请选择物流公司", Toasts.latest());
        assertEquals(6, filed.get("status"));

        // The company list opens from the shipping form and must close once a company is tapped.
        click(shipping, shipping.getString(R.string.pl_express_company));
        ExpressCompanyActivity companies = follow(ExpressCompanyActivity.class);
        click(companies, "中通快递");
        assertTrue(companies.isFinishing());
        idle();
        click(shipping, shipping.getString(R.string.pl_submit_profile));

        assertEquals("2", filed.get("expressId"));
        assertEquals("ZT20260001", filed.get("expressCode"));
        // A full submit records company id "2" and the number, and moves status from 6 to 7.
        assertEquals(7, ((Number) filed.get("status")).intValue());
        // The detail behind the shipping form is the profile built above; it must now show the
        // company name.
        assertTrue(Screens.showsText(profile.getWindow().getDecorView(), "物流公司：中通快递"));
    }

    @Test
    public void exchangeAtAShopMovesToTheShopChosenInTheDetailWhoseMapMarksIt() {
        AfterSaleApplyActivity apply = apply(R.string.pl_exchange);
        click(apply, "换货原因");
        choose(R.id.icon_btn_cause_4);
        chooseMethod(apply, "换货方式", "城东门店");
        apply.findViewById(R.id.pl_apply_submit).performClick();
        idle();
        RefundProfileActivity profile = follow(RefundProfileActivity.class);
        assertEquals("1", rule.server.shop.afterSales.get(0).get("shopId"));

        // Changing the shop opens a dialog fragment; the loop keeps the last one that has a view.
        profile.findViewById(R.id.update_shop_icon).performClick();
        idle();
        View dialog = null;
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                dialog = f.getView();
            }
        }
        RecyclerView shops = dialog.findViewById(com.robot.fcj.R.id.rv_shop_list);
        // The list is measured and laid out by hand so its rows exist to search; the found label
        // climbs to its clickable row.
        shops.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        shops.layout(0, 0, 480, 2000);
        View west = withText(shops, "城西门店");
        while (!west.hasOnClickListeners()) {
            west = (View) west.getParent();
        }
        west.performClick();
        idle();

        // The choice reaches the server at once, moving shopId from "1" to "2", and the detail
        // replaces the old shop's name.
        assertEquals("2", rule.server.shop.afterSales.get(0).get("shopId"));
        assertTrue(Screens.showsText(profile.getWindow().getDecorView(), "城西门店"));
        assertFalse(Screens.showsText(profile.getWindow().getDecorView(), "城东门店"));

        profile.findViewById(R.id.ll_order_nav).performClick();
        // The map must mark only the chosen shop, at 30.25, 120.1, with the camera at zoom 18.
        MapActivity map = follow(MapActivity.class);
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        assertEquals(1, aMap.getMapScreenMarkers().size());
        assertEquals(new LatLng(30.25, 120.1), aMap.getMapScreenMarkers().get(0).getPosition());
        assertEquals(18f, aMap.getCameraPosition().zoom, 0f);
    }

    @Test
    public void refundWithGoodsStatusCauseAndNoteIsFiledAndShown() {
        AfterSaleApplyActivity apply = refundOfReceivedGoods(R.id.icon_btn_cause_2);
        ((EditText) apply.findViewById(R.id.et_desc)).setText("袖口开线");
        // With the choreographer paused, frames come a frame apart as the clock moves, so the 20
        // ms idles let each count change render before the next tap.
        ShadowChoreographer.setPaused(true); // frames a frame's time apart, as on a device
        apply.findViewById(R.id.llSubtraction).performClick(); // two to one and back; the amount is left as the server gives it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        apply.findViewById(R.id.tvAdd).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        apply.findViewById(R.id.pl_apply_submit).performClick();
        idle();

        assertEquals(1, rule.server.shop.afterSales.size());
        Map<String, Object> filed = rule.server.shop.afterSales.get(0);
        assertEquals(1, filed.get("saleType"));
        assertEquals(1, filed.get("refundReason"));
        assertEquals("1", filed.get("logisticsStatus"));
        assertEquals("袖口开线", filed.get("refundInstruction"));
        // The refund is the line total of 178 for two pieces; a count of one files 89, as the next
        // test shows.
        assertEquals("178", filed.get("refundPrice")); // the line total
        RefundProfileActivity profile = follow(RefundProfileActivity.class);
        assertTrue(Screens.showsText(profile.getWindow().getDecorView(), "退款原因: 质量问题"));
        assertTrue(Screens.showsText(profile.getWindow().getDecorView(), "您已成功发起退款申请，请耐心等待"));
    }

    @Test
    public void aCountTypedAsZeroIsFiledAsOne() {
        AfterSaleApplyActivity apply = refundOfReceivedGoods(R.id.icon_btn_cause_2);
        // The count field is editable; typing "0" is corrected to "1" once the looper runs.
        EditText count = apply.findViewById(R.id.tvCount);
        count.setText("0");
        idle();
        assertEquals("1", count.getText().toString());
        apply.findViewById(R.id.pl_apply_submit).performClick();
        idle();
        // A count of one files goodsNum 1 and half the 178 line total, 89.
        assertEquals(1, rule.server.shop.afterSales.get(0).get("goodsNum"));
        assertEquals("89", rule.server.shop.afterSales.get(0).get("refundPrice"));
    }

    @Test
    public void refundNeedsGoodsStatusThenCauseAndNoSecondRefundWhileOneIsOpen() {
        AfterSaleApplyActivity apply = applyForRefund();
        // Checks run in order: goods state first, then cause; each refusal only raises its toast
        // and nothing is filed.
        apply.findViewById(R.id.pl_apply_submit).performClick();
        assertEquals("请选择货物状态", Toasts.latest());
        click(apply, apply.getString(R.string.pl_goods_state));
        // Not received is logisticsStatus "2", against "1" for received.
        choose(R.id.icon_btn_no_collection);
        apply.findViewById(R.id.pl_apply_submit).performClick();
        assertEquals("请选择退款原因", Toasts.latest());
        assertEquals(0, rule.server.shop.afterSales.size());

        click(apply, "退款原因");
        choose(R.id.icon_btn_cause_5);
        apply.findViewById(R.id.pl_apply_submit).performClick();
        idle();
        assertEquals("2", rule.server.shop.afterSales.get(0).get("logisticsStatus"));
        // While the refund is open, opening the type screen again for the same line no longer
        // offers refund-only.
        AfterSaleTypeActivity again = openType();
        assertFalse(Screens.showsText(again.getWindow().getDecorView(), again.getString(R.string.pl_refund_only)));
    }

    @Test
    public void refundListOpensTheDetailWhereTheApplicationIsWithdrawn() {
        AfterSaleApplyActivity apply = refundOfReceivedGoods(R.id.icon_btn_cause_1);
        apply.findViewById(R.id.pl_apply_submit).performClick();
        idle();
        // Drops the detail screen started after submit, so the next follow sees only the one
        // opened from the list.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        RefundOrderActivity refunds = Robolectric.buildActivity(RefundOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundOrderActivity.class)).setup().get();
        idle();
        RecyclerView list = refunds.findViewById(R.id.mRecyclerView);
        // The single filed refund must be the list's only item.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, 2000);
        idle();
        // The first row's details button is found by content description, not text.
        withDescription(list.getChildAt(0), refunds.getString(R.string.pl_view_details)).performClick();
        RefundProfileActivity profile = follow(RefundProfileActivity.class);
        assertTrue(Screens.showsText(profile.getWindow().getDecorView(), "退款原因: 描述不符"));

        profile.findViewById(R.id.cancel_apply_icon).performClick();
        idle();
        // The withdraw confirm button lives in the last dialog fragment that has a view.
        View confirm = null;
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                confirm = f.getView().findViewById(com.robot.fcj.R.id.confirm);
            }
        }
        confirm.performClick();
        idle();
        // Withdrawing sets the filed record's status to 2.
        assertEquals(2, rule.server.shop.afterSales.get(0).get("status"));
    }

    @Test
    public void aPhotoSlotShowsThePictureItsViewModelSetsAfterTheFirstBind() {
        AfterSaleApplyActivity apply = applyForRefund();
        RecyclerView photos = photoList((View) apply.findViewById(R.id.et_desc).getParent());
        photos.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        photos.layout(0, 0, 480, 400);
        // The first slot is bound when the list is laid out; its view model is taken from the data
        // binding of that row.
        ViewGroup slot = (ViewGroup) photos.getChildAt(0);
        UploadPhotoItemViewModel cell = ((PersonalItemPhotoBinding) DataBindingUtil.getBinding(slot)).getViewModel();

        // Setting url and isPic after the bind checks that the slot reacts to later changes; 100
        // ms of idling lets the binding and any image load run.
        cell.url.set("sleeve.jpg");
        cell.isPic.set(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // With a picture set, children 0 and 2 show and child 1 is hidden.
        assertEquals(View.VISIBLE, slot.getChildAt(0).getVisibility());
        assertEquals(View.GONE, slot.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, slot.getChildAt(2).getVisibility());
    }

    /**
     * Depth-first search for the first view whose content description equals the text; a missing
     * description compares as "null".
     */
    private static View withDescription(View root, String description) {
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withDescription(((ViewGroup) root).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
