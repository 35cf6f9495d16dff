/*
 * Holds the fields of a WeChat payment order, read-only. The getter names yield the Json keys
 * appid, partnerid, prepayid, packageValue, noncestr, timestamp and sign, and these are exactly
 * the keys PayUtils.wechatPay reads. Renaming a field breaks that match and leaves the matching
 * PayReq value null.
 */
package com.robot.baselibs.model.order;

import java.io.Serializable;

/**
 * 微信支付参数；经 fastjson 转成 Json 交给 PayUtils.wechatPay 组成 PayReq
 */
public class WechatPayInfo implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
