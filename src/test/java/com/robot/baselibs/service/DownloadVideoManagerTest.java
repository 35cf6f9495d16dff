/*
 * Saves a video through VideoSaveDialog and waits on DownloadVideoManager's shared status until
 * the download ends. The test then checks the file under external storage, the completion toast
 * and the button text. The URL is built from PIC_BASE_URL, so the shop server held by the rule
 * serves the clip.
 */
package com.robot.baselibs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.view.dialog.VideoSaveDialog;
import com.robot.fcj.R;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopServerRule;
import testsupport.Toasts;

@RunWith(RobolectricTestRunner.class)
public class DownloadVideoManagerTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    @Test
    public void saveVideoStoresTheServedFile() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both storage permissions up front so the save can write to external storage
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoSaveDialog dialog = VideoSaveDialog.getInstance();
        dialog.setDownloadUrl(BuildConfig.PIC_BASE_URL + "video/clip.mp4");
        dialog.show(activity.getSupportFragmentManager(), "save");
        shadowOf(Looper.getMainLooper()).idle();
        TextView confirm = dialog.getView().findViewById(R.id.tv_confirm);
        assertEquals("保存视频", confirm.getText().toString());

        confirm.performClick();
        // The status is DOWNLOADING at once after the click, while the download itself runs
        // outside the main thread.
        assertEquals(DownloadVideoManager.DOWNLOADING, DownloadVideoManager.getInstance().getStatus());
        // Polls for at most 10 seconds (10_000_000_000 ns), idling the main looper on each pass so
        // callbacks posted there run; the loop leaves as soon as the status changes or time is up.
        long end = System.nanoTime() + 10_000_000_000L;
        while (DownloadVideoManager.getInstance().getStatus() == DownloadVideoManager.DOWNLOADING && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        // The file lands at external storage, then the package name, then video, then clip.mp4,
        // the last part of the URL.
        File saved = new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/video/clip.mp4");
        assertTrue(saved.length() > 0);
        assertEquals("下载完成", Toasts.latest());
        // After completion the button shows 保存视频 again, the same as before the click.
        assertEquals("保存视频", confirm.getText().toString());
    }
}
