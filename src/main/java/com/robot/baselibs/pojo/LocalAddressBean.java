/*
 * Public-field tree with four levels: each level holds a display text and a list of the level
 * below it.
 */
package com.robot.baselibs.pojo;

import java.util.List;

/**
 * 用来解析本地的省市区三级联动数据
 */
public class LocalAddressBean {
    public String text;
    public List<AddressCity> children;

    public static class AddressCity {
        public String text;//市名称

        public List<AddressArea> children;

        public static class AddressArea {
            public String text;//区名称

            public List<AddressStreet> children;

            /**
             * Leaf level: it has a text only and no children list.
             */
            public static class AddressStreet {
                public String text;//街道名称
            }
        }
    }
}
