/*
 * Read-only holder for a header block: three text fields plus a list of content entries. No
 * constructor or setter assigns them, so each stays null until reflection fills it.
 */
package com.robot.baselibs.model;

import java.io.Serializable;
import java.util.List;

/**
 * 生活研究所头部（rest/contents/lifeHeadDetail）
 */
public class LifeHeadDetailBean implements Serializable {
    private String title;
    private String subtitle;
    private String backgroundImage;
    /**
     * The list is returned by reference. Changes made through getContents change this object's
     * list.
     */
    private List<LifeHeadDetailContentBean> contents;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public List<LifeHeadDetailContentBean> getContents() {
        return contents;
    }
}
