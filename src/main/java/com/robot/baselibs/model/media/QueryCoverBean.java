/*
 * Describes the cover of one media category: its title texts, its image and listSize, a count that
 * reads 0 when the server leaves it out.
 */
package com.robot.baselibs.model.media;

import java.io.Serializable;

/**
 * 影音分类的封面
 */
public class QueryCoverBean implements Serializable {
    private String title;
    private String subhead;
    private String summary;
    private String cover;
    private int listSize;

    public String getTitle() {
        return title;
    }

    public String getSubhead() {
        return subhead;
    }

    public String getSummary() {
        return summary;
    }

    public String getCover() {
        return cover;
    }

    public int getListSize() {
        return listSize;
    }
}
