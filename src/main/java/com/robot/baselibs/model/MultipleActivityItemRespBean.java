/*
 * Pairs one activity's id and name with a single page object. getGoodsList returns that page
 * wrapper, not a list, so items are reached through its getList.
 */
package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 多件多折的一个活动和它的分页商品
 */
public class MultipleActivityItemRespBean implements Serializable {
    private String id;
    private String name;
    private MultipleActivityRespGoodsInfoBean goodsList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public MultipleActivityRespGoodsInfoBean getGoodsList() {
        return goodsList;
    }
}
