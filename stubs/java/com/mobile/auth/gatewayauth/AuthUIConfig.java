/*
 * Each setter only stores its value in the settings map under its own name, and nothing in this
 * stub reads the map back, so none of these values reach any screen; the SDK's builder applies
 * them to the auth page it draws.
 */
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Aliyun phone-number auth SDK (not served here): the look of the auth page,
 * each setting kept by its name. The page never shows here.
 */
public class AuthUIConfig {
    private final Map<String, Object> settings = new HashMap<>();

    public static class Builder {
        private final AuthUIConfig config = new AuthUIConfig();

        private Builder set(String name, Object value) {
            config.settings.put(name, value);
            return this;
        }

        public Builder setNavHidden(boolean value) {
            return set("navHidden", value);
        }

        public Builder setLogBtnText(String value) {
            return set("logBtnText", value);
        }

        public Builder setLogoHidden(boolean value) {
            return set("logoHidden", value);
        }

        public Builder setSloganHidden(boolean value) {
            return set("sloganHidden", value);
        }

        public Builder setLogBtnToastHidden(boolean value) {
            return set("logBtnToastHidden", value);
        }

        public Builder setSwitchAccHidden(boolean value) {
            return set("switchAccHidden", value);
        }

        public Builder setPrivacyState(boolean value) {
            return set("privacyState", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return set("numFieldOffsetY", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return set("logBtnOffsetY", value);
        }

        public Builder setLogBtnHeight(int value) {
            return set("logBtnHeight", value);
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            return set("logBtnMarginLeftAndRight", value);
        }

        public Builder setPrivacyOffsetY(int value) {
            return set("privacyOffsetY", value);
        }

        public Builder setLogBtnTextSizeDp(int value) {
            return set("logBtnTextSizeDp", value);
        }

        public Builder setCheckboxHidden(boolean value) {
            return set("checkboxHidden", value);
        }

        public Builder setCheckedImgPath(String value) {
            return set("checkedImgPath", value);
        }

        public Builder setLightColor(boolean value) {
            return set("lightColor", value);
        }

        public Builder setStatusBarColor(int value) {
            return set("statusBarColor", value);
        }

        public Builder setStatusBarUIFlag(int value) {
            return set("statusBarUIFlag", value);
        }

        public Builder setWebNavTextSizeDp(int value) {
            return set("webNavTextSizeDp", value);
        }

        public Builder setStatusBarHidden(boolean value) {
            return set("statusBarHidden", value);
        }

        public Builder setNumberSizeDp(int value) {
            return set("numberSizeDp", value);
        }

        public Builder setAppPrivacyOne(String first, String second) {
            return set("appPrivacyOne", new String[]{first, second});
        }

        public Builder setAppPrivacyTwo(String first, String second) {
            return set("appPrivacyTwo", new String[]{first, second});
        }

        public Builder setPrivacyMargin(int value) {
            return set("privacyMargin", value);
        }

        public Builder setPrivacyBefore(String value) {
            return set("privacyBefore", value);
        }

        public Builder setNumberColor(int value) {
            return set("numberColor", value);
        }

        public Builder setAuthPageActIn(String first, String second) {
            return set("authPageActIn", new String[]{first, second});
        }

        public Builder setAuthPageActOut(String first, String second) {
            return set("authPageActOut", new String[]{first, second});
        }

        public Builder setPageBackgroundPath(String value) {
            return set("pageBackgroundPath", value);
        }

        public Builder setLogoImgPath(String value) {
            return set("logoImgPath", value);
        }

        public Builder setLogBtnBackgroundPath(String value) {
            return set("logBtnBackgroundPath", value);
        }

        public Builder setScreenOrientation(int value) {
            return set("screenOrientation", value);
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
