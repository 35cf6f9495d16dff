package com.jalleza.fcj.ui.goodsDetail.bean;

/**
 * The SKU choice of a goods (rest/goods/skuView): spec names and values, one SkuValueGroupBean per
 * SKU with its price and stock, and the values selected so far. Fields and nested beans are those
 * of the base entity.
 */
public class SkuInfoEntity extends com.robot.baselibs.model.goods.SkuInfoEntity {
}
