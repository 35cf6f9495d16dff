/*
 * Retrofit calls for paged video lists and for video cover data.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.model.media.QueryCoverBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MediaService {
    /**
     * query returns the videos as a NewBasePageBean page built from the body map, while queryCover
     * returns a single QueryCoverBean.
     */
    @POST("rest/video/query")
    Observable<BaseResponse<NewBasePageBean<MediaBean>>> query(@Body Map<String, Object> body);
    
    @POST("rest/video/queryCover")
    Observable<BaseResponse<QueryCoverBean>> queryCover(@Body Map<String, Object> params);
}
