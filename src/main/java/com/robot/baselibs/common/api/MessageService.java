/*
 * A single Retrofit call for the message read endpoint.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MessageService {

    /**
     * Returns a raw BaseResponse, so callers get no typed payload.
     */
    @POST("rest/messages/read")
    Observable<BaseResponse> read(@Body Map<String, Object> params);
}
