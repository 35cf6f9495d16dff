/*
 * Holds integer status codes as constants for comparing against response codes; the class has no
 * behavior.
 */
package com.robot.baselibs.common.domain;

/**
 * http 异常状态码.
 *
 */

public class HttpStatusCode {

    //Token不合法
    public static final int TOKEN_INVAILD = -2;

    /**
     * Values from 401 to 504 match the standard HTTP status codes of the same meaning, unlike the
     * negative token code above.
     */
    public static final int UNAUTHORIZED = 401; // 权限不足，需要重新登录
    public static final int FORBIDDEN = 403;  // 权限不足，且客户端重新登录也无法解决
    public static final int NOT_FOUND = 404;  //不存在的路由

    public static final int REQUEST_TIMEOUT = 408; //请求超时
    public static final int INTERNAL_SERVER_ERROR = 500; //服务器内部错误（绝大多数服务端程序异常引起）
    public static final int BAD_GATEWAY = 502;//错误网关 （服务器上的网关或者代理返回了错误的响应）
    public static final int SERVICE_UNAVAILABLE = 503;//服务不可用（服务器暂时过载或维护或正在重启）
    public static final int GATEWAY_TIMEOUT = 504;//网关超时 (网关或者代理的服务器无法及时的从上游获得响应,或查询的数据量太大)
}
