/*
 * Retrofit calls for looking up gift cards and redeeming them.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.giftCards.GiftCardsBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GiftCardService {
    /**
     * Both calls POST a serialized map. queryGiftCards returns a GiftCardsBean, and exchange
     * reports its result as a String payload.
     */
    @POST("rest/giftCards/queryGiftCards")
    Observable<BaseResponse<GiftCardsBean>> queryGiftCards(@Body Map<String, Object> params);
    
    @POST("rest/giftCards/exchange")
    Observable<BaseResponse<String>> exchange(@Body Map<String, Object> params);
}
