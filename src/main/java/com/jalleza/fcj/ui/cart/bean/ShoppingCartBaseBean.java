/*
 * Serializable holder for one cart response. It carries two lists of MyMultiItemEntity items,
 * three boxed numeric values, a list of ShoppingCartNewMnRuleBean rules and a list of
 * ShoppingCartNewMnBean groups. Each field has a plain getter and setter with no checks or logic
 * between them.
 */
package com.jalleza.fcj.ui.cart.bean;

import com.jalleza.fcj.ui.cart.adapter.MyMultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ShoppingCartBaseBean implements Serializable{

    /**
     * Setters store the caller's list reference and getters return that same reference, so a
     * change made through either side shows up in this bean.
     */
    private List<MyMultiItemEntity> cartsGoodsList;

    private List<MyMultiItemEntity> cartsInvalidGoodsList;

    /**
     * Because these three values are boxed types, they stay null until set, and unboxing a null
     * one throws NullPointerException.
     */
    private Integer reducedAmount;

    private Integer ruleType;

    private Double envelope;


    /**
     * Java serialization of this bean succeeds only if these list instances and every element in
     * them are serializable as well.
     */
    private List<ShoppingCartNewMnRuleBean> mnAllRulesList;

    private List<ShoppingCartNewMnBean> mnAllCartsGoods;

    public List<ShoppingCartNewMnBean> getMnAllCartsGoods() {
        return mnAllCartsGoods;
    }

    public void setMnAllCartsGoods(List<ShoppingCartNewMnBean> mnAllCartsGoods) {
        this.mnAllCartsGoods = mnAllCartsGoods;
    }

    public List<ShoppingCartNewMnRuleBean> getMnAllRulesList() {
        return mnAllRulesList;
    }

    public void setMnAllRulesList(List<ShoppingCartNewMnRuleBean> mnAllRulesList) {
        this.mnAllRulesList = mnAllRulesList;
    }

    public List<MyMultiItemEntity> getCartsInvalidGoodsList() {
        return cartsInvalidGoodsList;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public Double getEnvelope() {
        return envelope;
    }

    public void setEnvelope(Double envelope) {
        this.envelope = envelope;
    }

    public void setCartsInvalidGoodsList(List<MyMultiItemEntity> cartsInvalidGoodsList) {
        this.cartsInvalidGoodsList = cartsInvalidGoodsList;
    }

    public Integer getReducedAmount() {
        return reducedAmount;
    }

    public void setReducedAmount(Integer reducedAmount) {
        this.reducedAmount = reducedAmount;
    }

    public List<MyMultiItemEntity> getCartsGoodsList() {
        return cartsGoodsList;
    }

    public void setCartsGoodsList(List<MyMultiItemEntity> cartsGoodsList) {
        this.cartsGoodsList = cartsGoodsList;
    }
}
