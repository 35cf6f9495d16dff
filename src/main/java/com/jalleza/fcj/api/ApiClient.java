/*
 * Builds the app's request service in one place. It picks a base URL from the environment
 * switcher, or from the build's server address when there is none, and wraps an OkHttp client that
 * carries ParamInterceptor and fixed timeouts. The Retrofit-made ApiCommonService is then stored
 * in a static field that callers read after initHttpClient has run.
 */
package com.jalleza.fcj.api;

import android.content.Context;
import android.text.TextUtils;

import com.jalleza.fcj.api.interceptor.ParamInterceptor;
import com.jalleza.fcj.api.service.ApiCommonService;
import com.robot.baselibs.configs.BuildConfig;
import com.zenbetec.environmentswitcher.EnvironmentSwitcher;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client: Retrofit on the App environment chosen in EnvironmentSwitcher, over
 * OkHttp with the app's ParamInterceptor (token and common headers). Replies are read with Gson;
 * their code is judged by the observers (BaseSuccessObserver). Built by KpApplication, rebuilt on
 * an environment switch.
 */
public class ApiClient {

    /**
     * Null until initHttpClient runs; each call replaces it with a new service on a new
     * OkHttpClient, so a reference taken earlier keeps the old client.
     */
    public static ApiCommonService sApiCommonService;

    public static void initHttpClient(Context context) {
        // The release environment's server is the one the build names (BuildConfig, from the pom:
        // the stand-in on 127.0.0.1 here); an environment without an address stays there too.
        String url = EnvironmentSwitcher.getAppEnvironment(context, true);
        if (TextUtils.isEmpty(url) || url.equals(EnvironmentSwitcher.APP_RELEASE_ENVIRONMENT.getUrl())) {
            url = BuildConfig.API_SERVER_URL;
        }
        // Connecting may take up to 15 s, and each read or write up to 30 s; ParamInterceptor sees
        // every request before it is sent.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ParamInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Retrofit's builder throws if the base URL is not a valid HTTP URL, or if it has a path
        // that does not end in "/".
        sApiCommonService = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiCommonService.class);
    }
}
