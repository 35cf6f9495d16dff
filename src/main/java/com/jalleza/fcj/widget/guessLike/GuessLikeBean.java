/*
 * Holds one recommended goods item. Gson fills it from the listGuessSplash response in
 * GuessYouLikeLayout, and AdapterGuessLike reads it to render a grid cell. Flag fields are
 * compared against 1 to mean "on".
 */
package com.jalleza.fcj.widget.guessLike;

public class GuessLikeBean {
    private String goodsId;
    private String name;
    private String cover;
    private float  price;
    /**
     * Price shown to members. For non-members it appears inside the membership price text.
     */
    private float priceVip;
    private int activityInfoId;
    /**
     * Wishlist state; GuessYouLikeLayout flips it between 0 and 1 before it sends the update
     * request.
     */
    private int collectStatus;
    /**
     * Boxed so that a field missing from the JSON stays null instead of failing. The getter maps
     * null to 0.
     */
    private Integer isNew;
    /**
     * 1 selects the new-member price wording and shows the new-member tag in the cell.
     */
    private int isNewMember;
    /**
     * Checked only when isDiscount is not 1, because the discount label takes precedence.
     */
    private int isFlashSale;

    private int isDiscount;



    private float originPrice;

    public Integer getIsNew() {
        // Returns 0 when the field is null, so callers can compare the result with 1 without a
        // null check.
        return isNew == null ? 0 : isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public int getIsNewMember() {
        return isNewMember;
    }

    public void setIsNewMember(int isNewMember) {
        this.isNewMember = isNewMember;
    }

    public int getActivityInfoId() {
        return activityInfoId;
    }

    public void setActivityInfoId(int activityInfoId) {
        this.activityInfoId = activityInfoId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getPriceVip() {
        return priceVip;
    }

    public void setPriceVip(float priceVip) {
        this.priceVip = priceVip;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public int getIsFlashSale() {
        return isFlashSale;
    }

    public void setIsFlashSale(int isFlashSale) {
        this.isFlashSale = isFlashSale;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public float getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(float originPrice) {
        this.originPrice = originPrice;
    }
}
