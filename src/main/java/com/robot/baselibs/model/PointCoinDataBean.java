/*
 * Read-only record of one points entry. integral holds the amount as an int and createTime stays
 * an unparsed String. source and type are plain ints with no validation, so an absent code reads
 * as 0.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 一条积分记录；source 1 增加 2 减少，type 为来源（见 MyScoreRecordItemViewModel）
 */
public class PointCoinDataBean implements Serializable {
    private int source;
    private int type;
    private int integral;
    private String orderId;
    private String createTime;

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public int getIntegral() {
        return integral;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCreateTime() {
        return createTime;
    }
}
