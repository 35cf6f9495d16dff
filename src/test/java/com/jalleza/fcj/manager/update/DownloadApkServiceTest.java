/*
 * One Robolectric test serves a new version from the test server, starts MainActivity, finds the
 * upgrade dialog fragment and taps its start button. It then polls the notification manager until
 * the first notification's title reads the finished text. Last, it checks the progress bar's
 * maximum, the dialog's final text, and that no package file was left in the downloads folder.
 */
package com.jalleza.fcj.manager.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.io.File;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import testsupport.ShopServerRule;

/** The update MainActivity's upgrade dialog downloads through DownloadApkService. */
@RunWith(RobolectricTestRunner.class)
public class DownloadApkServiceTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void theServersPackageIsDownloadedWithProgressAndRefusedWhenNotSignedLikeTheApp() throws Exception {
        // The host: services bound for real, free space on the card, the permissions granted.
        System.setProperty("robolectric.bindRealServices", "true");
        // Registers block counts for the external storage's parent, so StatFs queries there report
        // free space.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory().getParentFile(), 100000, 50000, 50000);
        rule.server.shop.version.put("version", "2.8.0");
        // The server's version reply now carries this version and a url to a package that the
        // server serves.
        rule.server.shop.version.put("url", rule.server.packageUrl("fcj-2.8.0.apk"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idle();
        UpgradeDialog dialog = null;
        // Keeps the last UpgradeDialog among the fragments; if none is shown, the click below
        // throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpgradeDialog) {
                dialog = (UpgradeDialog) f;
            }
        }
        dialog.getView().findViewById(R.id.tv_start_upgrade).performClick();
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.ll_upgrade_progress).getVisibility());
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = null;
        // Polls up to 100 times, each time sleeping 50ms for the download thread and then
        // advancing the main looper 100ms, so it waits about five seconds of real time at most.
        for (int i = 0; i < 100 && !"下载完成".equals(title); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Notification shown = shadowOf(notifications).getNotification(0);
            // Appending an empty string turns the title into a String, and a null title into the
            // text null.
            title = shown == null ? null : shadowOf(shown).getContentTitle() + "";
        }

        assertEquals("下载完成", title);
        // A progress report reached the dialog: its bar counts the package's bytes.
        assertEquals(256 * 1024, ((QMUIProgressBar) dialog.getView().findViewById(R.id.progress_bar)).getMaxValue());
        // The dialog ends on the failure text because the package is refused when not signed like
        // the app, and the file check shows it was not kept.
        assertEquals("下载失败", ((TextView) dialog.getView().findViewById(R.id.tv_upgrade_progress)).getText().toString());
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "download/fcj.apk").exists());
    }
}
