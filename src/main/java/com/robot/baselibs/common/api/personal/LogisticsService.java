package com.robot.baselibs.common.api.personal;

import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.logistics.LogisticsBaseBean;
import com.robot.baselibs.model.logistics.LogisticsByOrderBean;
import com.robot.baselibs.model.logistics.LogisticsControlBaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 物流信息
 */
public interface LogisticsService {

    /**
     * 按订单查询物流列表
     */
    @POST("rest/ordersExpress/listLogisticsByOrderId")
    Observable<BaseResponse<List<LogisticsByOrderBean>>> listLogisticsByOrderId(@Body Map<String, Object> params);

    /**
     * 订单物流信息请求
     */
    @POST("rest/ordersExpress/viewOrderLogistics")
    Observable<BaseResponse<LogisticsBaseBean>> viewOrderLogistics(@Body Map<String, Object> params);

    /**
     * 物流信息请求
     */
    @POST("rest/ordersExpress/viewLogisticsInfo")
    Observable<BaseResponse<LogisticsControlBaseBean>> viewLogisticsInfo(@Body Map<String, Object> params);

}
