/*
 * Robolectric tests of MainActivity turned to landscape, which shows the TV screens only when the
 * server's isHideHorizon is false. They cover the shop list, shop info and goods screens, the
 * goods danmaku, adding to the cart from goods and category screens, the play screen's music list
 * and gallery, coupons, a guest being sent to log in, and turning back to portrait. The static
 * helpers idle, mainTurned, turn and tap are shared with the other landscape test classes.
 * mainTurned runs the splash before building MainActivity, so the server's flag is known before
 * the screen is turned.
 */
package com.jalleza.fcj.ui.landscape;

import static com.jalleza.fcj.ui.splash.StartFlowTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.splash.SplashActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;

import com.jalleza.fcj.ui.landscape.dialog.DialogHoriCate;
import com.lannetra.personal.ui.HorGoodsActivity;
import com.lannetra.personal.ui.HorizontalGalleryActivity;
import com.lannetra.personal.ui.HorizontalMusicListActivity;
import com.lannetra.personal.ui.HorizontalPlayActivity;
import com.robot.baselibs.view.dialog.SkuDialogHor;
import com.lannetra.personal.ui.HorizontalShopInfoActivity;
import com.lannetra.personal.ui.HorizontalShopProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import testsupport.Screens;
import testsupport.Toasts;
import testsupport.ShopServerRule;

/** MainActivity turned to landscape: the TV screens, when the server's isHideHorizon allows them. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Runs only the tasks that are already due; the looper clock does not move.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The splash asks the server for isHideHorizon; then the main screen is turned. */
    static ActivityController<MainActivity> mainTurned(String qualifier) {
        // The splash runs first so its isHideHorizon request has been answered before MainActivity
        // is built and reads the result.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Six seconds of looper time for the start-up requests and delayed posts of both screens
        // to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        turn(main, qualifier);
        return main;
    }

    static void turn(ActivityController<MainActivity> main, String qualifier) {
        // The new qualifiers must be in place before the Configuration is copied from resources,
        // or the activity would receive the old orientation.
        RuntimeEnvironment.setQualifiers(qualifier);
        main.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        // Gives the activity time to rebuild its fragments and reload data for the new
        // orientation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    /** Landscape home: the shops list, the current shop's info screen with its goods. */
    static HorizontalShopInfoActivity shopInfo(MainActivity main) {
        View root = main.getWindow().getDecorView();
        assertTrue(Screens.showsText(root.findViewById(R.id.rv_shop_list), "总店"));
        // Idling records the start of HorizontalShopInfoActivity, so follow can find it.
        root.findViewById(R.id.cl_shop_info).performClick();
        idle();
        HorizontalShopInfoActivity info = follow(main, HorizontalShopInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return info;
    }

    @Test
    public void landscapeHomeLeadsToAShopAndItsGoods() {
        rule.server.shop.hideHorizon = false;
        MainActivity main = mainTurned("+land").get();
        assertTrue(Screens.showsText(main.findViewById(R.id.cl_shop_info), "总店"));
        HorizontalShopInfoActivity info = shopInfo(main);
        View root = info.getWindow().getDecorView();
        assertTrue(Screens.showsText(root.findViewById(R.id.rv_list), "城东"));
        RecyclerView goods = root.findViewById(R.id.rv_list_goods);
        assertTrue(Screens.showsText(goods, "旗舰总店"));
        assertTrue(Screens.showsText(goods, "高山茶园，清香回甘"));
        goods.getChildAt(0).performClick();
        idle();
        HorizontalShopProfileActivity profile = follow(info, HorizontalShopProfileActivity.class);
        assertTrue(Screens.showsText(profile.getWindow().getDecorView(), "旗舰总店"));
    }

    @Test
    public void shopInfoOpenedForAnotherShopSettlesOnThatShopsGoods() {
        rule.server.shop.hideHorizon = false;
        MainActivity main = mainTurned("+land").get();
        // The shop id goes in as the string "1", which opens a shop other than the one the home
        // screen shows.
        main.startActivity(new Intent(main, HorizontalShopInfoActivity.class).putExtra("shop_id", "1"));
        HorizontalShopInfoActivity info = follow(main, HorizontalShopInfoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The shop list must have stopped scrolling, so that the settled shop is the one whose
        // goods are shown.
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, ((RecyclerView) info.findViewById(R.id.rv_list)).getScrollState());
        RecyclerView goods = info.findViewById(R.id.rv_list_goods);
        assertTrue(Screens.showsText(goods, "城东门店"));
        assertTrue(Screens.showsText(goods, "一杯一窑，温润手感"));
        // None of the first shop's goods may remain in the list.
        assertFalse(Screens.showsText(goods, "高山茶园，清香回甘"));
    }

    @Test
    public void landscapeGoodsShowTheirCommentsInTheDanmaku() {
        rule.server.shop.hideHorizon = false;
        // Added before the screens open, so the goods detail loads this comment for goods 1001
        // (objectType 1).
        rule.server.shop.comments.add(new HashMap<>(Map.of("commentId", "7001", "uid", "10001", "objectId", "1001",
                "objectType", 1, "parentId", "0", "comment", "茶香浓郁")));
        HorizontalShopInfoActivity info = shopInfo(mainTurned("+land").get());
        ((RecyclerView) info.findViewById(R.id.rv_list_goods)).getChildAt(1).performClick();
        idle();
        // frames only as the clock moves, so the comment is seen on its way across, not after its whole pass
        ShadowChoreographer.setPaused(true);
        HorGoodsActivity detail = follow(info, HorGoodsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Screens.showsText(detail.findViewById(R.id.dmView), "茶香浓郁"));
    }

    /** Logged in, the current shop's goods at that place in its landscape list, with its SKU dialog opened. */
    private HorGoodsActivity goodsWithSkuDialog(int position, String name) {
        rule.server.shop.hideHorizon = false;
        rule.logIn("13800000001");
        HorizontalShopInfoActivity info = shopInfo(mainTurned("+land").get());
        RecyclerView goods = info.findViewById(R.id.rv_list_goods);
        // The row must be scrolled into view and laid out first; findViewHolderForAdapterPosition
        // returns null for a position with no bound view.
        goods.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        goods.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        HorGoodsActivity detail = follow(info, HorGoodsActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Screens.showsText(detail.findViewById(R.id.tv_product_name), name));
        // For a logged-in customer, rl_add_cart opens the SKU dialog under the tag "skuDialog".
        detail.findViewById(R.id.rl_add_cart).performClick();
        idle();
        return detail;
    }

    @Test
    public void landscapeGoodsAddsTheChosenCountToTheCart() {
        HorGoodsActivity detail = goodsWithSkuDialog(1, "有机绿茶");
        SkuDialogHor sku = (SkuDialogHor) detail.getSupportFragmentManager().findFragmentByTag("skuDialog");
        tap(sku.getView().findViewById(R.id.flowlayout_one), "500g");
        // Two presses raise the count from 1 to 3.
        sku.getView().findViewById(R.id.fl_add).performClick();
        sku.getView().findViewById(R.id.fl_add).performClick();
        sku.getView().findViewById(R.id.tv_sure).performClick();
        idle();
        assertEquals("加入购物车成功", Toasts.latest());
        // The cart row just added is the last one in the server's list.
        Map<String, Object> row = rule.server.shop.carts.get(rule.server.shop.carts.size() - 1);
        assertEquals("1001", String.valueOf(row.get("goodsId")));
        assertEquals("10012", String.valueOf(row.get("skuId")));
        assertEquals("3", String.valueOf(row.get("number")));
        // the seed customer's cart held 2 before
        assertEquals("已加购5", ((TextView) detail.findViewById(R.id.iv_add_cart)).getText().toString());
    }

    @Test
    public void landscapeGoodsWithTwoSpecsOfferBothForTheCart() {
        // Position 3 is a goods with two specs, so its dialog has a second flow layout.
        HorGoodsActivity detail = goodsWithSkuDialog(3, "纯棉T恤");
        SkuDialogHor sku = (SkuDialogHor) detail.getSupportFragmentManager().findFragmentByTag("skuDialog");
        // Picking only the second spec is enough to resolve SKU 10032.
        tap(sku.getView().findViewById(R.id.flowlayout_two), "L");
        sku.getView().findViewById(R.id.tv_sure).performClick();
        idle();
        Map<String, Object> row = rule.server.shop.carts.get(rule.server.shop.carts.size() - 1);
        assertEquals("10032", String.valueOf(row.get("skuId")));
    }

    @Test
    public void playScreenOpensTheMusicList() {
        rule.server.shop.hideHorizon = false;
        MainActivity main = mainTurned("+land").get();
        main.findViewById(R.id.v_btn).performClick();
        idle();
        HorizontalPlayActivity play = follow(main, HorizontalPlayActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Screens.showsText(play.getWindow().getDecorView(), "放松一下"));
        // The music tab must be selected and settled before the join menu, since the menu opens
        // the list for the current tab.
        play.findViewById(R.id.ll_music).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        play.findViewById(R.id.ll_join_movie_menu).performClick();
        idle();
        HorizontalMusicListActivity music = follow(play, HorizontalMusicListActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = music.findViewById(R.id.music_list);
        assertTrue(Screens.showsText(list, "轻音乐"));
        assertTrue(Screens.showsText(list, "方寸"));
    }

    @Test
    public void landscapeCategoryAddsItsGoodsToTheCart() {
        rule.server.shop.hideHorizon = false;
        rule.logIn("13800000001");
        MainActivity main = mainTurned("+land").get();
        HorCategoryActivity.launch(main, 1);
        HorCategoryActivity category = follow(main, HorCategoryActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Screens.showsText(category.findViewById(R.id.tv_goods_name), "有机绿茶"));
        // iv_land_cate opens the category dialog, which the category fragment adds under the tag
        // "dialogHoriCate".
        category.findViewById(R.id.iv_land_cate).performClick();
        idle();
        FragmentCategoryLandscape fragment = (FragmentCategoryLandscape) category.getSupportFragmentManager().getFragments().get(0);
        DialogHoriCate cates = (DialogHoriCate) fragment.getChildFragmentManager().findFragmentByTag("dialogHoriCate");
        // Choosing another category reloads the shown goods, checked by the new goods name.
        tap(cates.getView().findViewById(R.id.rv_content), "零食");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Screens.showsText(category.findViewById(R.id.tv_goods_name), "坚果礼盒"));
        category.findViewById(R.id.layout_shop_cart).performClick();
        idle();
        View sku = fragment.getChildFragmentManager().findFragmentByTag("skuDialog").getView();
        tap(sku.findViewById(R.id.flowlayout_one), "标准装");
        // One press raises the count from 1 to 2.
        sku.findViewById(R.id.layout_plus).performClick();
        sku.findViewById(R.id.tv_sure).performClick();
        idle();
        assertEquals("加入购物车成功", Toasts.latest());
        Map<String, Object> row = rule.server.shop.carts.get(rule.server.shop.carts.size() - 1);
        assertEquals("1004", String.valueOf(row.get("goodsId")));
        assertEquals("2", String.valueOf(row.get("number")));
    }

    @Test
    public void aGuestAddingLandscapeGoodsIsSentToLogIn() {
        rule.server.shop.hideHorizon = false;
        MainActivity main = mainTurned("+land").get();
        HorizontalShopInfoActivity info = shopInfo(main);
        RecyclerView goods = info.findViewById(R.id.rv_list_goods);
        goods.getChildAt(1).performClick();
        idle();
        HorGoodsActivity detail = follow(info, HorGoodsActivity.class);
        // The cart size is taken after the detail opens, so only the add press itself can change
        // it.
        int before = rule.server.shop.carts.size();
        detail.findViewById(R.id.rl_add_cart).performClick();
        idle();
        // A guest gets no SKU dialog.
        assertEquals(null, detail.getSupportFragmentManager().findFragmentByTag("skuDialog"));
        // The login start is looked up on the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jalleza.fcj.ui.login.LoginActivity", next.getComponent().getClassName());
        // The server's carts are unchanged, so nothing was added for the guest.
        assertEquals(before, rule.server.shop.carts.size());
    }

    @Test
    public void playScreenOpensTheGallery() {
        rule.server.shop.hideHorizon = false;
        MainActivity main = mainTurned("+land").get();
        main.findViewById(R.id.v_btn).performClick();
        idle();
        HorizontalPlayActivity play = follow(main, HorizontalPlayActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        play.findViewById(R.id.ll_gallery).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        play.findViewById(R.id.ll_join_gallery_menu).performClick();
        idle();
        HorizontalGalleryActivity gallery = follow(play, HorizontalGalleryActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the one gallery entry the server holds (type 3), by its author
        assertTrue(Screens.showsText(gallery.findViewById(R.id.tv_author), "方寸"));
    }

    @Test
    public void landscapeCategoryCouponDialogReceivesTheCoupon() {
        rule.server.shop.hideHorizon = false;
        rule.logIn("13900000002");
        MainActivity main = mainTurned("+land").get();
        HorCategoryActivity.launch(main, 1);
        HorCategoryActivity category = follow(main, HorCategoryActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The count is taken before the dialog opens, so the check below sees exactly one new
        // coupon.
        int before = rule.server.shop.userCoupons.size();
        category.findViewById(R.id.layout_ticket).performClick();
        idle();
        FragmentCategoryLandscape fragment = (FragmentCategoryLandscape) category.getSupportFragmentManager().getFragments().get(0);
        View coupons = fragment.getChildFragmentManager().findFragmentByTag("selectCouponDialog").getView();
        RecyclerView rows = coupons.findViewById(R.id.rv_coupon);
        // Clicks the get button of the first coupon row.
        rows.getChildAt(0).findViewById(R.id.tv_get).performClick();
        idle();
        assertEquals(before + 1, rule.server.shop.userCoupons.size());
        assertEquals("领取优惠券成功", Toasts.latest());
    }

    private static boolean landscapeShown(MainActivity main) {
        // Only the first FragmentMainLandscapeNew found is checked; its hidden state decides the
        // result. A missing fragment fails the test.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMainLandscapeNew) {
                return !f.isHidden();
            }
        }
        throw new AssertionError("no landscape fragment");
    }

    @Test
    public void turningBackToPortraitShowsTheTabs() {
        rule.server.shop.hideHorizon = false;
        ActivityController<MainActivity> controller = mainTurned("+land");
        assertTrue(landscapeShown(controller.get()));
        // In landscape the portrait tab labels are not shown.
        assertFalse(Screens.showsText(controller.get().getWindow().getDecorView(), "首页"));
        turn(controller, "+port");
        assertFalse(landscapeShown(controller.get()));
        assertTrue(Screens.showsText(controller.get().getWindow().getDecorView(), "首页"));
    }

    @Test
    public void withIsHideHorizonSetTheLandscapeScreensStayHidden() {
        // With the flag set, turning to landscape leaves the landscape fragment hidden and the
        // tabs shown.
        rule.server.shop.hideHorizon = true;
        MainActivity main = mainTurned("+land").get();
        assertFalse(landscapeShown(main));
        assertTrue(Screens.showsText(main.getWindow().getDecorView(), "首页"));
    }

    static void tap(ViewGroup tags, String text) {
        // Only direct children are searched, and the first one showing the text is clicked. It is
        // idled so the click's effects run before the caller continues.
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (Screens.showsText(tags.getChildAt(i), text)) {
                tags.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        // Fails with the missing text when no child shows it.
        throw new AssertionError("no " + text);
    }
}
