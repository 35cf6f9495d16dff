package com.qiyukf.unicorn.api;

/** Stand-in for the Qiyu customer-service SDK (not served here): how chat messages would be notified; no chat runs here. */
public class StatusBarNotificationConfig {
}
