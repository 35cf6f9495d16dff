package com.qiyukf.basesdk.download;

/** Stand-in for the Qiyu basesdk (not served here): told how a download goes. */
public interface DownloadCallback {
    void onProgress(long done, long total);

    void onSuccess();

    void onFail(String error);
}
