/*
 * Wraps one OkHttpClient per MyOkHttp object and offers two fluent builders that share url, header
 * and tag setup through the generic Builder. Each builder decides only its body, and enqueue sends
 * the request asynchronously with a MyCallback around the caller's handler. Tags are stored on
 * each Request so cancel can find calls in the dispatcher's queued and running lists.
 */
package com.jalleza.fcj.network.myokhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The legacy OkHttp client of network.API: POSTs of JSON, of a form or of files, each tagged so a
 * caller can cancel its requests. Answers go to an IResponseHandler (through MyCallback); run()
 * hands work to the main thread.
 */
public class MyOkHttp {

    /**
     * Bound to the main looper, so anything posted through run executes on the UI thread whatever
     * the caller's thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * One per MyOkHttp object: separate objects have separate dispatchers, and cancel sees only
     * calls made through this one.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public static void run(Runnable runnable) {
        // Does not wait: the runnable runs later on the main thread, even when run is called from
        // it.
        MAIN.post(runnable);
    }

    public PostBuilder post() {
        return new PostBuilder();
    }

    public UploadBuilder upload() {
        return new UploadBuilder();
    }

    /**
     * Cancels the requests, queued or running, made with this tag.
     */
    public void cancel(Object tag) {
        // Both lists are checked because a call moves from queued to running; tag must not be
        // null, since equals is called on it.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    @SuppressWarnings("unchecked")
    abstract class Builder<B extends Builder<B>> {
        String url;
        Map<String, String> headers;
        Object tag;

        public B url(String url) {
            this.url = url;
            return (B) this;
        }

        public B headers(Map<String, String> headers) {
            this.headers = headers;
            return (B) this;
        }

        public B tag(Object tag) {
            this.tag = tag;
            return (B) this;
        }

        abstract RequestBody body();

        public void enqueue(IResponseHandler responseHandler) {
            // url must be set: Request.Builder.url throws on null or an invalid URL. body() is
            // built here, at send time, from whatever the subclass holds.
            Request.Builder builder = new Request.Builder().url(url).post(body()).tag(tag);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // Headers with null values are skipped, since OkHttp's addHeader rejects a
                    // null value.
                    if (header.getValue() != null) {
                        builder.addHeader(header.getKey(), header.getValue());
                    }
                }
            }
            // Returns at once; OkHttp runs the call on its own threads, and MyCallback gets the
            // result there.
            client.newCall(builder.build()).enqueue(new MyCallback(responseHandler));
        }
    }

    /** A POST of a JSON text (jsonParams) or else of a form (params). */
    public class PostBuilder extends Builder<PostBuilder> {
        private String json;
        private Map<String, String> params;

        public PostBuilder jsonParams(String json) {
            this.json = json;
            return this;
        }

        public PostBuilder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        @Override
        RequestBody body() {
            // JSON wins: when both jsonParams and params are set, the map is ignored.
            if (json != null) {
                return RequestBody.create(JSON, json);
            }
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // Entries with null values are left out of the form; with no map the body is
                    // an empty form.
                    if (param.getValue() != null) {
                        form.add(param.getKey(), param.getValue());
                    }
                }
            }
            return form.build();
        }
    }

    /** A multipart POST of files, each under its map key. */
    public class UploadBuilder extends Builder<UploadBuilder> {
        private Map<String, File> files;

        public UploadBuilder files(Map<String, File> files) {
            this.files = files;
            return this;
        }

        @Override
        RequestBody body() {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // files must be set before enqueue. Each entry becomes a part named by its key, with
            // the file's own name and an octet-stream type; an entry avatar to a.png sends part
            // "avatar" with filename "a.png".
            for (Map.Entry<String, File> file : files.entrySet()) {
                multipart.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(OCTET_STREAM, file.getValue()));
            }
            return multipart.build();
        }
    }
}
