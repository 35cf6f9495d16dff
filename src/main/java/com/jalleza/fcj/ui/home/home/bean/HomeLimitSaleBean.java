/*
 * Holds one flash-sale block of the home page: the block's texts, the time left and its goods,
 * each goods item carrying three prices. Only getters are offered, so nothing in these classes
 * sets the fields.
 */
package com.jalleza.fcj.ui.home.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页限时秒杀：标题、说明、剩余时间 (ms) 和秒杀商品。
 */
public class HomeLimitSaleBean {
    private String title;
    private String summary;
    /**
     * Milliseconds left, kept as a long because a millisecond count passes the int limit after
     * about 24.8 days (2^31 ms).
     */
    private long remainTime;
    private List<GoodsBean> goods;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public long getRemainTime() {
        return remainTime;
    }

    /**
     * On a null list this returns a new empty list that is never stored, so callers can loop
     * without a null check, but items added to that list are lost.
     */
    public List<GoodsBean> getGoods() {
        return goods == null ? new ArrayList<GoodsBean>() : goods;
    }

    /**
     * 秒杀商品：封面、原价、秒杀价和会员秒杀价。
     */
    public static class GoodsBean {
        private String goodsId;
        private String cover;
        private double price;
        private double salePrice;
        private double saleVipPrice;

        public String getGoodsId() {
            return goodsId;
        }

        public String getCover() {
            return cover;
        }

        public double getPrice() {
            return price;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getSaleVipPrice() {
            return saleVipPrice;
        }
    }
}
