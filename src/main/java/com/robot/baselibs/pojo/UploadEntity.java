/*
 * Holds the address returned for an uploaded file; because it is relative, it needs a base address
 * in front before it can be loaded.
 */
package com.robot.baselibs.pojo;

import java.io.Serializable;

/**
 * 上传文件的结果（rest/common/upload），url 为相对图片地址
 */
public class UploadEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
