package com.qiyukf.unicorn.api;

/** Stand-in for the Qiyu customer-service SDK (not served here): the settings given to Unicorn.init. */
public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
