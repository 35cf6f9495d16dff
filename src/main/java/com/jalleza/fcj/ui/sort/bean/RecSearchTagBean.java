/*
 * Wraps one BasePageBean of goods shown for a recommended search tag.
 */
package com.jalleza.fcj.ui.sort.bean;

import com.elnonex.baselib.api.bean.BasePageBean;

/**
 * 推荐搜索标签的商品：一页商品。
 */
public class RecSearchTagBean {
    private BasePageBean pageInfo;

    public BasePageBean getPageInfo() {
        return pageInfo;
    }
}
