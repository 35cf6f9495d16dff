/*
 * Holds the spec data of one landscape spec row. Each map pairs a group title with its option
 * values, and AdapterSkuHor treats a null second map as a single-group row.
 */
package com.jalleza.fcj.ui.landscape.bean;

import java.util.Map;

public class HorSkuShowBean {
    private Map<String, String[]> skuOne;

    private Map<String, String[]> skuTwo;


    public Map<String, String[]> getSkuOne() {
        return skuOne;
    }

    public void setSkuOne(Map<String, String[]> skuOne) {
        this.skuOne = skuOne;
    }

    public Map<String, String[]> getSkuTwo() {
        return skuTwo;
    }

    public void setSkuTwo(Map<String, String[]> skuTwo) {
        this.skuTwo = skuTwo;
    }
}
