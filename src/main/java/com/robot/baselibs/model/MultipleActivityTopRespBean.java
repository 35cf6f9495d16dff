/*
 * Header data for the multi-item discount page: a cover, a list of activity ids held as Strings,
 * and coupons held in the nested CouponItem type. Both lists are returned by reference, so changes
 * made through the getters change this object. Only a coupon's status can be changed after
 * loading; every other field keeps what was loaded, or null or 0 when absent.
 */
package com.robot.baselibs.model;

import java.io.Serializable;
import java.util.List;

/**
 * 多件多折活动页头部：封面、活动券、各活动 id
 */
public class MultipleActivityTopRespBean implements Serializable {
    private String cover;
    private List<String> descActivityIds;
    private List<CouponItem> multiActivityCouponVO;

    public String getCover() {
        return cover;
    }

    public List<String> getDescActivityIds() {
        return descActivityIds;
    }

    public List<CouponItem> getMultiActivityCouponVO() {
        return multiActivityCouponVO;
    }

    /**
     * 活动券；status 为领取状态
     */
    public static class CouponItem implements Serializable {
        private String couponId;
        private String name;
        private String multiActivityDescTypeDesc;
        /**
         * Unchecked int. It reads as 0 when the payload omits it.
         */
        private int status;

        public String getCouponId() {
            return couponId;
        }

        public String getName() {
            return name;
        }

        public String getMultiActivityDescTypeDesc() {
            return multiActivityDescTypeDesc;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter on a coupon. It replaces the value with no check, so callers must pass a
         * state the rest of the code understands.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
