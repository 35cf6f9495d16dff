/*
 * Unchecked, so it can be thrown from a Retrofit converter and reach the caller's error handler.
 * code and msg are final and set once, and msg also serves as the exception's own message.
 */
package com.robot.baselibs.exception;

/**
 * 接口返回的业务错误（code 不是 200），带服务端的 code 和 message；-2 / -4 表示登录失效
 */
public class LocalException extends RuntimeException {
    private final int code;
    private final String msg;

    public LocalException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * 同 getCode()
     */
    public int getErrorCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 形如 LocalException{code=4012, message='...', }，领券处按 code 和 message='...' 读出提示
     */
    @Override
    public String toString() {
        return "LocalException{code=" + code + ", message='" + msg + "', }";
    }
}
