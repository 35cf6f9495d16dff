/*
 * Holds two environment flags as final instance fields, plus three private nested holders that
 * have the same String slots.
 */
package com.robot.baselibs.common;

public class EnvironmentConfig {

    /**
     * true为正式环境 false为测试环境
     */
    public final boolean isProd = true;

    /**
     * Both flags are final and set inline, so every instance has the same values and switching
     * environment means editing this source.
     */
    public final boolean isTest=false;

    /**
     * Pic, Web and App each declare the same five String slots, one for each named environment.
     */
    private class Pic {
        private String dev;
        private String localByGY;
        private String localByZFY;
        private String readyRelease;
        private String release;
    }

    private class Web {
        private String dev;
        private String localByGY;
        private String localByZFY;
        private String readyRelease;
        private String release;
    }

    private class App {
        private String dev;
        private String localByGY;
        private String localByZFY;
        private String readyRelease;
        private String release;
    }
}
