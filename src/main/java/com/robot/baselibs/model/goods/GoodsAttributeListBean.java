/*
 * Mutable attribute holding a name and a list of ValueBean entries, each of which wraps one name
 * String. The setters replace whole fields and store the list by reference.
 */
package com.robot.baselibs.model.goods;

import java.io.Serializable;
import java.util.List;

/**
 * 商品属性：属性名和它的值
 */
public class GoodsAttributeListBean implements Serializable {
    private String name;
    private List<ValueBean> value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public void setValue(List<ValueBean> value) {
        this.value = value;
    }

    /**
     * One attribute value holding only a name. It has its own setter, so entries can be built or
     * renamed one by one.
     */
    public static class ValueBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
