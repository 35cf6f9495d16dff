/*
 * Turns an RxJava error into one message for IBaseApi.onNetError, choosing it by whether the
 * throwable has a cause, its type, and the device's connection state. Every message except the
 * no-connection one gets apiName appended, which can be changed after construction.
 */
package com.elnonex.baselib.api;

import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.robot.baselibs.common.domain.AppNetErrorException;

import io.reactivex.functions.Consumer;

public class BaseNetErrorObserver  implements Consumer<Throwable> {

    private IBaseApi iApi;
    private String apiName;

    public BaseNetErrorObserver(IBaseApi iApi, String apiName){
        this.iApi = iApi;
        this.apiName = apiName;
    }

    public void setApiName(String apiName){
        this.apiName = apiName;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (throwable.getCause() == null) {
            if (throwable instanceof AppNetErrorException) {
                iApi.onNetError(BaseResponseCode.NET_NO_CONNECT_ERROR);
            } else {
                iApi.onNetError(BaseResponseCode.UNKNOWN_ERROR + apiName);
            }
        } else {
            // The match is on the cause's toString text. When the device is offline this reports a
            // network message; otherwise it falls back to the generic unknown-error text.
            if (throwable.getCause().toString().contains("UnknownHostException")) {
                if (!NetworkUtils.isConnected()) {
                    Log.d("net-work", "网络异常");
                    iApi.onNetError("网络异常" + apiName);
                } else {
                    iApi.onNetError(BaseResponseCode.UNKNOWN_ERROR + apiName);
                }
            } else {
                // Any other cause is shown raw, with apiName added directly after it and no
                // separator.
                iApi.onNetError(throwable.getCause().toString() + apiName);
            }
        }
    }
}
