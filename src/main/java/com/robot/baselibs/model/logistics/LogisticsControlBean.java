/*
 * Holds one step of a parcel's tracking history, a status text and the time it happened, both kept
 * as the server's strings and readable only.
 */
package com.robot.baselibs.model.logistics;

import java.io.Serializable;

/**
 * 物流轨迹的一个节点
 */
public class LogisticsControlBean implements Serializable {
    private String status;
    private String time;

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
