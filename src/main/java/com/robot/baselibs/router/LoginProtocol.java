/*
 * Login route constant; LOGIN evaluates to "/login/login", built from PART.
 */
package com.robot.baselibs.router;

public interface LoginProtocol extends BaseRouteProtocol{
    String PART="/login/";
    public static final String LOGIN = PART + "login";
}
