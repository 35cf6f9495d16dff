/*
 * Holds only the name of one province, city or district in the address picker; no code or parent
 * is kept.
 */
package com.robot.baselibs.pojo;

import java.io.Serializable;

/**
 * 地址选择里的一个省 / 市 / 区
 */
public class AssetsAddressBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
