/*
 * Declares Retrofit POST endpoints, returned as RxJava Observables, that send a map as the JSON
 * body to list splash guessing entries in a paged wrapper and to update a collect state.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.view.guessLike.GuessLikeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method's map becomes the request body, and each reply arrives wrapped in BaseResponse.
 */
public interface SearchGuessActivityInfoService {

    /**
     * 获取开屏竞猜数据列表
     */
    @POST("rest/searchGuessActivityInfo/listGuessSplash")
    Observable<BaseResponse<NewBasePageBean<GuessLikeBean>>> listAppOrderAfterSale(@Body Map<String, Object> params);

    /**
     * 更新收藏状态.
     */
    @POST("rest/usersCollect/updateCollect")
    Observable<BaseResponse<Object>> updateCollect(@Body Map<String, Object> params);

}
