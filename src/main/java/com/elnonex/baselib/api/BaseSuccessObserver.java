/*
 * Routes each BaseResponse emitted by RxJava to one IBaseApi callback based on its code: -2 or -4
 * means session expiry, 200 means success, and anything else is a business error. A null response
 * or a null iApi ends handling silently.
 */
package com.elnonex.baselib.api;

import android.util.Log;

import com.elnonex.baselib.api.bean.BaseResponse;

import io.reactivex.functions.Consumer;

public class BaseSuccessObserver<T> implements Consumer<BaseResponse> {
    private IBaseApi iApi;
    private String apiName;
    public BaseSuccessObserver(IBaseApi iApi, String apiName){
        this.iApi = iApi;
        this.apiName = apiName;
    }
    public void setApiName(String apiName){
        this.apiName = apiName;
    }
    @Override
    public void accept(BaseResponse baseResponse)  throws Exception{
        /*通用错误处理*/
        if ((null == baseResponse)){
            return;
        }
        // The response is tagged before the iApi null check, so it is marked even when no callback
        // runs.
        baseResponse.setApiName(apiName);
        if (iApi == null){
            return;
        }
        if (baseResponse.getCode() ==
                BaseResponseCode.RESPONSE_SESSION_OUT_OF_DATE
                || baseResponse.getCode()
                == BaseResponseCode.RESPONSE_TOKEN_ERROR) {
            iApi.onSessionOutOfDate();
        }else if (baseResponse.getCode() == BaseResponseCode.RESPONSE_SUCCESS ) {
            iApi.onNext(baseResponse);
        } else {
            // getMessage() must be non-null here. A message containing ConnectException is
            // replaced with the plain network-error text before onBizError receives it.
            if (baseResponse.getMessage().contains("ConnectException")) {
                Log.d("net-work", "网络异常");
                baseResponse.setMessage("网络异常");
            }
            iApi.onBizError(baseResponse);
        }
    }

}
