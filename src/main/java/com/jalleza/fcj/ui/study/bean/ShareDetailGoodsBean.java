/*
 * Read-only goods holder. price is kept as a String, so it shows exactly as sent and must be
 * parsed before any arithmetic.
 */
package com.jalleza.fcj.ui.study.bean;

import java.io.Serializable;

/**
 * Goods as the content and share screens list them: id, name, description (bewrite), price and
 * pictures (relative to PIC_BASE_URL).
 */
public class ShareDetailGoodsBean implements Serializable {
    private String goodsId;
    private String name;
    private String bewrite;
    private String price;
    private String cover;
    /**
     * A second picture path besides cover, also relative.
     */
    private String transparentCover;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getBewrite() {
        return bewrite;
    }

    public String getPrice() {
        return price;
    }

    public String getCover() {
        return cover;
    }

    public String getTransparentCover() {
        return transparentCover;
    }
}
