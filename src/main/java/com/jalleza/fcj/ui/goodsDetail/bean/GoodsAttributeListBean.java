package com.jalleza.fcj.ui.goodsDetail.bean;

/**
 * One attribute of a goods with its values, as the base bean holds it.
 */
public class GoodsAttributeListBean extends com.robot.baselibs.model.goods.GoodsAttributeListBean {
}
