package com.jalleza.fcj.ui.home.home.bean;

/**
 * 首页轮播：the app's name for the base layer's banner bean (cover, skipType, skipContent).
 */
public class BannerBean extends com.robot.baselibs.model.homepage.BannerBean {
}
