/*
 * Shared user-facing error messages and the numeric codes that server responses carry.
 */
package com.robot.baselibs.common;

public class BaseResponseCode {

    /**
     * 默认错误提示信息
     */
    public static final String UNKNOWN_ERROR = "哎呀，服务器开小差了";

    /**
     * 网络检查
     */
    public static final String NET_NO_CONNECT_ERROR = "请检查您的网络是否连接哦";

    /**
     * Boxed Integer 200 is outside the guaranteed Integer cache range, so compare codes with
     * equals, not ==.
     */
    public static final Integer RESPONSE_SUCCESS = 200;

    public static final Integer RESPONSE_SESSION_OUT_OF_DATE = -2;

    public static final Integer RESPONSE_TOKEN_ERROR = -4;
}
