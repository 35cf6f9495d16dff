/*
 * getGoods stores a new empty page the first time it finds none, and the page does the same for
 * its list. So getGoods().getGoodsList() never yields null and returns the same list on later
 * calls.
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页“为你精选”：标题、说明和一页商品 (goods.list, as the base layer reads the same answer).
 */
public class HomeChooseForYou implements Serializable {
    private String title;
    private String desc;
    private GoodsPage goods;

    public String getTitle() {
        // Title and description stay null when absent; only the page and its list are filled in
        // lazily.
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public GoodsPage getGoods() {
        if (goods == null) {
            goods = new GoodsPage();
        }
        return goods;
    }

    /**
     * One page of goods. The list is kept once read, so later pages can be appended to it.
     */
    public static class GoodsPage implements Serializable {
        private ArrayList<HomeChooseForYouGoods> list;

        public ArrayList<HomeChooseForYouGoods> getGoodsList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }
    }
}
