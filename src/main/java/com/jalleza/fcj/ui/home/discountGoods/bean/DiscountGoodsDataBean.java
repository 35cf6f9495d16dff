/*
 * A read-only pair for the discount area: a cover string and one BasePageBean page, both set only
 * by deserialization.
 */
package com.jalleza.fcj.ui.home.discountGoods.bean;

import com.elnonex.baselib.api.bean.BasePageBean;

/**
 * 折扣专区：头图和一页折扣商品。
 */
public class DiscountGoodsDataBean {
    private String cover;
    private BasePageBean pageInfo;

    public String getCover() {
        return cover;
    }

    public BasePageBean getPageInfo() {
        return pageInfo;
    }
}
