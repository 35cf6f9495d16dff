/*
 * Opens the goods detail screen for goods 1001 as a logged-in user and works its share sheet, a
 * PopupWindow that the activity keeps in its private mSharePopupWindow field. A popup lives in its
 * own window, not under the activity's decor view, so each test reads that field by reflection and
 * clicks inside the popup's content view. Results are checked through the latest toast and, for
 * the poster, through the image files written to external storage.
 */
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
        // getDeclaredField sees only fields declared on GoodsDetailActivity itself. Renaming the
        // field or moving it into a superclass makes this lookup throw NoSuchFieldException.
        Field field = GoodsDetailActivity.class.getDeclaredField("mSharePopupWindow");
        field.setAccessible(true);
        PopupWindow sheet = (PopupWindow) field.get(activity);
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.llShareWeChat).performClick();

        // The expected toast is the failure that the share path reports for this platform.
        assertEquals("微信 分享失败", Toasts.latest());
    }

    @Test
    public void posterGoesToTheShareSdkAndIsSaved() throws Exception {
        // Storage permissions let the poster be written to external storage and saved there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rule.logIn("13900000002");
        // The main screen keeps the user's profile on each resume.
        com.robot.baselibs.configs.PrefsManager.saveUserInfo(api.UserServiceFactory.userView().blockingFirst().getData());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("GOODS_ID", "1001");
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.sl_share).isShown());
        activity.findViewById(R.id.sl_share).performClick();
        Field field = GoodsDetailActivity.class.getDeclaredField("mSharePopupWindow");
        field.setAccessible(true);
        android.view.View sheet = ((PopupWindow) field.get(activity)).getContentView();
        sheet.findViewById(R.id.llSharePic).performClick();
        // the poster panel shows the goods' own slogan
        assertEquals("高山茶园，清香回甘", ((android.widget.TextView) sheet.findViewById(R.id.tv_share_desc)).getText().toString());

        // Sharing the poster writes one image file into the share folder under the package name on
        // external storage, even though the platform is reported unavailable.
        sheet.findViewById(R.id.llSharePicWeChat).performClick();
        assertEquals("WEIXIN is not available here", Toasts.latest());
        java.io.File shared = new java.io.File(android.os.Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getPackageName() + "/share");
        assertEquals(1, shared.listFiles().length);
        // The pause puts the save a moment after the share. The save must then add a second file
        // rather than replace the first.
        Thread.sleep(2);
        sheet.findViewById(R.id.ll_save_pic).performClick();
        assertEquals(2, shared.listFiles().length);
    }
}
