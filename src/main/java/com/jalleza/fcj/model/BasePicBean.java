/*
 * Gson-filled bean with one url field, read through getUrl.
 */
package com.jalleza.fcj.model;

/**
 * An uploaded picture: its path on the picture server (uploadPic).
 */
public class BasePicBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
