/*
 * Retrofit calls for adding goods to the cart and for reading how many goods the cart holds.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * addToCart sends a serialized body and returns a raw BaseResponse. queryGoodsNumHorizontal is
 * form-encoded, so a map {a=1, b=2} is sent as the form body a=1&b=2.
 */
public interface CartsServices {
    /**
     * 加入购物车
     * @param params
     * @return BaseResponse<Object>
     */
    @POST("rest/carts/addCarts")
    Observable<BaseResponse> addToCart(@Body Map<String, Object> params);

    /**
     * 查询购物车数量
     * @param params
     * @return BaseResponse<Integer>
     */
    @POST("rest/carts/queryGoodsNumHorizontal")
    @FormUrlEncoded
    Observable<BaseResponse<Integer>> queryGoodsNumHorizontal(@FieldMap Map<String, Object> params);


}
