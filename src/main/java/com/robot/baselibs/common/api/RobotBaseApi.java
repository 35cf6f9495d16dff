/*
 * getRetrofit builds one Retrofit lazily and returns that same instance on every later call;
 * services are created from it. Each reply passes through ResponseCodeConverterFactory, which lets
 * Gson parse it and then checks the code, so a business error reaches the caller as the call's
 * error rather than as a value. Request bodies are written by Gson unchanged.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.common.domain.ParamInterceptor;
import com.robot.baselibs.common.domain.TokenInterceptor;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.exception.LocalException;
import com.robot.baselibs.model.BaseResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The base layer's Retrofit: the services of com.robot.baselibs.common.api against
 * BuildConfig.API_SERVER_URL, over an OkHttp client whose ParamInterceptor adds the token and the
 * other common headers. Replies are read with Gson; a reply whose code is not 200 ends the call
 * with a LocalException carrying the server's code and message.
 */
public class RobotBaseApi {

    /**
     * Image and web base URLs passed on from BuildConfig for callers; the Retrofit itself uses
     * API_SERVER_URL.
     */
    public static final String PIC_BASE_URL = BuildConfig.PIC_BASE_URL;
    public static final String WEB_BASE_URL = BuildConfig.WEB_BASE_URL;

    private static final int SUCCESS = 200;

    private static Retrofit retrofit;

    /**
     * synchronized so two threads calling for the first time cannot build two clients; after that
     * the method just returns the cached instance.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Interceptors run on every request in the order they are added, ParamInterceptor
            // before TokenInterceptor. The timeouts are 15 seconds to connect and 30 seconds for
            // each read or write.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new ParamInterceptor())
                    .addInterceptor(new TokenInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BuildConfig.API_SERVER_URL)
                    .client(client)
                    .addConverterFactory(new ResponseCodeConverterFactory(GsonConverterFactory.create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Reads replies with the given Gson factory and turns a BaseResponse whose code is not 200
     * into a LocalException.
     */
    private static final class ResponseCodeConverterFactory extends Converter.Factory {
        private final GsonConverterFactory gson;

        ResponseCodeConverterFactory(GsonConverterFactory gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            // Gson's converter for this return type; the wrapper below adds the code check after
            // parsing.
            final Converter<ResponseBody, ?> converter = gson.responseBodyConverter(type, annotations, retrofit);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    Object result = converter.convert(value);
                    // Only BaseResponse results are checked; a service returning another type gets
                    // the parsed object as it is. Example: a reply with code -2 becomes
                    // LocalException(-2, message), and RxJava2CallAdapterFactory passes it to the
                    // subscriber's onError.
                    if (result instanceof BaseResponse && ((BaseResponse) result).getCode() != SUCCESS) {
                        BaseResponse response = (BaseResponse) result;
                        throw new LocalException(response.getCode(), response.getMessage());
                    }
                    return result;
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies need no check, so Gson's converter is returned unchanged.
            return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
