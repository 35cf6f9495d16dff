/*
 * Retrofit calls for membership renewal rules, member rewards, enterprise cooperation data, and
 * membership payment orders through Alipay or WeChat Pay.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.QyCooperationBean;
import com.robot.baselibs.model.memebrs.MemberRewardBean;
import com.robot.baselibs.model.memebrs.MemberRulesRenewListBean;
import com.robot.baselibs.model.order.AliPayInfo;
import com.robot.baselibs.model.order.WechatPayInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MembersService {

    /**
     * Form-encoded, so each map entry becomes a form field. Retrofit throws while building the
     * request if a key or value is null.
     */
    @FormUrlEncoded
    @POST("rest/memberRules/memberRulesRenewList")
    Observable<BaseResponse<MemberRulesRenewListBean>> listAppOrderAfterSale(@FieldMap Map<String, Object> params);

    /**
     * Returns the reward list requested with the caller's body map, as a plain List.
     */
    @POST("rest/memberRules/memberRewardList")
    Observable<BaseResponse<List<MemberRewardBean>>> memberRewardList(@Body Map<String, Object> params);

    /**
     * Takes no input, sends an empty POST and returns the reward record list.
     */
    @POST("rest/memberRules/memberRewardRecordList")
    Observable<BaseResponse<List<MemberRewardBean>>> memberRewardRecordList();

    /**
     * Posts to a homePage path and returns a QyCooperationBean payload.
     */
    @POST("rest/homePage/enterpriseCooperate")
    Observable<BaseResponse<QyCooperationBean>> qyCooperationData();

    /**
     * 获取支付宝支付返回信息
     * @param param
     * @return
     */
    @POST("rest/memberOrders/memberAliPay")
    Observable<BaseResponse<AliPayInfo>> getAliPayInfo(@Body Map<String, Object> param);
    /**
     * 获取微信支付返回信息
     * @param param
     * @return
     */
    @POST("rest/memberOrders/memberWxPay")
    Observable<BaseResponse<WechatPayInfo>> getWechatPayInfo(@Body Map<String, Object> param);

}
