/*
 * Integer codes 1 to 8 for refund states, from awaiting an application through agreed, awaiting
 * refund, awaiting goods, refunded, rejected, closed and cancelled; each code is used once.
 */
package com.lannetra.personal.configs;

public class RefundStatusConstants {
    /**
     * 待申请退款(订单的)
     */
    public static final int REFUND_PENDING_APPLY=1;
    /**
     * 已关闭(退款)
     */
    public static final int REFUND_CLOSE=2;

    /**
     *   已拒绝，3
     */
    public static final int REFUND_REJECT=3;

    /**
     * 已同意申请，4
     */
    public static final int REFUND_APPLY_AGREE=4;

    /**
     * 已退款，5
     */
    public static final int REFUND_SUCCESS=5;

    /**
     * 待退款
     */
    public static final int REFUND_PENDING_REFUND=6;

    /**
     * 待收货
     */
    public static final int REFUND_GOODS_ING=7;

    /**
     * 已取消，8
     */
    public static final int REFUND_CANCEL=8;
}
