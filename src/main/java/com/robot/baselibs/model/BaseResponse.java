/*
 * Read-only, with no setters, so Gson fills the fields by reflection; RobotBaseApi reads code to
 * decide whether to throw.
 */
package com.robot.baselibs.model;

/**
 * 接口返回的外壳 {code, message, data}：code 200 成功，-2 / -4 登录失效
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
