package com.qiyukf.basesdk.download;

/** Stand-in for the Qiyu basesdk (not served here): one caller's wish to have a url saved as a file, told how it goes until cancelled. */
public abstract class DownloadRequest implements DownloadCallback {
    private final String url;
    private final String fileName;
    private final long fileSize;
    private volatile boolean cancelled;

    public DownloadRequest(String url, String fileName, long fileSize) {
        this.url = url;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
