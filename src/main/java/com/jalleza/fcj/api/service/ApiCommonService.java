/*
 * Declares the app's backend HTTP API for Retrofit: each method maps one server path under rest/
 * to a call whose reply is wrapped in BaseResponse. The endpoints cover login and user profile,
 * messages, collections, cart, orders and their payments, points and cash-back logs, goods,
 * categories and content, comments, addresses, home-page modules, shop lists and coupons. Every
 * method is a POST; most send a RequestBody built by the caller, three send a plain Object for the
 * converter to serialize, three pass values as query parameters, and one uploads a multipart file
 * part.
 */
package com.jalleza.fcj.api.service;

import com.elnonex.baselib.api.bean.BaseResponse;
import com.jalleza.fcj.ui.home.home.bean.HomeChooseForYou;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations; the paths carry no leading
 * slash, so each resolves against the base URL given to the Retrofit instance, and the
 * io.reactivex Observable return type needs an RxJava 2 call adapter factory on that instance.
 * Each returned Observable is cold: the request is sent only when it is subscribed, and again for
 * each new subscription. Only getIntegral and getHomeChooseForYouGoodsList state a payload type;
 * every other method returns raw BaseResponse, so the payload's shape is set by the registered
 * converter and read by the caller. appLabelDetail and appTableDetail post to the same path.
 */
public interface ApiCommonService {

    /**
     * 获取验证码
     */
    @POST("rest/users/sendAuthCode")
    Observable<BaseResponse> sendAuthCode(@Body RequestBody body);

    /**
     * 手机验证码登录
     */
    @POST("rest/users/loginByMobile")
    Observable<BaseResponse> loginByMobile(@Body RequestBody body);

    /**
     * 客户信息查询
     */
    @POST("rest/users/view")
    Observable<BaseResponse> userView();


    /**
     * 修改用户信息
     */
    @POST("rest/users/update")
    Observable<BaseResponse> updateUser(@Body Object body);




    /**
     * 查询消息未读条数
     */
    @POST("rest/messages/unRead")
    Observable<BaseResponse> unRead();


    /**
     * 设置消息已读
     */
    @POST("rest/messages/read")
    Observable<BaseResponse> read(@Body RequestBody body);


    /**
     * 查看小红点
     */
    @POST("rest/messages/update")
    Observable<BaseResponse> systemMsgUpdate();

    /**
     * 清理指定类型消息未读数
     */
    @POST("rest/messages/clear")
    Observable<BaseResponse> clearReadNum();

    /**
     * 应用开屏弹屏广告列表
     */
    @POST("rest/splashActivity/listAppSplash")
    Observable<BaseResponse> listAppSplash(@Body RequestBody body);

    /**
     * 消息列表
     */
    @POST("rest/messages/list")
    Observable<BaseResponse> systemMsgList(@Body RequestBody body);

    /**
     * 查询客户收藏商品列表
     */
    @POST("rest/usersCollect/listGoodsCollects")
    Observable<BaseResponse> wishGoodsList(@Body RequestBody body);

    /**
     * 查询客户收藏列表
     */
    @POST("rest/usersCollect/list")
    Observable<BaseResponse> userCollectionList(@Body RequestBody body);

    /**
     * 修改收藏状态
     */
    @POST("rest/usersCollect/updateCollect")
    Observable<BaseResponse> updateCollect(@Body RequestBody body);

    /**
     * 删除收藏商品信息
     */
    @POST("rest/usersCollect/removeBatch")
    Observable<BaseResponse> removeBatchWishList(@Body RequestBody body);

    /**
     * 添加购物车
     */
    @POST("rest/carts/addCarts")
    Observable<BaseResponse> addToCart(@Body RequestBody body);

    /**
     * 订单详情
     */
    @POST("rest/orders/view")
    Observable<BaseResponse> ordersView(@Body RequestBody body);

    /**
     * 积分变动趋势
     */
    @POST("rest/userIntegralLogs/userIntegralChange")
    Observable<BaseResponse> userIntegralChange(@Body RequestBody body);

    /**
     * 积分转换列表
     */
    @POST("rest/userIntegralLogs/userIntegralLogsStatistics")
    Observable<BaseResponse> userIntegralLogsStatistics(@Body RequestBody body);

    /**
     *  返现详情列表
     */
    @POST("rest/userReturnCashLogs/userReturnCashLogsStatistics")
    Observable<BaseResponse> userReturnCashLogsStatistics(@Body RequestBody body);

    /**
     * 积分规则 文案
     */
    @POST("rest/userIntegralLogs/integralRules")
    Observable<BaseResponse<Integer>> getIntegral(@Query("integralRuleId")Integer integralRuleId);

    /**
     * 充值列表查询信封金额接口
     */
    @POST("rest/userEnvelopeLogs/userEnvelopeLogsStatistics")
    Observable<BaseResponse> userEnvelopeLogsStatistics(@Body RequestBody body);

    /**
     * 提交充值信息 写入打款记录信息并返回打款所需的微信用户信息
     */
    @POST("rest/withdrawCashLogs/insert")
    Observable<BaseResponse> getCashToWechat(@Body RequestBody body);

    /**
     * 支付宝支付
     */
    @POST("rest/orders/aliPayForApp")
    Observable<BaseResponse> getAliPayInfo(@Body RequestBody body);

    /**
     * 微信支付
     */
    @POST("rest/orders/wxPay")
    Observable<BaseResponse> getWechatPayInfo(@Body RequestBody body);

    /**
     * 微信登录
     */
    @POST("rest/usersWechat/weChatLoginForApp")
    Observable<BaseResponse> weChatLoginForApp(@Body Object body);

    /**
     * QQ登录
     */
    @POST("rest/usersQq/qqLoginForApp")
    Observable<BaseResponse> qqLoginForApp(@Body Object body);

    /**
     * 微博登录
     */
    @POST("rest/usersWeibo/loginForApp")
    Observable<BaseResponse> loginForApp(@Body RequestBody body);

    /**
     * 品牌横向活动
     */
    @POST("rest/goods/listHorizontalActivity")
    Observable<BaseResponse> listHorizontalActivity(@Body RequestBody body);

    /**
     * 横向攻略商品列表
     */
    @POST("rest/goods/listHorizontalContentGoods")
    Observable<BaseResponse> listHorizontalContentGoods(@Body RequestBody body);

    /**
     * 查询分享详情信息
     */
    @POST("rest/shares/listShares")
    Observable<BaseResponse> listShares(@Body RequestBody body);

    /**
     * APP端SKU查看
     */
    @POST("rest/goods/skuView")
    Observable<BaseResponse> getSkuView(@Body RequestBody body);

    /**
     * 品牌横向活动查看
     */
    @POST("rest/goods/listHorizontalActivityView")
    Observable<BaseResponse> listHorizontalActivityView(@Body RequestBody body);

    /**
     * 根据商品查询攻略
     */
    @POST("rest/contents/listContentByGoodsId")
    Observable<BaseResponse> listContentByGoodsId(@Body RequestBody body);

    /**
     * 评论查询
     */
    @POST("rest/comments/listComments")
    Observable<BaseResponse> listComments(@Body RequestBody body);

    /**
     * 查询评论回复列表
     */
    @POST("rest/comments/replyDetailList")
    Observable<BaseResponse> replyDetailList(@Body RequestBody body);

    /**
     * 获取密钥
     */
    @POST("rest/users/getSecretKey")
    Observable<BaseResponse> getSecretKey();

    /**
     * 插入评论信息
     */
    @POST("rest/comments/insertComments")
    Observable<BaseResponse> insertComments(@Body RequestBody body);

    /**
     * 修改点赞状态
     */
    @POST("rest/likes/update")
    Observable<BaseResponse> likesupdate(@Body RequestBody body);

    /**
     * 查询对应商品攻略信息
     */
    @POST("rest/goods/listContentGoods")
    Observable<BaseResponse> getRecManAndSubjectInGoods(@Body RequestBody body);

    /**
     * 商品维度查询评论列表
     */
    @POST("rest/comments/listGoodsComments")
    Observable<BaseResponse> listGoodsComments(@Body RequestBody body);

    /**
     * 用户地址列表查询
     */
    @POST("rest/usersAddress/list")
    Observable<BaseResponse> listUserAddress(@Body RequestBody body);

    /**
     * 地址信息–新增
     */
    @POST("rest/usersAddress/insert")
    Observable<BaseResponse> insertAddress(@Body RequestBody body);

    /**
     * 查询购物车信息
     */
    @POST("rest/carts/listCarts")
    Observable<BaseResponse> listCarts(@Body RequestBody body);

    /**
     * 批量移除商品
     */
    @POST("rest/carts/remove")
    Observable<BaseResponse> removeCarts(@Body RequestBody body);

    /**
     * 修改购物车商品信息
     */
    @POST("rest/carts/update")
    Observable<BaseResponse> updateCartDatas(@Body RequestBody body);

    /**
     * 查询商品详情信息
     */
    @POST("rest/goods/appView")
    Observable<BaseResponse> getGoodsDetail(@Body RequestBody body);

    /**
     * 用户创建订单
     */
    @POST("rest/orders/createOrder")
    Observable<BaseResponse> createOrder(@Body RequestBody body);

    /**
     * 查询指定ID攻略信息
     */
    @POST("rest/contents/view")
    Observable<BaseResponse> contentsView(@Body RequestBody body);

    /**
     * 获取系统版本信息
     */
    @POST("rest/versions/checkVersion")
    Observable<BaseResponse> checkVersion(@Body RequestBody body);

    /**
     * 版本信息—新增
     */
    @POST("rest/versions/insert")
    Observable<BaseResponse> versionInsert(@Body RequestBody body);

    /**
     * 用户取消订单接口
     */
    @POST("rest/orders/cancelOrder")
    Observable<BaseResponse> cancelOrder(@Body RequestBody body);

    /**
     * 确认收货
     */
    @POST("rest/orders/confirmOrder")
    Observable<BaseResponse> confirmOrder(@Body RequestBody body);

    /**
     * 获取商品分类
     */
    @POST("rest/goodsCategory/listFirstCategory")
    Observable<BaseResponse> listFirstCategory();

    /**
     * 获取一级分类商品
     */
    @POST("rest/goodsCategory/getFirstCategoryGoods")
    Observable<BaseResponse> getFirstCategoryGoods(@Body RequestBody body);

    /**
     * 获取所有二级分类
     */
    @POST("rest/goodsCategory/listSecondGoodsCategory")
    Observable<BaseResponse> listSecondGoodsCategory(@Body RequestBody body);

    /**
     * 根据二级分类获取分类信息
     */
    @POST("rest/goodsCategory/getSecondCategoryInfo")
    Observable<BaseResponse> getSecondCategoryInfo(@Body RequestBody body);

    /**
     * 根据三级标签获取商品信息
     */
    @POST("rest/goods/appHorizontalView")
    Observable<BaseResponse> appHorizontalView(@Body RequestBody body);

    /**
     * 根据三级标签获取商品信息
     */
    @POST("rest/goodsCategory/getCategoryGoods")
    Observable<BaseResponse> getCategoryGoods(@Body RequestBody body);

    /**
     * 根据ID获取攻略信息
     */
    @POST("rest/contents/listContentsByType")
    Observable<BaseResponse> listContentsByType(@Body RequestBody body);

    /**
     * 批量增加商品点击量
     */
    @POST("rest/contentsLogs/insertContentsLogs")
    Observable<BaseResponse> insertContentsLogs(@Body RequestBody body);

    /**
     * 头像上传
     */
    @Multipart
    @POST("rest/common/upload")
    Observable<BaseResponse> uploadPic(@Part MultipartBody.Part file);

    /**
     * 品牌列表及分类活动列表
     */
    @POST("rest/goodsCategory/listGoodsCategoryTreesAndCategoryOperation")
    Observable<BaseResponse> listGoodsCategoryTreesAndCategoryOperation(@Body RequestBody body);

    /**
     * 注册界面获取PI/IM
     */
    @POST("rest/contents/listContentsAndShares")
    Observable<BaseResponse> listContentsAndShares(@Body RequestBody body);

    /**
     * 根据攻略ID读取商品信息
     */
    @POST("rest/contents/listGoodsByContentId")
    Observable<BaseResponse> listGoodsByContentId(@Body RequestBody body);

    /**
     * 竞猜去活动列表
     */
    @POST("rest/searchGuessActivityInfo/listAppSplash")
    Observable<BaseResponse> guessListAppSplash();

    /**
     * 竞猜开屏列表
     */
    @POST("rest/searchGuessActivityInfo/listGuessSplash")
    Observable<BaseResponse> listGuessSplash(@Body RequestBody body);

    /**
     * 开屏界面（最新）
     */
    @POST("rest/splashActivity/enjoymentSplashList")
    Observable<BaseResponse> enjoymentSplashList(@Body RequestBody body);

    /**
     * 首页
     */
    @POST("rest/homePage/homePage")
    Observable<BaseResponse> homePage();

    /**
     * 首页 分享列表
     */
    @POST("rest/homePage/listShares")
    Observable<BaseResponse> listHomeShares();

    /**
     * 口味推荐列表
     */
    @POST("rest/homePage/listInspirations")
    Observable<BaseResponse> listInspirations(@Body RequestBody body);

    /**
     * 查询指定ID口味推荐信息
     */
    @POST("rest/homePage/viewInspiration")
    Observable<BaseResponse> viewInspiration();

    /**
     * 查询生活标签列表
     */
    @POST("rest/homePage/listAppLife")
    Observable<BaseResponse> listAppLife(@Body RequestBody body);

    /**
     * 查询生活标签列表 详情 Label
     */
    @POST("rest/homePage/appLabelDetail")
    Observable<BaseResponse> appLabelDetail(@Body RequestBody body);

    /**
     * 查询生活标签列表 详情 Label table
     */
    @POST("rest/homePage/appLabelDetail")
    Observable<BaseResponse> appTableDetail(@Body RequestBody body);

    /**
     * 查看活动分享
     */
    @POST("rest/shares/view")
    Observable<BaseResponse> shareDetail(@Body RequestBody body);

    /**
     * 查看返现
     */
    @POST("rest/rewardRules/userRewardRules")
    Observable<BaseResponse> rewardInfo();

    /**
     * 查看订单红点
     */
    @POST("rest/orders/orderAmount")
    Observable<BaseResponse> orderAmount();

    /**
     * 获取会员列表
     */
    @POST("rest/memberRules/memberRewardList")
    Observable<BaseResponse> confirmOrderVipInfo(@Body RequestBody body);

    /**
     * 获取店铺列表
     */
    @POST("rest/shop/getShopList")
    Observable<BaseResponse> getShopList(@Body RequestBody body);

    /**
     * 限时特价列表
     */
    @POST("rest/homePage/listFlashSaleGoods")
    Observable<BaseResponse> listFlashSaleGoods(@Body RequestBody body);

    /**
     * 新人专享列表
     */
    @POST("rest/homePage/listNewMemberGoods")
    Observable<BaseResponse> listNewMemberGoods(@Body RequestBody body);

    /**
     * 首页 限时特价列表
     */
    @POST("rest/homePage/listHomePageFlashSaleGoods")
    Observable<BaseResponse> listHomePageFlashSaleGoods();

    /**
     * 首页 新人专享列表
     */
    @POST("rest/homePage/listHomePageNewMemberGoods")
    Observable<BaseResponse> listHomePageNewMemberGoods();

    /**
     * 首页 应用内的打折活动列表
     */
    @POST("rest/homePage/listAppDiscount")
    Observable<BaseResponse> listAppDiscount();

    /**
     * 首页 应用内的打折活动标签详情
     */
    @POST("rest/homePage/appDiscountDetail")
    Observable<BaseResponse> appDiscountDetail(@Body RequestBody body);

    /**
     * 首页 模块二 品类分类活动列表
     */
    @POST("rest/homePage/listHomeCategoryActivity")
    Observable<BaseResponse> listHomeCategoryActivity();

    /**
     * 首页 模块二 品类分类活动详情（含商品）
     */
    @POST("rest/homePage/listHomeCategoryActivityGoods")
    Observable<BaseResponse> listHomeCategoryActivityGoods(@Body RequestBody body);

    /**
     * 首页 应用内打折活动详情
     */
    @POST("rest/homePage/appContentsLabelDetail")
    Observable<BaseResponse> appContentsLabelDetail(@Body RequestBody body);

    /**
     * 首页 首页与猜你喜欢
     */
    @POST("rest/homePage/listRandomGoods")
    Observable<BaseResponse<HomeChooseForYou>> getHomeChooseForYouGoodsList(@Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("rand") Integer rand);

    /**
     * 筛选条件列表
     */
    @POST("rest/searchGuessActivityInfo/activityAppDetail")
    Observable<BaseResponse> activityAppDetail(@Body RequestBody body);

    /**
     * 查询商品类别
     */
    @POST("rest/goods/checkGoods")
    Observable<BaseResponse> checkOrderGoods(@Body RequestBody body);

    /**
     * 当前日历推荐的产品
     */
    @POST("rest/homePage/listCalendarOperation")
    Observable<BaseResponse> listCalendarOperation();

    /**
     * 查询商品是否存在
     */
    @POST("rest/goods/isGoodsExists")
    Observable<BaseResponse> checkGoodsIsExists(@Query("goodsId") String mgoodsId);

    /**
     * Sits under memberOrders, beside getWechatPayInfo, which posts to rest/orders/wxPay for
     * regular orders. This interface fixes only the path and the POST method; the body's fields
     * and media type come entirely from the RequestBody the caller creates, so any change to what
     * the server expects must be made where that body is built. The reply is a raw BaseResponse,
     * leaving the returned payment fields untyped for the caller to read.
     */
    @POST("rest/memberOrders/memberWxPay")
    Observable<BaseResponse> memberWxPay(@Body RequestBody body);

    /**
     * Member-order call next to getAliPayInfo, which posts to rest/orders/aliPayForApp for regular
     * orders. Like memberWxPay above, it takes a caller-built RequestBody and returns an untyped
     * BaseResponse, so the two member calls differ here only in the endpoint path they post to.
     */
    @POST("rest/memberOrders/memberAliPay")
    Observable<BaseResponse> memberAliPay(@Body RequestBody body);

    /**
     * Takes no parameter, so Retrofit sends a POST with an empty body. Unlike getIntegral in the
     * same userIntegralLogs group, which passes integralRuleId as a query parameter and gets a
     * typed Integer payload, this call sends nothing to choose by and returns a raw BaseResponse.
     */
    @POST("rest/userIntegralLogs/integralDescriptionList")
    Observable<BaseResponse> integralDescriptionList();

    /**
     * Posts a caller-built body under userReturnCashLogs, the same group as
     * userReturnCashLogsStatistics and awardInfoList; all three take a RequestBody and return raw
     * BaseResponse, so their filter fields and result shapes are fixed only by the code that
     * builds the body and reads the reply.
     */
    @POST("rest/userReturnCashLogs/awardStatistics")
    Observable<BaseResponse> awardStatistics(@Body RequestBody body);

    /**
     * The body is opaque at this level, so any paging or filter fields this list needs come from
     * the RequestBody the caller builds, and the reply arrives as an untyped BaseResponse.
     */
    @POST("rest/userReturnCashLogs/awardInfoList")
    Observable<BaseResponse> awardInfoList(@Body RequestBody body);

    /**
     * 签到重启返现流程
     */
    @POST("rest/users/restartReturnIntegral")
    Observable<BaseResponse> restartReturnIntegral();

    /**
     * 用户优惠券列表
     */
    @POST("rest/couponGoods/userCoupon")
    Observable<BaseResponse> userCoupon(@Body RequestBody body);

    /**
     * 商品优惠券列表
     */
    @POST("rest/couponGoods/CouponView")
    Observable<BaseResponse> couponView(@Body RequestBody body);

    /**
     * 最新优惠券优惠券列表
     */
    @POST("rest/couponGoods/orderUserCoupon")
    Observable<BaseResponse> orderUserCoupon(@Body RequestBody body);

    /**
     * 领取优惠劵
     */
    @POST("rest/couponGoods/receiveCouponGoods")
    Observable<BaseResponse> receiveCouponGoods(@Body RequestBody body);

    /**
     * 兑换优惠券
     */
    @POST("rest/couponGoods/useCouponGoods")
    Observable<BaseResponse> useCouponGoods(@Body RequestBody body);

    /**
     * 推送设置
     */
    @POST("rest/userPushSchedule/insert")
    Observable<BaseResponse> setNotification(@Body RequestBody body);

    /**
     * 获取用户订单列表
     */
    @POST("rest/orders/listUserOrders")
    Observable<BaseResponse> listUserOrders(@Body RequestBody body);

    /**
     * 修改订单状态
     */
    @POST("rest/orders/remove")
    Observable<BaseResponse> orderRemove(@Body RequestBody body);

}
