/*
 * writeTo pulls the file through Okio in pieces of up to SEGMENT_SIZE bytes and flushes each
 * piece. After each piece it passes the running total and contentLength to the observer, which
 * turns them into a percentage.
 */
package com.robot.baselibs.common.api;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * The body of a file upload: streams the file and tells its FileUploadObserver how much of it has
 * been sent. It reads the file anew each time it is written, so a repeated request sends it again.
 */
public class FileRequestBody extends RequestBody {

    private static final int SEGMENT_SIZE = 8 * 1024;

    private final File file;
    private final FileUploadObserver observer;

    public FileRequestBody(File file, FileUploadObserver observer) {
        this.file = file;
        this.observer = observer;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = contentLength();
        long written = 0;
        try (Source source = Okio.source(file)) {
            long read;
            // Example: a 20,480-byte file read in full pieces goes out as 8192, 8192 and 4096
            // bytes, giving totals 8192, 16384 and 20480, which the observer shows as 40, 80 and
            // 100.
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                written += read;
                // Flushing each piece makes the progress follow bytes passed on to the connection,
                // not bytes sitting in the buffer.
                sink.flush();
                // A null observer uploads the file without reporting progress.
                if (observer != null) {
                    observer.onProgressChange(written, total);
                }
            }
        }
    }
}
