/*
 * Describes one parcel of an order as the server sends it: how it is carried, the courier or
 * express details, and the goods inside. It has only getters, so it is filled by deserialization
 * and never changed by the app.
 */
package com.robot.baselibs.model.logistics;

import java.io.Serializable;
import java.util.List;

/**
 * 一个包裹：postMethod 1 为配送员配送，其余为快递
 */
public class LogisticsOrderBean implements Serializable {
    /**
     * A string, so checking for the courier case compares text with "1" rather than a number.
     */
    private String postMethod;
    private String expressCompany;
    private String expressCompanyId;
    private String expressCode;
    private String deliveryMan;
    private String deliveryManMobile;
    /**
     * Null when the reply has no goods list; nothing here puts an empty list in its place.
     */
    private List<LogisticsGoodsBean> goodsInfoList;

    public String getPostMethod() {
        return postMethod;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressCompanyId() {
        return expressCompanyId;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getDeliveryMan() {
        return deliveryMan;
    }

    public String getDeliveryManMobile() {
        return deliveryManMobile;
    }

    public List<LogisticsGoodsBean> getGoodsInfoList() {
        return goodsInfoList;
    }
}
