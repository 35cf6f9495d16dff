/*
 * Holds one image path String. It is read-only, and no constructor or setter assigns it.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;

/**
 * 一张图片的相对地址
 */
public class PictureUrlBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
