/*
 * Deserialised reply envelope. Code and data are only set by parsing, while message and apiName
 * can be overwritten afterwards through their setters.
 */
package com.elnonex.baselib.api.bean;

/**
 * 接口返回的外壳 {code, message, data}；apiName 由 BaseSuccessObserver 填上，说明是哪个接口的返回
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;
    /**
     * Null until setApiName is called.
     */
    private String apiName;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }
}
