/*
 * OkHttp interceptor that hands each request to the next link unchanged.
 */
package com.robot.baselibs.common.domain;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Token 拦截器，目前直接放行请求.
 *
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // The downstream response is returned as is, with no token handling.
        return chain.proceed(request);
    }
}
