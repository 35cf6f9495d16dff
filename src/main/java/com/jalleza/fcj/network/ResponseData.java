/*
 * Read-only bean filled by Gson; data is untyped, so Gson fills it with maps, lists, strings,
 * doubles or booleans.
 */
package com.jalleza.fcj.network;

/**
 * The reply of a legacy API call: {code, msg, data}; 200 is success.
 */
public class ResponseData {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
