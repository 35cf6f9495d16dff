/*
 * Retrofit declarations for after-sale requests (returns and refunds). Each method POSTs to a path
 * relative to the base URL and returns an RxJava Observable of a BaseResponse wrapper, and the
 * request runs when that Observable is subscribed. Every method except orderGoodsDetail sends its
 * map as the request body, serialized by the converter; orderGoodsDetail sends its map as URL
 * query parameters instead.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.aftersale.AfterSaleBean;
import com.robot.baselibs.model.aftersale.OrderGoodsDetailEntity;
import com.robot.baselibs.model.aftersale.OrderGoodsRefundPriceEntity;
import com.robot.baselibs.model.express.ExpressChildBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The paths have no leading slash, so Retrofit resolves them under the base URL's path instead of
 * the host root. Retrofit throws when the orderGoodsDetail query map contains a null key or value.
 * The refund list call returns a NewBasePageBean page, and the update calls return an untyped
 * Object payload.
 */
public interface AfterSaleService {

    /**
     * 查询退款单列表
     * @param params
     * @return BaseResponse<NewBasePageBean<AfterSaleBean>>
     */
    @POST("rest/orderAfterSale/listAppOrderAfterSale")
    Observable<BaseResponse<NewBasePageBean<AfterSaleBean>>> listAppOrderAfterSale(@Body Map<String, Object> params);

    /**
     * 退款单查看
     * @param params
     */
    @POST("rest/orderAfterSale/appOrderAfterSaleDetail")
    Observable<BaseResponse<AfterSaleBean>> appOrderAfterSaleDetail(@Body Map<String, Object> params);

    /**
     * 申请退货/退款
     * @param params
     */
    @POST("rest/orderAfterSale/insert")
    Observable<BaseResponse<String>> insert(@Body Map<String, Object> params);

    /**
     * 更新退款单
     * @param params
     */
    @POST("rest/orderAfterSale/updateSaleAfterShop")
    Observable<BaseResponse<Object>> updateSaleAfterShop(@Body Map<String, Object> params);

    /**
     * 商品退货查看
     * @param params
     */
    @POST("rest/orderAfterSale/orderGoodsDetail")
    Observable<BaseResponse<OrderGoodsDetailEntity>> orderGoodsDetail(@QueryMap Map<String, Object> params);

    /**
     * 可退金额计算
     * @param params
     */
    @POST("rest/orderAfterSale/orderGoodsRefundPrice")
    Observable<BaseResponse<OrderGoodsRefundPriceEntity>> orderGoodsRefundPrice(@Body Map<String, Object> params);
    
    /**
     * 查询快递公司列表
     */
    @POST("rest/Express/queryExCompany")
    Observable<BaseResponse<ExpressChildBean>> queryExCompany(@Body Map<String, Object> params);
    
    /**
     * 更新退款单状态
     */
    @POST("rest/orderAfterSale/updteStatus")
    Observable<BaseResponse<Object>> updteStatus(@Body Map<String, Object> params);
}
