/*
 * Data for one discount section of the home page; activityInfoId identifies the activity the
 * section belongs to.
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页折扣专区：活动 id、标题、说明和折扣商品。
 */
public class HomeSaleSectionBean {
    private int activityInfoId;
    private String title;
    private String summary;
    private List<DiscountGoodsBean> discountGoodsList;

    public int getActivityInfoId() {
        return activityInfoId;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * A null list becomes a fresh empty list on each call, and that list is never saved into the
     * field.
     */
    public List<DiscountGoodsBean> getDiscountGoodsList() {
        return discountGoodsList == null ? new ArrayList<DiscountGoodsBean>() : discountGoodsList;
    }
}
