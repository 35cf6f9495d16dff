/*
 * Deduplicates HTTP downloads by URL. Each DownloadRequest is registered under its URL, and a
 * DownloadTask2 is queued on the executor only when no DownloadCall is running for that URL. The
 * task checks again under the shared lock that the URL still has listeners and no call, records
 * its call, and runs the call's worker. Afterwards it clears both maps and calls notifyAll on the
 * call. Removing the last request for a URL, or cancelAll, cancels the worker, drops the URL's
 * entries and calls notifyAll on the call as well.
 */
package com.qiyukf.basesdk.download;

import com.qiyukf.basesdk.log.LogUtil;
import com.qiyukf.basesdk.thread.TaskExecutor;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 下载管理器
 */
public class HttpDownloadManager {
    /**
     * Created lazily by getInstance, which checks it again inside the class lock so that only one
     * instance is built.
     */
    private static HttpDownloadManager instance;
    /**
     * Guards listeners and runningCalls; every access to either map in this class holds it,
     * including cancelTask through its callers.
     */
    private final Object lock = new Object();
    // Map<url, Listeners>
    private Map<String, List<DownloadRequest>> listeners = new HashMap<String, List<DownloadRequest>>();
    // Map<url, Task>
    private Map<String, DownloadCall> runningCalls = new HashMap<String, DownloadCall>();
    private TaskExecutor executor = new TaskExecutor("HttpDownloadManager", TaskExecutor.DEFAULT_CONFIG, true);


    private HttpDownloadManager() {
    }

    public static HttpDownloadManager getInstance() {
        if (instance == null) {
            synchronized (HttpDownloadManager.class) {
                if (instance == null) {
                    instance = new HttpDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * notifyAll must be called while holding the call's monitor, otherwise it throws
     * IllegalMonitorStateException.
     */
    private static void notifyWaiters(DownloadCall call) {
        synchronized (call) {
            call.notifyAll();
        }
    }

    /**
     * 需在持有lock时调用；取消该url的任务并通知所有等待该任务的线程
     */
    private void cancelTask(String url) {
        listeners.remove(url);
        DownloadCall call = runningCalls.get(url);
        if (call != null) {
            call.worker.cancel();
            runningCalls.remove(url);
            notifyWaiters(call);
        }
    }

    final List<DownloadRequest> getListeners(String url) {
        synchronized (lock) {
            return listeners.get(url);
        }
    }

    public final void addListener(DownloadRequest listener) {
        String url = listener.getUrl();
        List<DownloadRequest> requests;
        DownloadCall call;

        synchronized (lock) {
            requests = listeners.get(url);
            if (requests == null) {
                requests = new LinkedList<DownloadRequest>();
                listeners.put(url, requests);
            }

            // An equal request already in the list is not added twice, so repeated calls for the
            // same request keep one entry.
            if (!requests.contains(listener)) {
                requests.add(listener);
            }

            // The call is read under the lock, but the task is queued outside it, so two threads
            // can both see null and queue two tasks; the check at the start of run lets only the
            // first one register a call.
            call = runningCalls.get(url);
        }

        if (call == null) {
            String fileName = listener.getFileName();
            long fileSize = listener.getFileSize();
            DownloadListener downloadListener = new DownloadListener(url, fileName);
            DownloadTask2 task = new DownloadTask2(url, fileName, fileSize, downloadListener);
            executor.execute(task);
        }
    }

    final DownloadCall getCall(String url) {
        synchronized (lock) {
            return runningCalls.get(url);
        }
    }

    public final void cancelAll() {
        synchronized (lock) {
            // The keys are copied to an array first because cancelTask removes entries from
            // listeners during the loop.
            for (Object o : listeners.keySet().toArray()) {
                List<DownloadRequest> requests = listeners.get(o);
                if (requests != null) {
                    for (DownloadRequest request : requests) {
                        request.cancel();
                    }
                }
                cancelTask((String) o);
            }
        }
    }

    // 移除并取消一个请求
    public final void removeListener(DownloadRequest listener) {
        synchronized (lock) {
            String url = listener.getUrl();
            List<DownloadRequest> requests = listeners.get(url);
            if (requests != null) {
                // The request is cancelled only if its URL still has a list; otherwise this method
                // does nothing.
                listener.cancel();
                requests.remove(listener);
                if (requests.size() == 0) {
                    // 请求队列为空时取消这次任务
                    cancelTask(url);
                }
            }
        }
    }

    private final class DownloadTask2 implements Runnable {
        private DownloadCallback callback;
        private String url;
        private String fileName;
        private long fileSize;

        public DownloadTask2(String url, String fileName, long fileSize, DownloadCallback downloadListener) {
            this.url = url;
            this.fileName = fileName;
            this.fileSize = fileSize;
            this.callback = downloadListener;
        }

        @Override
        public final void run() {
            try {
                DownloadCall downloadCall;
                synchronized (lock) {
                    // Stops if every request was removed before the task ran, since cancelTask
                    // drops the URL's list, or if another task already owns this URL.
                    if (!listeners.containsKey(url) || runningCalls.containsKey(url)) {
                        return;
                    }
                    downloadCall = new DownloadCall(DownloadOptions.getDefault());
                    runningCalls.put(url, downloadCall);
                }

                DownloadOptions.Builder options = new DownloadOptions.Builder.DefaultBuilder(url, fileName)
                        .callback(callback)
                        .fileSize(fileSize)
                        .build();
                try {
                    downloadCall.worker.execute(options);
                } finally {
                    synchronized (lock) {
                        // Clears the maps only if this call still owns the URL; after a cancel, a
                        // newer call registered for the same URL is left untouched.
                        if (runningCalls.get(url) == downloadCall) {
                            runningCalls.remove(url);
                            listeners.remove(url);
                        }
                    }

                    // Runs whether the worker finished or threw, and outside the shared lock.
                    notifyWaiters(downloadCall);
                }
            } catch (Throwable e) {
                LogUtil.log("RES", "Download exception: " + e);
            }

        }

    }
}
