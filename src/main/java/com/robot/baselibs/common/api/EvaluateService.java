/*
 * A single Retrofit call that submits a goods comment built from a body map.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.evaluate.EvaluateInsertBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EvaluateService {
    /**
     * The result arrives as an EvaluateInsertBean inside the BaseResponse wrapper.
     */
    @POST("rest/comments/insertComments")
    Observable<BaseResponse<EvaluateInsertBean>> insertComments(@Body Map<String, Object> params);
}
