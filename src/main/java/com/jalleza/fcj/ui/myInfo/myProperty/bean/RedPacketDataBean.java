/*
 * A Serializable, getter-only record. The amount is a float but the running balance a double, and
 * status is an int code that reads 0 when absent, which is none of the listed states.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.bean;

import java.io.Serializable;

/**
 * One red-packet record ("userEnvelopeLogsStatistics" list, also the new-user envelope): amount,
 * balance after it, status (1 pending, 2 usable, 3 expired, 4 used), what it came from (type name,
 * order or card number) and when.
 */
public class RedPacketDataBean implements Serializable {
    private float envelope;
    private double momentEnvelope;
    private int envelopeStatus;
    private String typeName;
    /**
     * orderId and cardsCode each stay null when the answer omits them, so show whichever is
     * present.
     */
    private String orderId;
    private String cardsCode;
    private String changeTime;

    public float getEnvelope() {
        return envelope;
    }

    public double getMomentEnvelope() {
        return momentEnvelope;
    }

    public int getEnvelopeStatus() {
        return envelopeStatus;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCardsCode() {
        return cardsCode;
    }

    public String getChangeTime() {
        return changeTime;
    }
}
