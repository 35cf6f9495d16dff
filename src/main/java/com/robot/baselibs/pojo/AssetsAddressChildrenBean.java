/*
 * Serializable value holder pairing a private code string with a private name string.
 */
package com.robot.baselibs.pojo;

import java.io.Serializable;

public class AssetsAddressChildrenBean implements Serializable {
    private String code;
    private String name;
}
