/*
 * Bean of two int flags filled by Gson, with no accessors.
 */
package com.jalleza.fcj.model;

/**
 * The app's global settings (rest/common/getConfig): whether the agreement and the guide are
 * shown (1 shown). Nothing in the app asks for them yet.
 */
public class UpConfigInfoEntity {

    private int appSplashAgreement;
    private int showGuideView;
}
