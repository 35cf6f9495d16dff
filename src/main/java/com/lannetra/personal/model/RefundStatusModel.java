/*
 * Text-only holder: the time is kept as the string it was given and never parsed, and both fields
 * are null until set.
 */
package com.lannetra.personal.model;

/**
 * One step of the refund progress: its name and the time it was reached.
 */
public class RefundStatusModel {
    private String statusName;
    private String statusTime;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }
}
