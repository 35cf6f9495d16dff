package com.robot.baselibs.model.logistics;

import java.io.Serializable;

/**
 * 订单的物流单（rest/ordersExpress/listLogisticsByOrderId）；调用方没有读取其中的字段
 */
public class LogisticsByOrderBean implements Serializable {
}
