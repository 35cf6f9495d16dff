package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.lannetra.personal.R;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The share sheet of the goods detail page: a platform choice reaches the share SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailShareTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void wechatShareReachesTheShareSdkWhichHasNoWechat() throws Exception {
        rule.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("GOODS_ID", "1001");
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.sl_share).performClick();
        Field field = GoodsDetailActivity.class.getDeclaredField("mSharePopupWindow");
        field.setAccessible(true);
        PopupWindow sheet = (PopupWindow) field.get(activity);
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.llShareWeChat).performClick();

        assertEquals("微信 分享失败", Toasts.latest());
    }
}
