/*
 * Holds how many units of one goods item went into a parcel; the primitive int reads 0 when the
 * server leaves the field out.
 */
package com.robot.baselibs.model.logistics;

import java.io.Serializable;

/**
 * 包裹里的商品
 */
public class LogisticsGoodsBean implements Serializable {
    private int deliveryNum;

    public int getDeliveryNum() {
        return deliveryNum;
    }
}
