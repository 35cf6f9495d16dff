/*
 * Turns a successful OkHttp response into a typed object. It reads and closes the body on the
 * calling thread. Through MyOkHttp.run it then parses the text with Gson into the subclass's type
 * argument and calls onSuccess(statusCode, data). Read or parse errors are routed to onFailure
 * with the HTTP status code. A subclass must supply a concrete type argument, or construction
 * fails.
 */
package com.jalleza.fcj.network;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.jalleza.fcj.network.myokhttp.IResponseHandler;
import com.jalleza.fcj.network.myokhttp.MyOkHttp;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class DecryptGsonResponseHandler<T> implements IResponseHandler {

    private Type mType;
    private String secretKey;

    /**
     * Creating a subclass without a type argument throws immediately, because there would be no
     * type to parse into.
     */
    public DecryptGsonResponseHandler(String secretKey) {
        Type mySuperClass = getClass().getGenericSuperclass();
        if (mySuperClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        mType = ((ParameterizedType) mySuperClass).getActualTypeArguments()[0];
        mType = $Gson$Types.canonicalize(mType);
        this.secretKey = secretKey;
    }

    private Type getType() {
        return mType;
    }

    @Override
    public final void onSuccess(final Response response) {
        final ResponseBody body = response.body();
        // The string is final so that the Runnable passed to MyOkHttp.run can capture it.
        final String finalResponseBodyStr;
        try {
            String responseBodyStr = body.string();
            //TODO decrypt to responseBodyStr
            if (responseBodyStr != null && responseBodyStr.length() > 0 && secretKey != null && secretKey.length() > 0) {
                finalResponseBodyStr = responseBodyStr;
            } else {
                finalResponseBodyStr = responseBodyStr;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed read is reported as onFailure with the response's HTTP code, and the method
            // returns without parsing.
            MyOkHttp.run(new Runnable() {
                @Override
                public void run() {
                    onFailure(response.code(), "fail read response body");
                }
            });
            return;
        } catch (Exception e) {
            MyOkHttp.run(new Runnable() {
                @Override
                public void run() {
                    onFailure(response.code(), "fail decrypt response body");
                }
            });
            e.printStackTrace();
            body.close();
            return;
        } finally {
            body.close();
        }

        try {
            // Parsing happens inside the Runnable, so the inner catch reports parse errors through
            // onFailure, while the outer catch covers exceptions thrown by MyOkHttp.run itself.
            MyOkHttp.run(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    T data;
                    try {
                        // Gson returns null for an empty body, which the BaseAPI handlers then
                        // drop.
                        data = gson.fromJson(finalResponseBodyStr, getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The failure message includes the whole body text after the prefix.
                        onFailure(response.code(), "fail parse gson, body=" + finalResponseBodyStr);
                        return;
                    }
                    onSuccess(response.code(), data);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MyOkHttp.run(new Runnable() {
                @Override
                public void run() {
                    onFailure(response.code(), "fail parse gson, body=" + finalResponseBodyStr);
                }
            });
        }
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
    }

    public abstract void onSuccess(int statusCode, T data);

}
