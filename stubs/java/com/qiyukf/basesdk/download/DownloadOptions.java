package com.qiyukf.basesdk.download;

/** Stand-in for the Qiyu basesdk (not served here): the time limits of a download call, and (Builder) what one download fetches. */
public class DownloadOptions {
    final int connectTimeoutMillis;
    final int readTimeoutMillis;

    private DownloadOptions(int connectTimeoutMillis, int readTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    public static DownloadOptions getDefault() {
        return new DownloadOptions(15000, 30000);
    }

    public static class Builder {
        String url;
        String fileName;
        long fileSize;
        DownloadCallback callback;

        public static class DefaultBuilder {
            private final Builder options = new Builder();

            public DefaultBuilder(String url, String fileName) {
                options.url = url;
                options.fileName = fileName;
            }

            public DefaultBuilder callback(DownloadCallback callback) {
                options.callback = callback;
                return this;
            }

            public DefaultBuilder fileSize(long fileSize) {
                options.fileSize = fileSize;
                return this;
            }

            public Builder build() {
                return options;
            }
        }
    }
}
