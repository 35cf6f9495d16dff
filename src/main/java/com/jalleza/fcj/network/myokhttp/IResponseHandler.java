/*
 * Defines the contract MyCallback drives: onSuccess receives the raw response for successful
 * statuses, and onFailure receives a status code and message.
 */
package com.jalleza.fcj.network.myokhttp;

import okhttp3.Response;

/**
 * Http Response Handler
 */

public interface IResponseHandler {

    /**
     * @param response Response
     */
    void onSuccess(Response response);

    /**
     * this method run in UI Thread
     *
     * @param statusCode status code
     * @param error_msg  error message
     */
    void onFailure(int statusCode, String error_msg);

    void onProgress(long currentBytes, long totalBytes);

}
