/*
 * The String constants are user messages passed to onNetError. The Integer codes are compared with
 * BaseResponse.getCode() to choose between success, session expiry and business-error handling.
 */
package com.elnonex.baselib.api;

public class BaseResponseCode {
        /**未知错误*/
        public static final String UNKNOWN_ERROR = "哎呀，服务器开小差了";
        /**无网络连接*/
        public static final String NET_NO_CONNECT_ERROR = "请检查您的网络是否连接哦";
        /**请求成功*/
        public static final Integer RESPONSE_SUCCESS = 200;
        /**token过期，登录失效*/
        public static final Integer RESPONSE_SESSION_OUT_OF_DATE = -2;
        /**token错误，登录失效*/
        public static final Integer RESPONSE_TOKEN_ERROR= -4;
}
