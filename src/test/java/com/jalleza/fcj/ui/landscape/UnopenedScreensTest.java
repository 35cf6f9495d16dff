/*
 * Opens screens straight from Intents built by intent(), as the app's own code would, and lets the
 * fake server's answers land with settle. Each test then checks that the screen shows the server's
 * data or reacts to a tap. Screens run in landscape, except the shop picker tests, which override
 * the qualifiers to portrait. firstShopGoods calls the goods service directly and blocks for its
 * answer, so the image tests compare page counts with what the server returns. holds and first
 * walk the view tree depth-first, checking each view before its children.
 */
package com.jalleza.fcj.ui.landscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.jalleza.fcj.R;
import com.lannetra.personal.ui.HorGoodsImageActivity;
import com.lannetra.personal.ui.HorMainActivity;
import com.lannetra.personal.ui.HorShopInfoActivity;
import com.lannetra.personal.ui.Image360Activity;
import com.lannetra.personal.ui.LookAround2Activity;
import com.lannetra.personal.ui.SelectShopAddressActivity;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.GoodsServiceFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Permissions;
import testsupport.Screens;
import testsupport.ShopServerRule;

/** The screens nothing in the app opens, each opened from an Intent as its own code would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class UnopenedScreensTest {

    /**
     * The fake server; location is granted through Permissions before the shop screens open.
     */
    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * Advances the main looper's clock by the given number of seconds and runs what falls due, so
     * delayed posts run as well. The shop screens are given six seconds.
     */
    private static void settle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The Intent comes from the application context, so it can be built before any activity
     * exists.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The goods of the first shop, as the landscape shop screen fetches them. */
    private static ShopGoodsHorizontalBean firstShopGoods() {
        // Uses shop "0", page 1 and a page size of 8. blockingFirst waits for the first answer,
        // and the first goods of that page is returned.
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", "0");
        params.put("page", 1);
        params.put("pageSize", 8);
        return GoodsServiceFactory.shopGoodsListHorizontal(params).blockingFirst().getData().getList().get(0);
    }

    @Test
    public void horMainListsTheShopsAndOpensTheChosenOne() {
        Permissions.grantLocationAt(30.28, 120.2); // the device is at 城东门店
        HorMainActivity main = Robolectric.buildActivity(HorMainActivity.class, intent(HorMainActivity.class)).setup().get();
        // Six seconds let both the location and the shop list arrive.
        settle(6);
        assertEquals("方寸间总店", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView shops = main.findViewById(R.id.rv_list);
        assertTrue(Screens.showsText(shops, "城东"));
        // Tapping the shop info block starts the shop info screen from this activity, so the start
        // is read from its shadow.
        main.findViewById(R.id.cl_shop_info).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HorShopInfoActivity.class.getName(), next.getComponent().getClassName());
        // String.valueOf compares the id whatever type the extra was put in with.
        assertEquals("0", String.valueOf(next.getExtras().get("shop_id")));
    }

    @Test
    public void horGoodsImagePagesTheGoodsImages() {
        ShopGoodsHorizontalBean goods = firstShopGoods();
        // The goods object is passed whole as an extra, with pos 0 as the start index.
        Intent intent = intent(HorGoodsImageActivity.class).putExtra("goods", goods).putExtra("pos", 0);
        HorGoodsImageActivity images = Robolectric.buildActivity(HorGoodsImageActivity.class, intent).setup().get();
        settle(1);
        // The pager sits somewhere inside the xbanner view, so it is found by type. Its page count
        // must equal the goods' horizontal image count.
        ViewPager pager = first(images.findViewById(R.id.xbanner), ViewPager.class);
        assertEquals(goods.getHorizontalImagesList().size(), pager.getAdapter().getCount());
    }

    @Test
    public void videoPicPortShowsTheGoodsPictures() {
        List<String> pics = firstShopGoods().getHorizontalImagesList();
        // A HorCategoryActivity that is built but not created is passed as the launcher, with an
        // empty video list and the pictures as JSON. The start is read from the application's
        // record.
        ActivityVideoPicPort.launch(Robolectric.buildActivity(HorCategoryActivity.class).get(), "[]", JSON.toJSONString(pics), 0, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityVideoPicPort port = Robolectric.buildActivity(ActivityVideoPicPort.class, next).setup().get();
        settle(1);
        FragmentPicViewPager pictures = null;
        // The picture fragment is a child of the root fragment, so the root's child fragments are
        // searched. If there is more than one, the last one found wins.
        for (Fragment f : port.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentPicViewPager) {
                pictures = (FragmentPicViewPager) f;
            }
        }
        ViewPager pager = first(pictures.getView(), ViewPager.class);
        assertEquals(pics.size(), pager.getAdapter().getCount());
    }

    /** Made with a jump type other than 0, the video and pictures screen opens on its first video. */
    @Test
    public void videoPicPortFragmentOpensOnTheVideoForAJumpType() {
        // The screen is built with empty lists. A new fragment with one video, one picture and
        // jump type 1 is then loaded into fl_container.
        ActivityVideoPicPort port = Robolectric.buildActivity(ActivityVideoPicPort.class,
                intent(ActivityVideoPicPort.class).putExtra("GOODS_VIDEO_BEAN", "[]").putExtra("GOODS_PIC_BEAN", "[]")).setup().get();
        FragmentVideoPicPort fragment = FragmentVideoPicPort.newInstance("[{\"url\":\"media/4.mp4\"}]", "[\"goods/1001.png\"]", 1, 0);
        port.loadRootFragment(R.id.fl_container, fragment);
        settle(1);
        // The video controls are visible, which shows the fragment opened on the video.
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.layout_video_control).getVisibility());
    }

    @Test
    public void image360ClosesOnItsCloseButton() {
        Image360Activity screen = Robolectric.buildActivity(Image360Activity.class,
                intent(Image360Activity.class).putExtra("goods_id", "1001")).setup().get();
        // isFinishing turns true as soon as the close handler calls finish, before any looper
        // idle.
        screen.findViewById(R.id.sl_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void lookAround2ShowsItsCards() {
        LookAround2Activity look = Robolectric.buildActivity(LookAround2Activity.class, intent(LookAround2Activity.class)).setup().get();
        // One second lets the cards' data arrive.
        settle(1);
        // the name shows when a card is turned; it is bound from the start
        assertTrue(holds(look.findViewById(R.id.viewpager), "多功能韩式毛竹电烤盘"));
    }

    @Test
    public void lookAround2OpensASecondCardAfterTheFirst() {
        LookAround2Activity look = Robolectric.buildActivity(LookAround2Activity.class, intent(LookAround2Activity.class)).setup().get();
        settle(1);
        // The cards are a RecyclerView inside the viewpager view, and its layout manager gives
        // each card's view by position.
        RecyclerView.LayoutManager cards = first(look.findViewById(R.id.viewpager), RecyclerView.class).getLayoutManager();
        // The first card is opened, and time passes, before the second is tapped, in the order the
        // test name sets.
        cards.findViewByPosition(0).findViewById(R.id.sl_goods_img).performClick();
        settle(1);
        cards.findViewByPosition(1).findViewById(R.id.sl_goods_img).performClick();
        settle(1);
        // the second card's info panel has unfolded
        assertEquals(1f, cards.findViewByPosition(1).findViewById(R.id.sl_goods_info).getAlpha(), 0f);
    }

    /** A portrait screen (the self-pickup shop picker). */
    @Test
    @Config(qualifiers = "w360dp-h800dp-port")
    public void selectShopAddressListsTheShops() {
        Permissions.grantLocationAt(30.28, 120.2);
        assertTrue(holds(selectShopAddress().findViewById(R.id.smart_refresh), "城东门店"));
    }

    /**
     * Opens the picker with an empty shop, a contact name and a mobile number. It then waits six
     * seconds, enough for the shops to arrive, even in the case where no location ever comes.
     */
    private static SelectShopAddressActivity selectShopAddress() {
        Intent intent = intent(SelectShopAddressActivity.class)
                .putExtra(SelectShopAddressActivity.PARAMS_SHOP, new ShopListBean())
                .putExtra(SelectShopAddressActivity.PARAMS_USERNAME, "张三")
                .putExtra(SelectShopAddressActivity.PARAMS_MOBILE, "13800000001");
        SelectShopAddressActivity select = Robolectric.buildActivity(SelectShopAddressActivity.class, intent).setup().get();
        settle(6);
        return select;
    }

    /** Location allowed but no fix comes: the picker lists the shops once the fix times out. */
    @Test
    @Config(qualifiers = "w360dp-h800dp-port")
    public void selectShopAddressListsTheShopsWithoutAFix() {
        Permissions.grantLocation();
        assertTrue(holds(selectShopAddress().findViewById(R.id.smart_refresh), "城东门店"));
    }

    /**
     * Depth-first search that returns true as soon as a TextView's whole text equals text.
     * contentEquals compares characters, so styled text still matches. The loop condition stops at
     * once for a view that is not a ViewGroup.
     */
    private static boolean holds(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (holds(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the root itself if it is of the type. Otherwise it returns the first match found
     * depth-first, with children in order, or null if there is none. The cast follows the
     * isInstance check.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
