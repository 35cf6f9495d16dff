package com.jalleza.fcj.ui.goodsDetail.bean;

/**
 * One picture of a goods comment, as the base bean holds it.
 */
public class PictureBean extends com.robot.baselibs.model.goods.PictureBean {
}
