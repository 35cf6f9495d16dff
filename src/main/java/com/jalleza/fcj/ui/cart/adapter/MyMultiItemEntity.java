/*
 * Serves both as the server's cart row and as the adapter's row model. Apart from number, the
 * server fields have only getters. getItemType, required by MultiItemEntity, returns whatever
 * setItemType stored, and that value picks the row layout. The remaining mutable fields are screen
 * state that the cart sets and reads on this same object. Being Serializable, a row can be passed
 * between screens with that state intact.
 */
package com.jalleza.fcj.ui.cart.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One cart row as rest/carts/listCarts sends it (type "0" normal, "1" short of stock, "2"/"3"
 * invalid), plus the state the cart screen keeps on it: the adapter item type parsed from type,
 * the checked flag, and for M-N promotion rows the group index, group type and whether the row
 * shows the group header.
 */
public class MyMultiItemEntity implements MultiItemEntity, Serializable {

    private int cartId;
    private String type;
    private String goodsId;
    private String goodsName;
    private String img;
    private String shopId;
    private String shopName;
    private int skuId;
    private int number;
    private int stock;
    private double skuPrice;
    private double priceVip;
    private double newMemberPrice;
    private double joinReducePrice;
    private int goodsType;
    private int isNewMember;
    private boolean hasBuy;
    /**
     * Has the same List<Map<String, String>> shape as SkuValueGroupBean.getValue, and stays null
     * when the reply omits it.
     */
    private List<Map<String, String>> value;

    /**
     * Defaults to 0 until setItemType runs, so a row whose type was never parsed reports item type
     * 0.
     */
    private int itemType;
    /**
     * checked, showSku and showMnDesc start false and change only through their setters.
     */
    private boolean checked;
    private boolean showSku;
    private boolean showMnDesc;
    private boolean mnCartGoods;
    /**
     * Plain ints that default to 0; they carry meaning only after the cart assigns them.
     */
    private int mnType;
    private int mnListIndex;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCartId() {
        return cartId;
    }

    public String getType() {
        return type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImg() {
        return img;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSkuId() {
        return skuId;
    }

    public int getNumber() {
        return number;
    }

    /**
     * The only server field with a setter, so the cart can change the quantity in place. Nothing
     * in this class bounds it by stock.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public int getStock() {
        return stock;
    }

    public double getSkuPrice() {
        return skuPrice;
    }

    public double getPriceVip() {
        return priceVip;
    }

    public double getNewMemberPrice() {
        return newMemberPrice;
    }

    public double getJoinReducePrice() {
        return joinReducePrice;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getIsNewMember() {
        return isNewMember;
    }

    public boolean getHasBuy() {
        return hasBuy;
    }

    public List<Map<String, String>> getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isShowSku() {
        return showSku;
    }

    public void setShowSku(boolean showSku) {
        this.showSku = showSku;
    }

    public boolean isShowMnDesc() {
        return showMnDesc;
    }

    public void setShowMnDesc(boolean showMnDesc) {
        this.showMnDesc = showMnDesc;
    }

    public void setMnCartGoods(boolean mnCartGoods) {
        this.mnCartGoods = mnCartGoods;
    }

    public int getMnType() {
        return mnType;
    }

    public void setMnType(int mnType) {
        this.mnType = mnType;
    }

    public int getMnListIndex() {
        return mnListIndex;
    }

    public void setMnListIndex(int mnListIndex) {
        this.mnListIndex = mnListIndex;
    }
}
