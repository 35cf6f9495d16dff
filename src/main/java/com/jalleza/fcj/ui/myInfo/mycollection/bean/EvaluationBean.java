/*
 * Holds a list of collected content items, each with an id, title, summary and cover, read only
 * through getters.
 */
package com.jalleza.fcj.ui.myInfo.mycollection.bean;

import java.util.List;

/**
 * "userCollectionList" answer: a page of the articles or subjects the user collected.
 */
public class EvaluationBean {

    public static class DataBean {
        /**
         * Has no setter and no initial value, so it stays null unless filled from outside the
         * class; callers should check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** A collected content item: its id, title, summary and cover. */
        public static class ListBean {
            private int contentId;
            private String title;
            private String summary;
            private String cover;

            public int getContentId() {
                return contentId;
            }

            public String getTitle() {
                return title;
            }

            public String getSummary() {
                return summary;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
