/*
 * Serializable holder pairing two int values with a list of MyMultiItemEntity items. The ints
 * default to 0 until set, while the list stays null and is stored and returned by reference
 * without copying.
 */
package com.jalleza.fcj.ui.cart.bean;

import com.jalleza.fcj.ui.cart.adapter.MyMultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartNewMnBean implements Serializable {

    private int descActivityId;

    private int typeCode;


    private List<MyMultiItemEntity> mnCartsGoodsList;


    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public int getDescActivityId() {
        return descActivityId;
    }

    public void setDescActivityId(int descActivityId) {
        this.descActivityId = descActivityId;
    }

    public List<MyMultiItemEntity> getMnCartsGoodsList() {
        return mnCartsGoodsList;
    }

    public void setMnCartsGoodsList(List<MyMultiItemEntity> mnCartsGoodsList) {
        this.mnCartsGoodsList = mnCartsGoodsList;
    }
}
