/*
 * Holds one team-buying goods item: id, name, cover and two double prices. The saving is
 * originPrice minus teamBuyingPrice, for example 99.0 minus 79.0 gives 20.0.
 */
package com.robot.baselibs.model.teambuying;

import java.io.Serializable;

/**
 * 拼团商品
 */
public class TeamBuyingGoods implements Serializable {
    private String goodsId;
    private String goodsName;
    private String cover;
    private double teamBuyingPrice;
    private double originPrice;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCover() {
        return cover;
    }

    public double getTeamBuyingPrice() {
        return teamBuyingPrice;
    }

    public double getOriginPrice() {
        return originPrice;
    }
}
