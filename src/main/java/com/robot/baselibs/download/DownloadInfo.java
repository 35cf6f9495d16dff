/*
 * Immutable: the path is set once, and DownloadManager builds it as an absolute path from the
 * saved File.
 */
package com.robot.baselibs.download;

/**
 * A finished download: where the file was saved.
 */
public class DownloadInfo {

    private final String savepath;

    public DownloadInfo(String savepath) {
        this.savepath = savepath;
    }

    public String getSavepath() {
        return savepath;
    }
}
