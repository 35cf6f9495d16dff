/*
 * Carries a life block's title, description and two lists of HomeSubjectBean entries. Its getters
 * turn a null string into "" and a null list into a new empty ArrayList that is not stored back.
 * The nested LabelListBean is a separate plain holder for an activity id, an activity type, a
 * summary and a title, and its getters return the fields unchanged.
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.util.ArrayList;

public class HomeLifeAndSpecial {
    private String lifeTitle;
    private String lifeDesc;
    private ArrayList<HomeSubjectBean> contentsLifeList;
    private ArrayList<HomeSubjectBean> contentsSpecialLifeList;

    public String getLifeTitle() {
        return lifeTitle == null ? "" : lifeTitle;
    }

    public void setLifeTitle(String lifeTitle) {
        this.lifeTitle = lifeTitle;
    }

    public String getLifeDesc() {
        return lifeDesc == null ? "" : lifeDesc;
    }

    public void setLifeDesc(String lifeDesc) {
        this.lifeDesc = lifeDesc;
    }

    public ArrayList<HomeSubjectBean> getContentsLifeList() {
        return contentsLifeList == null ? new ArrayList<HomeSubjectBean>() : contentsLifeList;
    }

    public void setContentsLifeList(ArrayList<HomeSubjectBean> contentsLifeList) {
        this.contentsLifeList = contentsLifeList;
    }

    public ArrayList<HomeSubjectBean> getContentsSpecialLifeList() {
        return contentsSpecialLifeList == null ? new ArrayList<HomeSubjectBean>() : contentsSpecialLifeList;
    }

    public void setContentsSpecialLifeList(ArrayList<HomeSubjectBean> contentsSpecialLifeList) {
        this.contentsSpecialLifeList = contentsSpecialLifeList;
    }

    public static class LabelListBean {
        private int activityInfoId;
        private int activityType;
        private String summary;
        /**
         * Starts as "" so getTitle gives a non-null value until setTitle is called, while summary
         * has no default and stays null until set. Calling setTitle(null) makes getTitle return
         * null.
         */
        private String title = "";

        public int getActivityInfoId() {
            return activityInfoId;
        }

        public void setActivityInfoId(int activityInfoId) {
            this.activityInfoId = activityInfoId;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
