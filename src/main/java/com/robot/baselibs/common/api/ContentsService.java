/*
 * Retrofit calls for content listings, share listings and the discovery header data.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.LifeHeadDetailBean;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.contents.ArticleDetailBean;
import com.robot.baselibs.model.contents.ShareInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The two list calls send the caller's map as the serialized body and return NewBasePageBean page
 * wrappers. lifeHeadDetail takes no input, sends an empty POST and returns a single
 * LifeHeadDetailBean.
 */
public interface ContentsService {
    /**
     * 内容列表
     * @param params
     */
    @POST("rest/contents/listContentsByType")
    Observable<BaseResponse<NewBasePageBean<ArticleDetailBean>>> listContentsByType(@Body Map<String, Object> params);


    /**
     * 分享列表
     * @param params
     */
    @POST("rest/shares/listShares")
    Observable<BaseResponse<NewBasePageBean<ShareInfoBean>>> listShares(@Body Map<String, Object> params);

    /**
     * 发现顶层类别
     */
    @POST("rest/contents/lifeHeadDetail")
    Observable<BaseResponse<LifeHeadDetailBean>> lifeHeadDetail();

}
