/*
 * A getter-only record of one income line. The codes are ints, so a value outside the listed ones
 * matches no status, and the type name arrives as text beside the numeric type.
 */
package com.jalleza.fcj.ui.myInfo.bonus.bean;

/**
 * One bonus income record: amount and sign (source 1 = in), status (1 pending, 2 settled,
 * 3 expired, 4 withdrawn) and whether it can be withdrawn, its type, the order or invitee it came
 * from, and when.
 */
public class CashInBean {
    private double cash;
    private int source;
    private int cashStatus;
    private boolean available;
    private int type;
    private String typeName;
    private String orderId;
    /**
     * orderId and inviteeMobile name two different origins. Strings left out of the answer stay
     * null.
     */
    private String inviteeMobile;
    private String changeTime;

    public double getCash() {
        return cash;
    }

    public int getSource() {
        return source;
    }

    public int getCashStatus() {
        return cashStatus;
    }

    public boolean isAvailable() {
        return available;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getInviteeMobile() {
        return inviteeMobile;
    }

    public String getChangeTime() {
        return changeTime;
    }
}
