/*
 * A flat data holder for one address, with every field private behind a getter. The province, city
 * and district ids can be read but not set through this class, and neither can isDefault. The
 * names and the free-text address have setters, so they can be changed on an existing object.
 */
package com.jalleza.fcj.ui.home.addressManagement;

import java.io.Serializable;

/**
 * 收货地址：收货人、手机、省 / 市 / 区 (ids and names)、详细地址和默认标记 (isDefault, 1 = default).
 * Serializable for the edit screen's intent; the setters are there for fastjson, which fills the
 * address that the confirm-order screen gets back as JSON.
 */
public class AddressManagermentbean implements Serializable {
    /**
     * addressId is a String, so compare it with equals, not ==.
     */
    private String addressId;
    private String username;
    private String mobile;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String address;
    /**
     * An int flag; any value other than 1 means not default.
     */
    private int isDefault;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The region ids have no setters, so changing only the names leaves the ids still describing
     * the old region.
     */
    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
