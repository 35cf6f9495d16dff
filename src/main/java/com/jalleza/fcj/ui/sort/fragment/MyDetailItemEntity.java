/*
 * Carries one row of the category detail list, with goods, content and shared-order fields in one
 * class. The type value says which set of fields is filled, and getItemType tells a multi-item
 * adapter which layout to use. Only itemType and collectStatus can change after creation.
 */
package com.jalleza.fcj.ui.sort.fragment;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalleza.fcj.ui.goodsDetail.bean.PictureUrlBean;

import java.util.List;

/**
 * 分类详情列表的一项：商品 (type 0/1)、内容 (type 2, category 0 测评 / 1 专题) 或晒单 (type 3)；
 * itemType picks the row layout (5 = the "related" title row).
 */
public class MyDetailItemEntity implements MultiItemEntity {
    /**
     * Set by the constructor but changeable through setItemType, so a row can be switched to
     * another layout before the adapter draws it.
     */
    private int itemType;
    /**
     * Kept apart from itemType: type describes the data and itemType the row layout, and the two
     * need not match.
     */
    private int type;
    private String goodsId;
    private String name;
    private String cover;
    private double price;
    private double priceVip;
    /**
     * The only data field with a setter, so a collect toggle can update the row without reloading
     * it.
     */
    private int collectStatus;
    private int isNew;
    private int isNewMember;
    private int isDiscount;
    private int isFlashSale;
    private int contentId;
    private int category;
    private String title;
    private String summary;
    private String contentCover;
    private int shareId;
    private String comment;
    private String avatar;
    /**
     * Has no default value, so callers should check for null before reading the pictures.
     */
    private List<PictureUrlBean> sharePictures;

    public MyDetailItemEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceVip() {
        return priceVip;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public int getIsNew() {
        return isNew;
    }

    public int getIsNewMember() {
        return isNewMember;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getIsFlashSale() {
        return isFlashSale;
    }

    public int getContentId() {
        return contentId;
    }

    public int getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getContentCover() {
        return contentCover;
    }

    public int getShareId() {
        return shareId;
    }

    public String getComment() {
        return comment;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<PictureUrlBean> getSharePictures() {
        return sharePictures;
    }
}
