package com.jalleza.fcj.ui.login.bean;

/**
 * Body of the WeChat and QQ login calls: the platform's access token and openId; type 1 marks
 * WeChat and is left out (null) for QQ.
 */
public class ReqWechatLoginBean {
    private String accessToken;
    private String openId;
    private Integer type;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
