/*
 * Retrofit declarations for the goods side of the shop: product detail and SKU views, comments,
 * recommendations, coupons, discount and multi-item activities, points, favourites, share images
 * and team buying. Each method POSTs to a path relative to the base URL and returns an Observable
 * of BaseResponse, which runs the request when subscribed. Most methods send a map as the
 * serialized body. getIntegral and userIntegralChange put their inputs in the URL query instead,
 * and getMultipleActivityTop and teamBuyingcategoryList send nothing.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.DiscountIndexBean;
import com.robot.baselibs.model.DiscountIndexCouponBean;
import com.robot.baselibs.model.MultipleActivityItemRespBean;
import com.robot.baselibs.model.MultipleActivityTopRespBean;
import com.robot.baselibs.model.NDiscountIndexBean;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.goods.CommentBean;
import com.robot.baselibs.model.goods.CouponBean;
import com.robot.baselibs.model.goods.FootMarkBean;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.robot.baselibs.model.goods.HorVideoPicBean;
import com.robot.baselibs.model.goods.RandomGoodsListBean;
import com.robot.baselibs.model.goods.RecSubjectBean;
import com.robot.baselibs.model.goods.ShareAppBean;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.model.teambuying.TeamBuyingCategory;
import com.robot.baselibs.model.teambuying.TeamBuyingGoods;
import com.robot.baselibs.model.teambuying.TeamBuyingGoodsUser;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paged results come back as NewBasePageBean. Coupon lists, share images and team-buying
 * categories come back as plain List payloads. addToCart here posts to the same path as the cart
 * interface's addToCart.
 */
public interface GoodsService {
    /**
     * Returns one page of comments for a product, and the caller's map is sent as the request
     * body.
     */
    @POST("rest/comments/listGoodsComments")
    Observable<BaseResponse<NewBasePageBean<CommentBean>>> listGoodsComments(@Body Map<String, Object> params);

    /**
     * Returns a HorVideoPicBean from the horizontal view endpoint, using the body map as input.
     */
    @POST("rest/goods/appHorizontalView")
    Observable<BaseResponse<HorVideoPicBean>> appHorizontalView(@Body Map<String, Object> params);

    /**
     * Returns a NewBasePageBean page of RandomGoodsListBean entries.
     */
    @POST("rest/goods/randomGoodsList")
    Observable<BaseResponse<NewBasePageBean<RandomGoodsListBean>>> randomGoodsList(@Body Map<String, Object> params);

    /**
     * 详情接口
     * @param params
     */
    @POST("rest/goods/appView")
    Observable<BaseResponse<GoodsDetailInfoBean>> getGoodsDetail(@Body Map<String, Object> params);
    
    /**
     * sku 信息
     * @param params
     */
    @POST("rest/goods/skuView")
    Observable<BaseResponse<SkuInfoEntity>> getSkuView(@Body Map<String, Object> params);
    /**
     * 商品相关内容列表
     */
    @POST("rest/goods/listContentGoods")
    Observable<BaseResponse<NewBasePageBean<RecSubjectBean>>> getRecManAndSubjectInGoods(@Body Map<String, Object> params);

    /**
     * 加入购物车
     * @param params
     * @return BaseResponse<Object>
     */
    @POST("rest/carts/addCarts")
    Observable<BaseResponse> addToCart(@Body Map<String, Object> params);

    /**
     * 检查下单商品
     * @param params
     * @return BaseResponse<Object>
     */
    @POST("rest/goods/checkGoods")
    Observable<BaseResponse> checkOrderGoods(@Body Map<String, Object> params);

    /**
     * 非视力优惠券
     * @param param
     * @return
     */
    @POST("rest/couponGoods/CouponView")
    Observable<BaseResponse<List<CouponBean>>> couponView(@Body Map<String, Object> param);

    /**
     * 领取非视力优惠卷
     * @param param
     * @return
     */
    @POST("rest/couponGoods/receiveCouponGoods")
    Observable<BaseResponse> receiveCouponGoods(@Body Map<String, Object> param);
        
    /**
     * Claims a coupon on the activity coupon path. Unlike receiveCouponGoods, it types its payload
     * as Object instead of using a raw BaseResponse.
     */
    @POST("rest/activityCouponActivity/receiveCouponAtActivity")
    Observable<BaseResponse<Object>> lqCouponSubmit(@Body Map<String, Object> param);

    /**
     * 立即限时抢购(乐天典)
     * @param param
     * @return
     */
    @POST("rest/goods/discount/index")
    Observable<BaseResponse<DiscountIndexBean>> discountIndex(@Body Map<String, Object> param);

    /**
     * 获取瀑布流商品列表
     * @param params
     * @return
     */
    @POST("rest/goods/shopGoodsListHorizontal")
    Observable<BaseResponse<NewBasePageBean<ShopGoodsHorizontalBean>>> shopGoodsListHorizontal(@Body Map<String, Object> params);

    /**
     * 获取我的足迹
     * @param params
     * @return
     */
    @POST("rest/goods/footmark")
    Observable<BaseResponse<FootMarkBean>> footmark(@Body Map<String, Object> params);

    /**
     * 获取N件N折商品列表
     * @param param
     * @return
     */
    @POST("rest/MPiecesNDiscount/index")
    Observable<BaseResponse<NDiscountIndexBean>> mPiecesNDiscount(@Body Map<String, Object> param);

    /**
     * 获取优惠券活动列表所有的券
     * @param param
     * @return
     */
    @POST("rest/activityCouponActivity/couponListThisActivity")
    Observable<BaseResponse<List<DiscountIndexCouponBean>>> getDiscountCouponList(@Body Map<String, Object> param);

    /**
     * 多件多折首页
     * @return
     */
    @POST("rest/multiActivity/index")
    Observable<BaseResponse<MultipleActivityItemRespBean>> getMultipleActivity(@Body Map<String, Object> param);

    /**
     * 多件多折 头部
     * @return
     */
    @POST("rest/multiActivity/multActivityView")
    Observable<BaseResponse<MultipleActivityTopRespBean>> getMultipleActivityTop();

    /**
     * integralRuleId travels as a query parameter, and Retrofit leaves it out of the URL when it
     * is null. For an id of 3 the request goes to
     * rest/userIntegralLogs/integralRules?integralRuleId=3 with an empty body.
     */
    @POST("rest/userIntegralLogs/integralRules")
    Observable<BaseResponse<Integer>> getIntegral(@Query("integralRuleId") Integer id);

    @POST("rest/userIntegralLogs/userIntegralChange")
    Observable<BaseResponse<Integer>> userIntegralChange(@QueryMap Map<String, Object> params);

    /**
     * Sends the body map to the collect update endpoint; the payload is an untyped Object.
     */
    @POST("rest/usersCollect/updateCollect")
    Observable<BaseResponse<Object>> updateCollect(@Body Map<String, Object> param);

    /**
     * Returns a list, so a single request can give back several ShareAppBean entries.
     */
    @POST("rest/goods/getAppShareImg")
    Observable<BaseResponse<List<ShareAppBean>>> getMultiAppShareImg(@Body Map<String, Object> map);
    
    /**
     * Takes no input, sends an empty POST and returns the team-buying category list.
     */
    @POST("rest/teamBuying/getCategoryList")
    Observable<BaseResponse<List<TeamBuyingCategory>>> teamBuyingcategoryList();
    
    /**
     * Returns a page of team-buying goods, with the caller's map sent as the body.
     */
    @POST("rest/teamBuying/list")
    Observable<BaseResponse<NewBasePageBean<TeamBuyingGoods>>> teamBuyingList(@Body Map<String, Object> body);
    
    /**
     * The payload is a single TeamBuyingGoodsUser object, not a list.
     */
    @POST("rest/teamBuying/getTeamBuyingList")
    Observable<BaseResponse<TeamBuyingGoodsUser>> getTeamBuyingList(@Body Map<String, Object> params);
}
