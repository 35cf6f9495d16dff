/*
 * Same shape as DiscountIndexBean, a cover string plus a page of DiscountIndexGoodsBean, but the
 * page sits under the name goodsList instead of pageInfo.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

public class NDiscountIndexBean implements Serializable {

    private String cover;
    private NewBasePageBean<DiscountIndexGoodsBean> goodsList;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public NewBasePageBean<DiscountIndexGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(NewBasePageBean<DiscountIndexGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

}
