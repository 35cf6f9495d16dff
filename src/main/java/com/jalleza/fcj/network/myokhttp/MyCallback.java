/*
 * Adapts OkHttp's Callback to an IResponseHandler. Successful statuses go straight to onSuccess on
 * the callback thread, while transport errors and unsuccessful statuses become onFailure through
 * MyOkHttp.run.
 */
package com.jalleza.fcj.network.myokhttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * default callback
 */

public class MyCallback implements Callback {

    private IResponseHandler mResponseHandler;

    public MyCallback(IResponseHandler responseHandler) {
        this.mResponseHandler = responseHandler;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        MyOkHttp.run(new Runnable() {
            @Override
            public void run() {
                // Transport failures have no HTTP status, so 0 is reported along with the
                // exception text.
                mResponseHandler.onFailure(0, e.toString());
            }
        });
    }

    @Override
    public void onResponse(Call call, final Response response) {
        if (response.isSuccessful()) {
            mResponseHandler.onSuccess(response);
        } else {
            // The body is closed here because the handler never receives this response to read it.
            response.body().close();
            MyOkHttp.run(new Runnable() {
                @Override
                public void run() {
                    mResponseHandler.onFailure(response.code(), "fail status=" + response.code());
                }
            });
        }
    }

}
