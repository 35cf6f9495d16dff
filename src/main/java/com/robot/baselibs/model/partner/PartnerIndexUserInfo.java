/*
 * Holds the user profile on the city partner home screen, every value a string: avatar, background
 * and images, two QR codes, nickname, phone, user number, protocol and end time. Nothing is parsed
 * here, so endTime stays in whatever text form the server sends.
 */
package com.robot.baselibs.model.partner;

import java.io.Serializable;

/**
 * 城市合伙人首页里的用户信息
 */
public class PartnerIndexUserInfo implements Serializable {
    private String avatar;
    private String background;
    private String endTime;
    private String images;
    private String miniQrcode;
    private String mobile;
    private String nickname;
    private String protocol;
    private String qrcode;
    private String userNO;

    public String getAvatar() {
        return avatar;
    }

    public String getBackground() {
        return background;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getImages() {
        return images;
    }

    public String getMiniQrcode() {
        return miniQrcode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getUserNO() {
        return userNO;
    }
}
