/*
 * Integer codes for the three after-sale kinds: refund only, return with refund, and exchange of
 * goods.
 */
package com.lannetra.personal.configs;

public class AfterSaleConstants {

    /**
     * 售后类型，仅退款
     */
    public static final int AFTER_SALE_TYPE_MONEY=1;

    /**
     * 售后类型，退货退款
     */
    public static final int AFTER_SALE_TYPE_STORE_MONEY=2;

    /**
     * 售后类型，换货
     */
    public static final int AFTER_SALE_TYPE_UPDATE_STORE=3;
}
