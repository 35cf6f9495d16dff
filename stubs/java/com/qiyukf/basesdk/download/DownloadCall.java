package com.qiyukf.basesdk.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Stand-in for the Qiyu basesdk (not served here): one running download; its worker fetches the url into the file. */
public class DownloadCall {
    public final Worker worker;

    public DownloadCall(DownloadOptions options) {
        worker = new Worker(options);
    }

    public static class Worker {
        private final DownloadOptions options;
        private volatile boolean cancelled;

        Worker(DownloadOptions options) {
            this.options = options;
        }

        public void cancel() {
            cancelled = true;
        }

        /** Blocks until the file is saved, the download fails or it is cancelled (then the partial file is removed). */
        public void execute(DownloadOptions.Builder request) {
            DownloadCallback callback = request.callback;
            File file = new File(request.fileName);
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setConnectTimeout(options.connectTimeoutMillis);
                connection.setReadTimeout(options.readTimeoutMillis);
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code);
                }
                long total = connection.getContentLengthLong() > 0 ? connection.getContentLengthLong() : request.fileSize;
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (!cancelled && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        callback.onProgress(done, total);
                    }
                }
                if (cancelled) {
                    file.delete();
                } else {
                    callback.onSuccess();
                }
            } catch (IOException e) {
                file.delete();
                callback.onFail(e.toString());
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
