/*
 * Retrofit calls for order payment info, order listing, cancellation, receipt confirmation, order
 * details, delivery and pickup checks, and order removal.
 */
package com.robot.baselibs.common.api;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.order.AliPayInfo;
import com.robot.baselibs.model.order.CheckOrderPostAndPickBean;
import com.robot.baselibs.model.order.OrderDetailBean;
import com.robot.baselibs.model.order.OrderListBean;
import com.robot.baselibs.model.order.SingleProduct;
import com.robot.baselibs.model.order.WechatPayInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderService {

    /**
     * The order payment calls use the orders paths, which are separate from the membership payment
     * paths in MembersService.
     */
    @POST("rest/orders/wxPay")
    Observable<BaseResponse<WechatPayInfo>> getWechatPayInfo(@Body Map<String, Object> param);

    @POST("rest/orders/aliPayForApp")
    Observable<BaseResponse<AliPayInfo>> getAliPayInfo(@Body Map<String, Object> param);

    /**
     * Returns the user's orders as a NewBasePageBean page.
     */
    @POST("rest/orders/listUserOrders")
    Observable<BaseResponse<NewBasePageBean<OrderListBean>>> listUserOrders(@Body Map<String, Object> body);

    /**
     * Returns an untyped Object payload, as confirmAccept and orderRemove also do.
     */
    @POST("rest/orders/cancelOrder")
    Observable<BaseResponse<Object>> cancelOrder(@Body Map<String, Object> body);
    /**
     * 确认收货
     * @param param
     * @return
     */
    @POST("rest/orders/confirmAccept")
    Observable<BaseResponse<Object>> confirmAccept(@Body Map<String, Object> param);
    /**
     * 查看订单
     * @param param
     * @return
     */
    @POST("rest/orders/view")
    Observable<BaseResponse<OrderDetailBean>> ordersView(@Body Map<String, Object> param);

    /**
     * The body is the List of SingleProduct items itself, serialized by the converter, rather than
     * a key-value map.
     */
    @POST("rest/orders/checkOrderPostAndPick")
    Observable<BaseResponse<CheckOrderPostAndPickBean>> checkOrderPostAndPick(@Body List<SingleProduct> param);
    
    @POST("rest/orders/remove")
    Observable<BaseResponse<Object>> orderRemove(@Body Map<String, Object> param);
}
