/*
 * Holds an order's recipient name and phone and the address in four parts: province, city,
 * district and the rest. There is no combined field, so a display has to join the parts itself.
 */
package com.robot.baselibs.model.order;

import java.io.Serializable;

/**
 * 订单的收货地址
 */
public class AddressManagermentbean implements Serializable {
    private String username;
    private String mobile;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }
}
