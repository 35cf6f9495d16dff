/*
 * Adds shared headers to each request passing through this OkHttp interceptor, then lets the chain
 * proceed: the saved login token when it is non-empty, the device's default WebView user agent in
 * place of any earlier one, fixed platform and version values, and the current shop id unless the
 * main shop is selected.
 */
package com.jalleza.fcj.api.interceptor;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.robot.baselibs.RobotApplication;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.util.ShopUtils;
import com.jalleza.fcj.config.PrefsManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * token和版本号
 * 公共参数，放在请求头
 */

public class ParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        // 判断是否有token
        String token = "";
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getToken())) {
            token = PrefsManager.getUserLoginInfo().getToken();

        }

        // 新的请求
        Request.Builder builder = oldRequest.newBuilder();
        if (!TextUtils.isEmpty(token)) {   //添加公共参数
            builder.addHeader("token", token);
        }

        String userAgent = WebSettings.getDefaultUserAgent(RobotApplication.getContext());
        // Removing first matters because addHeader appends, so without it the request could carry
        // two User-Agent values.
        builder.removeHeader("User-Agent");//移除旧的
        builder.addHeader("User-Agent", userAgent);
        builder.addHeader("platform", "0");
        builder.addHeader("version", "2.7.4");
        ShopListBean curShop = ShopUtils.getCurShop();
        if (! ShopUtils.isMain()) {
            builder.addHeader("shopId", curShop.getShopId());
        }

        // Logs *** in place of the token, so the token itself never reaches the log.
        Log.d("HeadParams-----", "token:" + (TextUtils.isEmpty(token) ? "" : "***"));
        return chain.proceed(builder.method(oldRequest.method(), oldRequest.body()).build());
    }
}
