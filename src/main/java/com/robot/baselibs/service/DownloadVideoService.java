/*
 * Bound Android service that downloads a single file from a url given in the binding intent into a
 * download/video folder under the public Downloads directory. onBind reads the url and a version
 * extra and returns the DownloadBinder. The binder's start() runs the download on a new thread
 * through the shared DownloadManager. Any existing file with the same name is deleted first, and
 * the callbacks set downloadStatus back to DOWNLOAD_STOP and show a toast on success or failure.
 */
package com.robot.baselibs.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;

import androidx.documentfile.provider.DocumentFile;

import com.robot.baselibs.configs.constants.BizConstant;
import com.robot.baselibs.download.DownFileCallback;
import com.robot.baselibs.download.DownloadInfo;
import com.robot.baselibs.download.DownloadManager;
import com.robot.baselibs.util.ToastUtils;

import java.io.File;

public class DownloadVideoService extends Service {
    public static final int DOWNLOADING = 10001;
    public static final int DOWNLOAD_PAUSE = 10002;//暂停下载
    public static final int DOWNLOAD_STOP = 10003;

    //自定义属性
    private int downloadStatus = DOWNLOAD_STOP;
    private DownloadBinder binder;//自定义控制下载类
    private String downloadUrl;
    private String saveFileName = BizConstant.DIR_APK;

    public DownloadVideoService() {

    }

    //Service创建时回调
    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service instance; onBind hands out this same object.
        binder = new DownloadBinder();
        stopForeground(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The binding caller must put the "DOWNLOAD_URL" and "DOWNLOAD_VERSION" extras in the
        // intent. The url is what downloadVideo later fetches.
        downloadUrl = intent.getStringExtra("DOWNLOAD_URL");
        String version = intent.getStringExtra("DOWNLOAD_VERSION");
        saveFileName = saveFileName + File.separator + version;
        return binder;
    }

    public class DownloadBinder extends Binder {

        /**
         * Returns at once and runs the download on a new thread; each call spawns another thread.
         */
        public void start() {
            new Thread() {
                @Override
                public void run() {
                    startDownload();
                }
            }.start();
        }

        public void cancel() {

        }

    }

    private void startDownload() {
        downloadVideo();
    }


    /**
     * Returns the display name DocumentFile reports for a single-document uri. A null context or
     * uri, or a null DocumentFile, gives null.
     */
    public String getFileRealNameFromUri(Context context, Uri uri) {
        if (context == null || uri == null) return null;
        DocumentFile file = DocumentFile.fromSingleUri(context, uri);
        if (file == null) return null;
        return file.getName();
    }

    /**
     * Same rule as DownloadVideoManager.getFileName: "a/b/clip.mp4" gives "clip.mp4", a url with
     * no slash gives null, and a trailing slash gives an empty string.
     */
    public String getFileName(String url) {
        String fileName = null;
        int start = url.lastIndexOf("/");
        int end = url.length();
        if (start != -1 && end != -1) {
            fileName = url.substring(start + 1, end);
        }
        return fileName;
    }

    private void downloadVideo() {
        downloadStatus = DOWNLOADING;
        String fileName = getFileName(downloadUrl);
        // Target is <public Downloads>/download/video/<name>. A leftover copy with that name is
        // removed before the download runs.
        File videoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "download" + "/video", fileName);
        if (videoFile.exists()) {
            videoFile.delete();
        }
        // The same folder string is built again and passed to DownloadManager as the save
        // location.
        DownloadManager.getInstance().downloadPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "download" + "/video").download(downloadUrl, new DownFileCallback() {
            @Override
            public void onSuccess(DownloadInfo downloadInfo) {
                // Unlike DownloadVideoManager, success here neither triggers a media scan nor
                // posts a bus event.
                downloadStatus = DOWNLOAD_STOP;
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showShort("下载完成");
                Log.d("DownloadVideoService", "下载成功");
            }

            @Override
            public void onFail(String errMsg) {
                downloadStatus = DOWNLOAD_STOP;
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showShort("下载失败，请重新下载");
                Log.d("DownloadVideoService", "下载失败--" + errMsg);
            }

            @Override
            public void onProgress(long progress, long total) {
                // Only the total size is logged, and progress is not passed on to callers.
                Log.d("DownloadVideoService", "下载中--" + total);
            }
        });
    }
}
