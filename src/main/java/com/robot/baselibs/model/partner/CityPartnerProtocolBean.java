package com.robot.baselibs.model.partner;

import java.io.Serializable;

/**
 * 城市合伙人协议（rest/cityPartner/protocol）；调用方没有读取其中的字段
 */
public class CityPartnerProtocolBean implements Serializable {
}
