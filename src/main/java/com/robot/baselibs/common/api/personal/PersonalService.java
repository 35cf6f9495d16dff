/*
 * Declares one Retrofit POST endpoint that requests an auth code and returns an RxJava Observable.
 */
package com.robot.baselibs.common.api.personal;

import com.robot.baselibs.model.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The caller builds the RequestBody, so its content type and encoding are set outside this
 * interface.
 */
public interface PersonalService {

    /**
     * 设置。提交获取验证码的请求
     */
    @POST("rest/users/sendAuthCode")
    Observable<BaseResponse<Object>> sendAuthCode(@Body RequestBody requestBody);


}
