/*
 * Retrofit calls for the city partner program: the application view, status, home page, team and
 * invitation data, income statistics and orders, withdrawal records, the recruitment protocol and
 * the push notification switch.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.partner.CityPartnerProtocolBean;
import com.robot.baselibs.model.partner.CityPartnerStatusModel;
import com.robot.baselibs.model.partner.PartnerApplyViewModel;
import com.robot.baselibs.model.partner.PartnerIndexCat;
import com.robot.baselibs.model.partner.PartnerIndexIncomeOrders;
import com.robot.baselibs.model.partner.PartnerIndexIncomeStatistics;
import com.robot.baselibs.model.partner.PartnerIndexModel;
import com.robot.baselibs.model.partner.PartnerIndexTeam;
import com.robot.baselibs.model.partner.PartnerIndexWithdrawRecord;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * cityPartnerApplyView, cityPartnerStatus, cityPartnerIndex and protocol take no parameters and
 * send an empty POST; every other method sends its map as the serialized body. incomeOrder and
 * withdrawRecord return NewBasePageBean pages. memberInviteCat and cat both return
 * PartnerIndexCat, and memberInviteList and inviteMemberInfo both return PartnerIndexTeam.
 * openAndCloseUmPush posts to a users path and its payload is untyped.
 */
public interface PartnerService {

    /**
     * 申请合伙人
     * @return
     */
    @POST("rest/cityPartner/applyView")
    Observable<BaseResponse<PartnerApplyViewModel>> cityPartnerApplyView();

    /**
     * 合伙人状态
     * @return
     */
    @POST("rest/cityPartner/status")
    Observable<BaseResponse<CityPartnerStatusModel>> cityPartnerStatus();


    /**
     * 合伙人首页
     * @return
     */
    @POST("rest/cityPartner/index")
    Observable<BaseResponse<PartnerIndexModel>> cityPartnerIndex();


    /**
     * 合伙人--邀请成员入驻
     * @return
     */
    @POST("rest/invite/memberInviteCat")
    Observable<BaseResponse<PartnerIndexCat>> memberInviteCat(@Body Map<String, Object> map);

    /**
     * 合伙人--邀请成员入驻--成员列表
     * @return
     */
    @POST("rest/invite/memberInviteList")
    Observable<BaseResponse<PartnerIndexTeam>> memberInviteList(@Body Map<String, Object>  map);



    /**
     * 合伙人--我的团队
     * @return
     */
    @POST("rest/cityPartner/index/cat")
    Observable<BaseResponse<PartnerIndexCat>> cat(@Body Map<String, Object> param);

    /**
     * 合伙人--邀请成员
     * @return
     */
    @POST("rest/cityPartner/index/inviteMemberInfo")
    Observable<BaseResponse<PartnerIndexTeam>> inviteMemberInfo(@Body Map<String, Object> param);

    /**
     * 合伙人--收益统计
     * @return
     */
    @POST("rest/cityPartner/index/incomeStatistics")
    Observable<BaseResponse<PartnerIndexIncomeStatistics>> incomeStatistics(@Body Map<String, Object> param);
    /**
     * 合伙人--收益订单--常规收益
     * @return
     */
    @POST("rest/cityPartner/index/incomeOrder")
    Observable<BaseResponse<NewBasePageBean<PartnerIndexIncomeOrders>>> incomeOrder(@Body Map<String, Object> param);

    /**
     * 合伙人--提现记录
     * @return
     */
    @POST("rest/cityPartner/index/withdrawRecord")
    Observable<BaseResponse<NewBasePageBean<PartnerIndexWithdrawRecord>>> withdrawRecord(@Body Map<String, Object> param);

    /**
     * 获取当前城市招募协议
     * @return
     */
    @POST("rest/cityPartner/protocol")
    Observable<BaseResponse<CityPartnerProtocolBean>> protocol();


    /**
     * 关闭和开启推送功能
     * @return
     */
    @POST("rest/users/cancelUmeng")
    Observable<BaseResponse<Object>> openAndCloseUmPush(@Body Map<String, Object> param);
}
