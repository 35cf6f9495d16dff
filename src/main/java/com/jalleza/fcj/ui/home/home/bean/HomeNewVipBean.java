/*
 * Holds a new-member offer: an envelope amount, a member level, an image, a remaining time, a
 * title, a description, valid hours, a goods list and the page data for that list. Unlike the home
 * beans, its getters return fields as stored, so unset object fields read as null and unset
 * numbers as 0, and callers must check for null. It implements Serializable so it can be written
 * with Java serialization, which also covers the goods list and page fields.
 */
package com.jalleza.fcj.ui.home.home.bean;

import com.elnonex.baselib.api.bean.BasePageBean;

import java.io.Serializable;
import java.util.List;

public class HomeNewVipBean implements Serializable {

    /**
     * A double, so the amount can hold fractions. It reads 0.0 when the payload leaves it out.
     */
    private double envelope;
    private int memberLevel;
    private String newMemberImg;
    private int    remainTime;
    private String title;
    private String desc;
    private int    validHours;
    private List<HomeNewVipGoods> goods;
    private BasePageBean          goodsPage;

    public BasePageBean getGoodsPage() {
        return goodsPage;
    }

    public void setGoodsPage(BasePageBean goodsPage) {
        this.goodsPage = goodsPage;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getEnvelope() {
        return envelope;
    }

    public void setEnvelope(double envelope) {
        this.envelope = envelope;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getNewMemberImg() {
        return newMemberImg;
    }

    public void setNewMemberImg(String newMemberImg) {
        this.newMemberImg = newMemberImg;
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getValidHours() {
        return validHours;
    }

    public void setValidHours(int validHours) {
        this.validHours = validHours;
    }

    public List<HomeNewVipGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<HomeNewVipGoods> goods) {
        this.goods = goods;
    }
}
