/*
 * Read-only flags checked before an after-sale request: an order status code, an int refund flag
 * and a boolean for exchange support. These default to 0 or false when absent.
 */
package com.robot.baselibs.model.aftersale;

import java.io.Serializable;

/**
 * 申请售后前的订单商品：status 为订单状态，isRefund 1 可退款
 */
public class OrderGoodsDetailEntity implements Serializable {
    private int status;
    private int isRefund;
    private boolean supportExchangeGoods;

    public int getStatus() {
        return status;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public boolean isSupportExchangeGoods() {
        return supportExchangeGoods;
    }
}
