package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK (not served here): takes the platform ids the app sets. No
 * platform is ever reached, so they are not kept.
 */
public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
