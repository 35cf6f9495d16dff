/*
 * Empty Retrofit service interface that declares no endpoints.
 */
package com.robot.baselibs.common.api;

public interface UserActivityService {

}
