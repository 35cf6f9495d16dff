/*
 * Event pairing a Result (success, fail or cancel) with an extData string; both are set only in
 * the constructor, and no setters exist.
 */
package com.jalleza.fcj.wxapi;

public class WXPayResultEvent {

    private Result result;
    private String extData;

    public WXPayResultEvent(Result result, String extData) {
        this.result = result;
        this.extData = extData;
    }

    public Result getResult() {
        return result;
    }

    public String getExtData() {
        return extData;
    }

    public enum Result {
        success, fail, cancel
    }
}
