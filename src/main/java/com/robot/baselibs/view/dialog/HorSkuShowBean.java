/*
 * Holds two spec maps, each from a key to its value array, in the same Map<String, String[]> shape
 * as a SKU floor in skuValues.
 */
package com.robot.baselibs.view.dialog;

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
