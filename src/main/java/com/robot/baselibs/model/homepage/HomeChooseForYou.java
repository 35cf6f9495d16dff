/*
 * Read-only block whose goods are wrapped in NewBasePageBean. Items come from
 * getGoods().getList(), together with that page's paging counts.
 */
package com.robot.baselibs.model.homepage;

import com.robot.baselibs.model.NewBasePageBean;

import java.io.Serializable;

/**
 * 首页“为你精选”：标题、说明和分页商品
 */
public class HomeChooseForYou implements Serializable {
    private String title;
    private String desc;
    private NewBasePageBean<HomeChooseForYouGoods> goods;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public NewBasePageBean<HomeChooseForYouGoods> getGoods() {
        return goods;
    }
}
