package com.robot.baselibs.model;

import java.io.Serializable;

/**
 * 奖励信息（rest/users/rewardInfo）；base 的调用方没有读取其中的字段
 */
public class RewardInfoBean implements Serializable {
}
