/*
 * Holds the share-order block: the server's flat shareList and a grouping derived from it in
 * mData, which only the setter fills.
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.util.List;

/**
 * 首页晒单：标题、说明、晒单列表 (shareList) 和按两个一组分好的列表 (mData, set by
 * BizUtils.prepareShareInfo).
 */
public class HomeShareOrderBean {
    private String title;
    private String summary;
    private List<ShareListDataBean> shareList;
    /**
     * It is transient, so serializers that honour the modifier neither read nor write it. It stays
     * null until setmData is called, and getmData returns that null unchanged.
     */
    private transient List<List<ShareListDataBean>> mData;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public List<ShareListDataBean> getShareList() {
        return shareList;
    }

    public List<List<ShareListDataBean>> getmData() {
        return mData;
    }

    public void setmData(List<List<ShareListDataBean>> mData) {
        this.mData = mData;
    }
}
