/*
 * Groups the travel-life and local-specialty blocks: a title and a description plus two lists of
 * HomeSubjectBean. Its getters return an empty string or a fresh empty ArrayList when a field is
 * null. The nested static LabelListBean holds a label's title, summary, activity id and activity
 * type, and it can be created without an outer instance.
 */
package com.robot.baselibs.model.homepage;

import java.util.ArrayList;

public class HomeLifeAndSpecial {
    private String lifeTitle;
    private String lifeDesc;
    //出行生活区块数据
    private ArrayList<HomeSubjectBean> contentsLifeList;
    //特产直达区块数据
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
        // The empty list returned for a null field is new on each call and not stored, so add
        // items through setContentsLifeList; the same holds for the special-life list below.
        return contentsLifeList == null ? new ArrayList<>() : contentsLifeList;
    }

    public void setContentsLifeList(ArrayList<HomeSubjectBean> contentsLifeList) {
        this.contentsLifeList = contentsLifeList;
    }

    public ArrayList<HomeSubjectBean> getContentsSpecialLifeList() {
        return contentsSpecialLifeList == null ? new ArrayList<>() : contentsSpecialLifeList;
    }

    public void setContentsSpecialLifeList(ArrayList<HomeSubjectBean> contentsSpecialLifeList) {
        this.contentsSpecialLifeList = contentsSpecialLifeList;
    }




    /**
     * Its int fields read 0 when never set, and title starts as an empty string. setTitle(null)
     * still stores null, and getTitle then returns it. summary has no default at all.
     */
    public static class LabelListBean {
        private String title = "";
        private String summary;
        private int activityInfoId;
        private int activityType;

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
