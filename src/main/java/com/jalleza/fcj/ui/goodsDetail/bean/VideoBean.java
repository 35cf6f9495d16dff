package com.jalleza.fcj.ui.goodsDetail.bean;

/**
 * One video of a goods (url, cover, type), as the base bean holds it.
 */
public class VideoBean extends com.robot.baselibs.model.goods.VideoBean {
}
