package com.robot.baselibs.router;

public interface BaseRouteProtocol {
    public static final String SCHEME = "native";
    public static final String HOST = "app.example";
    public static final String PATH = SCHEME + "://" + HOST;
}
