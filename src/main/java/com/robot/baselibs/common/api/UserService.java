package com.robot.baselibs.common.api;

import com.robot.baselibs.model.AwardDetailBean;
import com.robot.baselibs.model.AwardGroupByDateBean;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.OrderAmountBean;
import com.robot.baselibs.model.RefreshTokenBean;
import com.robot.baselibs.model.RewardInfoBean;
import com.robot.baselibs.model.SecretKeyBean;
import com.robot.baselibs.model.UserInfoBean;
import com.robot.baselibs.model.UserLoginInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户相关.
 *
 */
public interface UserService {

    /**
     * 提交获取验证码的请求（登录用）
     */
    @POST("rest/users/sendAuthCode")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> sendAuthCode(@FieldMap Map<String, Object> fieldMap);

    /**
     * 快速认证（手机验证码）登录.
     */
    @POST("rest/users/loginByMobile")
    Observable<BaseResponse<UserLoginInfoEntity>> loginByMobile(@Body Map<String, Object> paramMap);

    /**
     * 微博认证登录
     */
    @POST("rest/usersWeibo/loginForApp")
    Observable<BaseResponse<UserLoginInfoEntity>> loginForApp(@Body Map<String, Object> paramMap);

    /**
     * 微信登录.
     */
    @POST("rest/usersWechat/weChatLoginForApp")
    Observable<BaseResponse<UserLoginInfoEntity>> weChatLoginForApp(@Body Map<String, Object> paramMap);

    /**
     * 用户注销账号.
     */
    @POST("rest/users/cancelAccount")
    Observable<BaseResponse<Object>> cancelAccount(@Body Map<String, Object> paramMap);

    /**
     * 切换用户(密钥登录).
     */
    @POST("rest/users/keyLogin")
    Observable<BaseResponse<UserLoginInfoEntity>> keyLogin(@Body Map<String, Object> paramMap);

    /**
     * 获取密钥.
     */
    @POST("rest/users/getSecretKey")
    Observable<BaseResponse<SecretKeyBean>> getSecretKey();

    /**
     * 获取用户积分等数据.
     */
    @POST("rest/userIntegralLogs/userIntegralLogsStatistics")
    Observable<BaseResponse> userIntegralLogsStatistics(@Body Map<String, Object> paramMap);

    /**
     * 获取订单数量(待付款、待收货等).
     */
    @POST("rest/orders/orderAmount")
    Observable<BaseResponse<OrderAmountBean>> orderAmount();

    /**
     * 获取用户信息.
     */
    @POST("rest/users/view")
    Observable<BaseResponse<UserInfoBean>> userView();

    /**
     * 账户资金汇总.
     */
    @POST("rest/userReturnCashLogs/awardDetail")
    Observable<BaseResponse<AwardDetailBean>> awardDetail(@Body Map<String, Object> params);

    /**
     * 账户明细列表.
     */
    @POST("rest/userReturnCashLogs/awardGroupByDate")
    Observable<BaseResponse<NewBasePageBean<AwardGroupByDateBean>>> awardGroupByDate(@Body Map<String, Object> params);

    /**
     * qq登录.
     */
    @POST("rest/BaseResponse<UserLoginInfoEntity>/qqLoginForApp")
    Observable<BaseResponse<UserLoginInfoEntity>> qqLoginForApp(@Body Map<String, Object> params);

    /**
     * 获取奖励规则.
     */
    @POST("rest/rewardRules/userRewardRules")
    Observable<BaseResponse<RewardInfoBean>> rewardInfo();

    /**
     * 刷新Token.
     */
    @POST("rest/users/refreshToken")
    Observable<BaseResponse<RefreshTokenBean>> refreshToken(@Body Map<String, Object> params);
}
