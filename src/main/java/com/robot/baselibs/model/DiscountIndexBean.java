/*
 * Pairs a cover string with one page of discounted goods, held in a NewBasePageBean typed to
 * DiscountIndexGoodsBean.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

public class DiscountIndexBean implements Serializable {

    private String cover;
    /**
     * Same page type as the goodsList field of NDiscountIndexBean.
     */
    private NewBasePageBean<DiscountIndexGoodsBean> pageInfo;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public NewBasePageBean<DiscountIndexGoodsBean> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(NewBasePageBean<DiscountIndexGoodsBean> pageInfo) {
        this.pageInfo = pageInfo;
    }

}
