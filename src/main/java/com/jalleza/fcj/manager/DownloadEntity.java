/*
 * Plain mutable holder of one download status report: the sender fills state, progress, total and
 * message through setters, and the receiver reads them.
 */
package com.jalleza.fcj.manager;

/**
 * The update download's progress on the LiveDataBus ("download_service_progress"): state 1234
 * downloading (progress of total bytes), 1235 done, 1237 failed (message).
 */
public class DownloadEntity {

    private int state;
    /**
     * Bytes received so far, out of total: 512 of 2048 is a quarter done.
     */
    private int progress;
    private int total;
    private String message;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
