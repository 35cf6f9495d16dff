/*
 * Holds a pair of key strings, one for iOS and one for Android, with plain accessors that store
 * and return them unchanged and no check for null or empty.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

public class SecretKeyBean implements Serializable {


    private String iosSecretKey;
    private String androidSecretKey;


    public String getIosSecretKey() {
        return iosSecretKey;
    }

    public void setIosSecretKey(String iosSecretKey) {
        this.iosSecretKey = iosSecretKey;
    }

    public String getAndroidSecretKey() {
        return androidSecretKey;
    }

    public void setAndroidSecretKey(String androidSecretKey) {
        this.androidSecretKey = androidSecretKey;
    }
}
