/*
 * Holds one flag saying whether notifications are enabled, with a getter and a setter.
 */
package com.jalleza.fcj.ui.web.bean;

public class NotificationWebBean {
    private boolean isNotificationEnabled;

    public boolean isNotificationEnabled() {
        return isNotificationEnabled;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        isNotificationEnabled = notificationEnabled;
    }
}
