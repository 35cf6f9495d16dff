/*
 * Process-wide singleton that downloads a video from the current url into a per-package video
 * folder on external storage. On success it asks the media scanner to index the saved file and
 * posts on the "save_video_success" bus channel. startDownload records the url and starts the
 * transfer through the shared DownloadManager, pauseDownload stops that url, and restartDownload
 * runs the download again for the last url. downloadStatus moves between DOWNLOADING,
 * DOWNLOAD_PAUSE and DOWNLOAD_STOP, and callers read it through getStatus.
 */
package com.robot.baselibs.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;

import com.robot.baselibs.download.DownFileCallback;
import com.robot.baselibs.download.DownloadInfo;
import com.robot.baselibs.download.DownloadManager;
import com.robot.baselibs.util.AppUtils;
import com.robot.baselibs.util.FileUtil;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ToastUtils;

import java.io.File;

public class DownloadVideoManager {
    public static final int DOWNLOADING = 10001;
    public static final int DOWNLOAD_PAUSE = 10002;//暂停下载
    public static final int DOWNLOAD_STOP = 10003;

    //自定义属性
    private int downloadStatus = DOWNLOAD_STOP;
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static DownloadVideoManager instance;

    /**
     * Last url given to startDownload. pauseDownload and restartDownload act on it, so
     * startDownload must have been called before either of them.
     */
    private String downloadUrl;

    //设置为私有，不允许调用
    private DownloadVideoManager() {
    }

    public void startDownload(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        downloadVideo();
    }

    public void pauseDownload() {
        downloadStatus = DOWNLOAD_PAUSE;
        DownloadManager.getInstance().stop(downloadUrl);
    }

    /**
     * Issues the download again for the url kept from startDownload and sets the status back to
     * DOWNLOADING.
     */
    public void restartDownload() {
        downloadVideo();
    }

    public int getStatus(){
        return downloadStatus;
    }

    /**
     * 获取对象
     */
    public static DownloadVideoManager getInstance() {
        if (instance == null) {
            instance = new DownloadVideoManager();
        }
        return instance;
    }

    /**
     * Takes everything after the last slash: "a/b/clip.mp4" gives "clip.mp4". A url with no slash
     * yields null, and one ending in a slash yields an empty string.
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
        // Target folder is <external storage>/<package name>/video; mkdirs also creates any
        // missing parent folders.
        File file = Environment.getExternalStorageDirectory();

        File fileDir = new File(file, AppUtils.getApp().getPackageName() + "/video");
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File videoFile = new File(fileDir, fileName);
        // The folder path is handed to DownloadManager as the save location. The callbacks below
        // return the status to DOWNLOAD_STOP on both success and failure.
        DownloadManager.getInstance().downloadPath(fileDir.getAbsolutePath()).download(downloadUrl, new DownFileCallback() {
            @Override
            public void onSuccess(DownloadInfo downloadInfo) {
                //更新相册 发送广播通知系统多媒体(相册)更新
                Intent intentUpdate =
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // Scans the path DownloadManager reports as saved, so the video shows up in the
                // gallery.
                Uri uri = Uri.fromFile(FileUtil.getFileByPath(downloadInfo.getSavepath()));
                intentUpdate.setData(uri);
                AppUtils.getApp().sendBroadcast(intentUpdate);
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showShort("下载完成");
                downloadStatus = DOWNLOAD_STOP;
                // The payload is empty; listeners only react to the event itself.
                LiveDataBus.get().with("save_video_success", String.class).postValue("");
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
