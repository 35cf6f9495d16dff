/*
 * String keys for in-app event broadcasts such as an order list refresh and store, courier or
 * address picks; a sender and its listener pair up only when they use an equal string, so the
 * value, not the constant's name, decides who receives what.
 */
package com.lannetra.personal.configs;

public class LiveDataConstants {

    /**
     * 订单列表刷新广播
     */
     public static final String PERSONAL_ORDER_LIST_REFRESH="personal_order_list_refresh";


    /**
     * 物流公司选择广播
     */
    public static final String PERSONAL_EXPRESS_COMPANY_SELECT="personal_express_company_select";

    /**
     * 选择购买自提门店地址
     */
    public static final String PERSONAL_SELECT_SHOP_ADDRESS="personal_select_shop_address";

    /**
     * 选择退货门店地址
     */
    public static final String PERSONAL_AFTER_SALE_SELECT_SHOP_ADDRESS="personal_select_shop_address";

    /**
     * 选择售后收货地址，退货地址用的
     */
    public static final String PERSONAL_AFTER_SALE_SELECT_SHOP_ADDRESS_2="personal_after_sale_select_shop_address";

    /**
     * 选择售后中的物流公司
     */
    public static final String PERSONAL_SELECT_POST_AFTER_SALE="personal_select_post_after_sale";
}
