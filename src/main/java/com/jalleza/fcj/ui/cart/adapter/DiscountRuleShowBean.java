/*
 * Holds three display strings and a boxed saved amount, each filled through a setter. Only the
 * three strings have getters.
 */
package com.jalleza.fcj.ui.cart.adapter;

/**
 * What the header of an M-N promotion group shows: the tag ("满M件享" or "已优惠…"), the discount
 * ("N折"), the hint of how many pieces are missing, and the amount saved so far.
 */
public class DiscountRuleShowBean {

    private String mnTag;
    private String mnDiscount;
    private String mnDiscountRule;
    /**
     * Boxed, so it is null rather than 0.0 until setDiscountPrice runs.
     */
    private Double discountPrice;

    public String getMnTag() {
        return mnTag;
    }

    public void setMnTag(String mnTag) {
        this.mnTag = mnTag;
    }

    public String getMnDiscount() {
        return mnDiscount;
    }

    public void setMnDiscount(String mnDiscount) {
        this.mnDiscount = mnDiscount;
    }

    public String getMnDiscountRule() {
        return mnDiscountRule;
    }

    public void setMnDiscountRule(String mnDiscountRule) {
        this.mnDiscountRule = mnDiscountRule;
    }

    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }
}
