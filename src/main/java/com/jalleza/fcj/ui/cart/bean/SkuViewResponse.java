/*
 * Mirrors the JSON nesting data → skuValueGroup → entries, with getters only, so a parser fills
 * the fields. Any level can be null when the reply omits it, so readers must check data and the
 * list before indexing.
 */
package com.jalleza.fcj.ui.cart.bean;

import java.util.List;
import java.util.Map;

/**
 * A skuView answer as the cart reads it: for each SKU its spec values and stock.
 */
public class SkuViewResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SkuValueGroupBean> skuValueGroup;

        public List<SkuValueGroupBean> getSkuValueGroup() {
            return skuValueGroup;
        }

        public static class SkuValueGroupBean {

            private int stock;
            private List<Map<String, String>> value;

            public int getStock() {
                return stock;
            }

            public List<Map<String, String>> getValue() {
                return value;
            }
        }
    }
}
