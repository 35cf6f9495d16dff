/*
 * Unless it is stopped, a download ends with exactly one onSuccess or onFail, after its onProgress
 * calls.
 */
package com.robot.baselibs.download;

/**
 * What DownloadManager reports about a download, on the main thread.
 */
public interface DownFileCallback {

    void onSuccess(DownloadInfo downloadInfo);

    void onFail(String errMsg);

    void onProgress(long progress, long total);
}
