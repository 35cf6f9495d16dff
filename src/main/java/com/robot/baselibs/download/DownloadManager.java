/*
 * One shared instance runs downloads on OkHttp's background threads. download builds the target
 * File, keeps the Call in a map by URL and enqueues it; the callback streams the body to disk
 * through save, posting progress and then success, or failure on error. stop removes the Call and
 * cancels it, and the cancelled state then keeps the error paths silent. downloadPath must be set
 * before download, because the folder is read when download is called.
 */
package com.robot.baselibs.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files over HTTP into the folder set with downloadPath, named after the last part of
 * their URL, and reports progress, success or failure to a DownFileCallback on the main thread. A
 * download stopped with stop(url) reports nothing more.
 */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * One client for all downloads, so they share its connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Calls in flight, keyed by URL. The map is concurrent because OkHttp callbacks remove entries
     * from worker threads while stop may run on another thread.
     */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String downloadPath;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public DownloadManager downloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public void download(final String url, final DownFileCallback callback) {
        if (url == null) {
            fail(callback, "no url");
            return;
        }
        // The file name is everything after the last '/': for .../files/app.apk it is app.apk;
        // with no '/', lastIndexOf gives -1 and the whole URL becomes the name.
        final File file = new File(downloadPath, url.substring(url.lastIndexOf('/') + 1));
        Call call = client.newCall(new Request.Builder().url(url).build());
        calls.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                calls.remove(url);
                // A stopped call also ends up here; the isCanceled check keeps it from reaching
                // the callback.
                if (!call.isCanceled()) {
                    fail(callback, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, which releases the connection.
                try (ResponseBody body = response.body()) {
                    // An error status such as 404 goes through the same catch as a failed read, so
                    // the callback receives "HTTP 404".
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    save(body, file, callback);
                    final DownloadInfo info = new DownloadInfo(file.getAbsolutePath());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(info);
                        }
                    });
                } catch (IOException e) {
                    // Deletes the partial file, so a failed or stopped download leaves nothing at
                    // the path.
                    file.delete();
                    if (!call.isCanceled()) {
                        fail(callback, e.getMessage());
                    }
                } finally {
                    // Removed in finally so the map holds only calls that are still running,
                    // whatever the outcome.
                    calls.remove(url);
                }
            }
        });
    }

    public void stop(String url) {
        // The entry is removed before the cancel, so the callback's own remove finds nothing. An
        // unknown or finished URL does nothing.
        Call call = url == null ? null : calls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    private void save(ResponseBody body, File file, final DownFileCallback callback) throws IOException {
        File dir = file.getParentFile();
        // Creates missing parent folders and fails the download if they cannot be made.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        final long total = body.contentLength();
        long done = 0;
        long reportedPercent = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                // Progress is posted only when the whole percent changes. For 10,000,000 bytes
                // read 8192 at a time, percent stays 0 until the 13th read (106,496 bytes), so
                // about 1221 reads give at most 101 posts. With an unknown length (contentLength
                // -1), percent stays -1, the starting value, so nothing is posted.
                long percent = total > 0 ? done * 100 / total : -1;
                if (percent != reportedPercent) {
                    reportedPercent = percent;
                    // Copied to a final local because the Runnable runs later, while done keeps
                    // changing.
                    final long progress = done;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(progress, total);
                        }
                    });
                }
            }
        }
    }

    /**
     * Every failure is posted to the main thread, including the missing-URL case that starts on
     * the caller's thread.
     */
    private void fail(final DownFileCallback callback, final String errMsg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFail(errMsg);
            }
        });
    }
}
