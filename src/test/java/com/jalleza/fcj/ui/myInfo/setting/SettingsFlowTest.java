/*
 * Drives the settings screen of a logged-in customer under Robolectric against the shop server
 * that ShopServerRule provides. Each test first calls openSettings, which logs in, walks from the
 * main screen to settings and keeps the server's record of that customer. It then taps rows,
 * popups and dialogs, idling the main looper so posted work runs. Results are checked in three
 * places: the server's maps, the latest toast, and the text shown on screen.
 */
package com.jalleza.fcj.ui.myInfo.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.splash.StartFlowTest;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.lannetra.personal.ui.account.AccountLogOffActivity;
import com.robot.baselibs.view.dialog.LogOffDialog;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;
import testsupport.ShopServerRule;
import testsupport.Toasts;

/** The settings screen, opened from the Mine tab of a logged-in customer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    /**
     * The server's map for user 10001, set by openSettings; tests read it after acting, so they
     * rely on the server changing this same map in place.
     */
    private Map<String, Object> customer;

    /**
     * Logs in as 13800000001, builds MainActivity, opens the Mine tab, then taps the settings
     * icon; each idle lets the tab's work finish before the next tap, and the result is whatever
     * StartFlowTest.follow returns for SettingsActivity.
     */
    private SettingsActivity openSettings() {
        rule.logIn("13800000001");
        customer = rule.server.shop.users.get("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_settings).performClick();
        return StartFlowTest.follow(main, SettingsActivity.class);
    }

    /**
     * Opens the nickname editor from settings, types the name and taps the right-hand title button
     * to save; the editor is returned so callers can check whether it finished and which toast it
     * raised.
     */
    private EditNickNameActivity saveNickname(SettingsActivity settings, String name) {
        settings.findViewById(R.id.rlNikeName).performClick();
        EditNickNameActivity editor = StartFlowTest.follow(settings, EditNickNameActivity.class);
        ((EditText) editor.findViewById(R.id.etNickName)).setText(name);
        editor.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    @Test
    public void aNewNicknameReachesTheServerAndTheScreen() {
        SettingsActivity settings = openSettings();
        EditNickNameActivity editor = saveNickname(settings, "小明2号");

        // A finishing editor shows the save went through and control went back to settings.
        assertTrue(editor.isFinishing());
        assertEquals("小明2号", customer.get("nickname"));
        assertTrue(Screens.showsText(settings.getWindow().getDecorView(), "小明2号"));
    }

    @Test
    public void aNicknameWithSignsOrNoTextIsNotSent() {
        SettingsActivity settings = openSettings();
        // Kept so the test can prove neither rejected name changed the server's record.
        Object before = customer.get("nickname");
        // "a-b" holds a sign, so the not-right message is expected; the blank "  " below gets the
        // not-null message, so spaces alone count as empty.
        EditNickNameActivity editor = saveNickname(settings, "a-b");
        assertEquals(editor.getString(R.string.nike_name_not_right), Toasts.latest());
        ((EditText) editor.findViewById(R.id.etNickName)).setText("  ");
        editor.findViewById(R.id.tv_right).performClick();
        assertEquals(editor.getString(R.string.nike_name_not_null), Toasts.latest());
        assertFalse(editor.isFinishing());
        assertEquals(before, customer.get("nickname"));
    }

    @Test
    public void logOutEndsTheLoginAndReturnsToMain() {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.tv_logout).performClick();
        // Logging out asks first through a popup; its exit button does the real log-out.
        PopupWindow popup = shadowOf(settings.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_exit_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(BizUtils.getLoginStatus());
        // Passes only if settings started MainActivity after the log-out.
        StartFlowTest.follow(settings, MainActivity.class);
    }

    @Test
    public void thePushSwitchTellsTheServer() {
        SettingsActivity settings = openSettings();
        // The first tap turns push off, so the customer starts with it on; the second tap turns it
        // back on and the server value goes from "0" to "1".
        settings.findViewById(R.id.switchNotice).performClick();
        assertEquals("消息推送关闭成功", Toasts.latest());
        assertEquals("0", customer.get("isOpenUmPush"));
        settings.findViewById(R.id.switchNotice).performClick();
        assertEquals("消息推送开启成功", Toasts.latest());
        assertEquals("1", customer.get("isOpenUmPush"));
    }

    /**
     * Goes from settings to the account log-off page, taps its log-off button, finds the
     * LogOffDialog among the page's fragments (the last one wins) and taps send-verify so the
     * server issues an SMS code.
     */
    private DialogFragment logOffDialog(SettingsActivity settings) {
        settings.findViewById(R.id.layout_log_off).performClick();
        AccountLogOffActivity page = StartFlowTest.follow(settings, AccountLogOffActivity.class);
        page.findViewById(com.lannetra.personal.R.id.tv_log_off).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by type, not by tag, so any LogOffDialog the page shows will do.
        DialogFragment dialog = null;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof LogOffDialog) {
                dialog = (DialogFragment) f;
            }
        }
        dialog.getView().findViewById(R.id.tv_send_verify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Types the code into the dialog and confirms; an empty string tests the missing-code path.
     */
    private static void confirm(DialogFragment dialog, String code) {
        ((EditText) dialog.getView().findViewById(R.id.et_verify)).setText(code);
        dialog.getView().findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logOffWithTheSmsCodeRemovesTheAccount() {
        SettingsActivity settings = openSettings();
        // Read before log-off so the server's token table can be checked for its removal
        // afterwards.
        String token = com.jalleza.fcj.config.PrefsManager.getUserLoginInfo().getToken();
        DialogFragment dialog = logOffDialog(settings);
        // lastAuthCode returns the code the send-verify tap made the server issue for this phone.
        confirm(dialog, rule.server.lastAuthCode("13800000001"));

        assertEquals("账号已注销", Toasts.latest());
        assertEquals(true, customer.get("cancelled"));
        assertEquals(null, rule.server.shop.tokens.get(token));
        assertFalse(BizUtils.getLoginStatus());
    }

    @Test
    public void logOffWithoutACodeSendsNothing() {
        SettingsActivity settings = openSettings();
        DialogFragment dialog = logOffDialog(settings);
        confirm(dialog, "");
        assertEquals("请输入验证码", Toasts.latest());

        // No "cancelled" key means the server never saw a log-off request, and the login stays
        // active.
        assertEquals(null, customer.get("cancelled"));
        assertTrue(BizUtils.getLoginStatus());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, visible or
     * not; returns null if none matches.
     */
    private static android.view.View withText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheFolder() throws Exception {
        SettingsActivity settings = openSettings();
        // A 2048-byte file put in the cache folder gives the clear-cache action something to
        // delete.
        java.io.File cached = new java.io.File(settings.getCacheDir(), "picture.jpg");
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        settings.findViewById(R.id.rlClearCache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The confirm button is found by its text, since the dialog is taken from ShadowDialog
        // rather than by id.
        withText(dialog.getWindow().getDecorView(), "确定").performClick();

        assertEquals("清理缓存成功", Toasts.latest());
        assertFalse(cached.exists());
    }

    @Test
    public void theVersionRowSaysLatestOrOffersTheServersVersion() {
        SettingsActivity settings = openSettings();
        // With the server's version left as it is, the app reports it is up to date through a
        // toast only.
        settings.findViewById(R.id.layout_version).performClick();
        assertEquals("太棒了，你使用了最新的方寸间", Toasts.latest());

        // Raising the server version to 2.8.0 makes the same tap show an update dialog carrying
        // versionInfo.
        rule.server.shop.version.put("version", "2.8.0");
        rule.server.shop.version.put("versionInfo", "新增了礼品卡");
        settings.findViewById(R.id.layout_version).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.showsText(dialog.getWindow().getDecorView(), "新增了礼品卡"));
    }

    @Test
    public void aPictureFromTheAlbumIsUploadedAndBecomesTheAvatar() throws Exception {
        SettingsActivity settings = openSettings();
        // Storage is granted first so the album choice goes straight to the picker instead of
        // asking.
        shadowOf(settings.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings.findViewById(R.id.rl_avatar).performClick();
        PopupWindow popup = shadowOf(settings.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.icon_btn_select).performClick();
        // The picker is started for a result; its Intent is kept so the reply below can be matched
        // to it.
        android.content.Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(com.huantansheng.easyphotos.ui.EasyPhotosActivity.class.getName(), picker.getComponent().getClassName());

        // the picker's answer: the picture the user chose
        java.io.File chosen = new java.io.File(settings.getCacheDir(), "chosen.jpg");
        // A real 40x40 JPEG is written, so the upload sends an actual image file.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(chosen)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        java.util.ArrayList<com.huantansheng.easyphotos.models.album.entity.Photo> photos = new java.util.ArrayList<>();
        photos.add(new com.huantansheng.easyphotos.models.album.entity.Photo(chosen.getName(),
                android.net.Uri.fromFile(chosen), chosen.getAbsolutePath(), chosen.length(), "image/jpeg"));
        // Hands the picker's reply back as RESULT_OK with the chosen photo under RESULT_PHOTOS, as
        // EasyPhotos returns it.
        shadowOf(settings).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putParcelableArrayListExtra(com.huantansheng.easyphotos.EasyPhotos.RESULT_PHOTOS, photos));
        shadowOf(Looper.getMainLooper()).idle();

        // The server stores the avatar under an "upload/" path, which shows the file went through
        // the upload.
        assertTrue(String.valueOf(customer.get("avatar")).startsWith("upload/"));
        assertEquals("操作成功", Toasts.latest());
    }

    @Test
    public void tenQuickTapsOnThePhoneRowOpenTheDebugScreenWhichRegistersAVersion() {
        SettingsActivity settings = openSettings();
        // ANDROID_ID is set before the taps so the debug screen has a known value to show.
        android.provider.Settings.Secure.putString(settings.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // Ten taps on the phone row in quick succession; idling between them runs the click
        // handling without moving the clock forward.
        for (int i = 0; i < 10; i++) {
            settings.findViewById(R.id.rlPhone).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ActivityDebug debug = StartFlowTest.follow(settings, ActivityDebug.class);
        // Exactly one screen was started, so the tenth tap opened the debug screen once.
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
        assertTrue(Screens.showsText(debug.getWindow().getDecorView(), "a1b2c3d4"));

        debug.findViewById(R.id.tv_upload_version).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上传咯", Toasts.latest());
        assertEquals(1, rule.server.shop.versionRecords.size());
        // The registered version, "1.1.5", comes from the app itself, not the test.
        assertEquals("1.1.5", rule.server.shop.versionRecords.get(0).get("version"));
    }

    @Test
    public void aPauseOfTwoSecondsStartsTheTapCountAgain() {
        SettingsActivity settings = openSettings();
        for (int i = 0; i < 10; i++) {
            // After five taps the clock moves two seconds, so the five taps after it are not
            // enough to reach ten and nothing opens.
            if (i == 5) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            }
            settings.findViewById(R.id.rlPhone).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void afterTheCameraReasonIsAcceptedTheCameraWaitsForTheSystemsAnswer() {
        SettingsActivity settings = openSettings();
        String[] perms = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Makes the camera permission call for a rationale, so the reason dialog shows before any
        // system prompt.
        shadowOf(settings.getPackageManager()).setShouldShowRequestPermissionRationale(perms[0], true);
        settings.findViewById(R.id.rl_avatar).performClick();
        shadowOf(settings.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.icon_btn_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The rationale dialog is looked up by the tag RationaleDialogFragmentCompat; its positive
        // button accepts the reason.
        DialogFragment reason = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("RationaleDialogFragmentCompat");
        ((androidx.appcompat.app.AlertDialog) reason.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting must start exactly one permission request, which the next assertion checks by
        // finding nothing after it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(settings).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(settings).getNextStartedActivity());

        // the system's prompt: the user allows both
        shadowOf(settings.getApplication()).grantPermissions(perms);
        // Replays the system's answer with request code 1001 and both results 0, which is
        // PERMISSION_GRANTED; the camera path then opens the EasyPhotos screen exactly once.
        settings.onRequestPermissionsResult(1001, perms, new int[]{0, 0});
        assertEquals(com.huantansheng.easyphotos.ui.EasyPhotosActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
    }
}
