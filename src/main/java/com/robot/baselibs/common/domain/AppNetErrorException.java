package com.robot.baselibs.common.domain;

/**
 * App 网络异常.
 *
 */

public class AppNetErrorException extends RuntimeException {

}
