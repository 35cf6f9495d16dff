/*
 * A getter-only answer object. The two flags are ints, so checks compare them against 1 rather
 * than test a boolean, and a missing flag reads 0, meaning no.
 */
package com.jalleza.fcj.ui.myInfo.bean;

import java.io.Serializable;

/**
 * "checkVersion" answer: whether an update is needed or forced (1 = yes), the new version, its
 * notes and the APK address. Serializable, as the update dialog receives it in a Bundle.
 */
public class VersionInfoBean implements Serializable {
    private int isNeedUpdate;
    private int isForceUpdate;
    private String version;
    private String versionInfo;
    private String url;

    public int getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public String getUrl() {
        return url;
    }
}
