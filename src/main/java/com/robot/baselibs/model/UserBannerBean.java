package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 积分页里的活动横幅（userActivityEntity）；base 的调用方没有读取其中的字段
 */
public class UserBannerBean implements Serializable {
}
