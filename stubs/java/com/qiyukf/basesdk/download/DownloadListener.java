package com.qiyukf.basesdk.download;

import com.qiyukf.basesdk.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Qiyu basesdk (not served here): passes a download's progress on to every request still waiting for its url. */
class DownloadListener implements DownloadCallback {
    private final String url;
    private final String fileName;

    DownloadListener(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    private List<DownloadRequest> requests() {
        List<DownloadRequest> requests = HttpDownloadManager.getInstance().getListeners(url);
        List<DownloadRequest> waiting = new ArrayList<>();
        if (requests != null) {
            for (DownloadRequest request : new ArrayList<>(requests)) {
                if (!request.isCancelled()) {
                    waiting.add(request);
                }
            }
        }
        return waiting;
    }

    @Override
    public void onProgress(long done, long total) {
        for (DownloadRequest request : requests()) {
            request.onProgress(done, total);
        }
    }

    @Override
    public void onSuccess() {
        for (DownloadRequest request : requests()) {
            request.onSuccess();
        }
    }

    @Override
    public void onFail(String error) {
        LogUtil.log("RES", "Download of " + url + " to " + fileName + " failed: " + error);
        for (DownloadRequest request : requests()) {
            request.onFail(error);
        }
    }
}
