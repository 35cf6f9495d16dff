/*
 * Declares Retrofit POST endpoints that fetch shop data: one shop whose parameters go into the URL
 * query string, and paged shop lists whose parameters go in the body.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.shop.ShopListBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 专门为店铺提供的网络访问接口
 */
public interface ShopService {

    /**
     * 用拼接的url请求店铺数据
     */
    @POST("rest/shop/getShopInfo")
    Observable<BaseResponse<ShopListBean>> getShopInfo(@QueryMap Map<String,Object> parms);
    /**
     * Unlike getShopInfo, the map here is serialized into the body, and the reply is a paged list.
     */
    @POST("rest/shop/getShopList")
    Observable<BaseResponse<NewBasePageBean<ShopListBean>>> getShopList(@Body   Map<String, Object> params);

    /**
     * 查询区域的横向列表信息
     */
    @POST("rest/shop/queryShopListHorizontal")
    Observable<BaseResponse<NewBasePageBean<ShopListBean>>> queryShopListHorizontal(@Body Map<String, Object> params);

}
