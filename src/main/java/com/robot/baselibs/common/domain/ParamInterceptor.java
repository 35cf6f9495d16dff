/*
 * OkHttp interceptor that rebuilds each request with added headers: the stored login token when
 * present, the WebView default user agent, the app version, a fixed platform value, and the shop
 * id when the current shop is not the main one.
 */
package com.robot.baselibs.common.domain;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.AppUtils;
import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.util.ShopUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截器.
 *
 */
public class ParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String token = "";
        // TextUtils.isEmpty covers null as well, so a missing token leaves token empty and no
        // token header is added.
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getToken())) {
            token = PrefsManager.getUserLoginInfo().getToken();
        }
        Request.Builder builder = request
                .newBuilder();
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("token", token);
        }
        String ua = WebSettings.getDefaultUserAgent(RobotApplication.getContext());
        // Removing first leaves one User-Agent value, the WebView one, rather than two.
        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", ua);
        builder.addHeader("version", AppUtils.getAppVersionName());
        builder.addHeader("platform", "0");

        ShopListBean curShop = ShopUtils.getCurShop();
        // shopId is sent only when the current shop is not the main shop.
        if (!ShopUtils.isMain()){
            builder.addHeader("shopId", curShop.getShopId());
        }

        // The original method and body are reused, so only the headers change.
        Request requestNew = builder.method(request.method(), request.body()).build();
        return chain.proceed(requestNew);
    }
}
