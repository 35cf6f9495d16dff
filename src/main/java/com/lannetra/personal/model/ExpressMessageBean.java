/*
 * Plain holder with no logic. The time is free text and is never parsed, and both fields stay null
 * until set.
 */
package com.lannetra.personal.model;

/**
 * One logistics trace message: what happened and when.
 */
public class ExpressMessageBean {
    private String status;
    private String time;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
