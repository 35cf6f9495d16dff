package com.jalleza.fcj.ui.goodsDetail.bean;

/**
 * One picture of a comment or a share: its url, relative to PIC_BASE_URL. The fields are those of
 * the base bean.
 */
public class PictureUrlBean extends com.robot.baselibs.model.goods.PictureUrlBean {
}
