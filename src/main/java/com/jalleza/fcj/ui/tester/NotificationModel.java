/*
 * Fills a unicast Android push message: the constructor sets the app key and master secret, and
 * setDeviceToken names the one device that receives it.
 */
package com.jalleza.fcj.ui.tester;

public class NotificationModel extends AndroidNotification {

    public NotificationModel(String appKey, String appMasterSecret) throws Exception {
        setAppMasterSecret(appMasterSecret);
        setPredefinedKeyValue("appkey", appKey);
        setPredefinedKeyValue("type", "unicast");
    }

    public void setDeviceToken(String token) throws Exception {
        this.setPredefinedKeyValue("device_tokens", token);
    }
}
