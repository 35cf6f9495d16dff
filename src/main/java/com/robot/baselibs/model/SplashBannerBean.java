package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 启动页广告（rest/splashActivity/listAppSplash）；base 的调用方没有读取其中的字段
 */
public class SplashBannerBean implements Serializable {
}
