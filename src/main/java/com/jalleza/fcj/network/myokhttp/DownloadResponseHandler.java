/*
 * Defines download callbacks: onStart and onCancel default to no-ops, while completion, progress
 * and failure must be implemented.
 */
package com.jalleza.fcj.network.myokhttp;

import java.io.File;

public abstract class DownloadResponseHandler {

    public void onStart(long totalBytes) {

    }

    public abstract void onFinish(File downloadFile);

    public abstract void onProgress(long progressBytes, long totalBytes);

    public abstract void onFailure(String error_msg);

    public void onCancel() {

    }

}
