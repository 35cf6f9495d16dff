/*
 * One page of activity goods: the items plus a lastPage flag. getList returns the stored list
 * itself, so items added through it become part of this object.
 */
package com.robot.baselibs.model;

import java.io.Serializable;
import java.util.List;

/**
 * 多件多折活动的一页商品；加载更多时把新一页的 list 接到已有的 list 后面
 */
public class MultipleActivityRespGoodsInfoBean implements Serializable {
    private List<MultipleActivityRespGoodsBean> list;
    private boolean lastPage;

    public List<MultipleActivityRespGoodsBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    /**
     * Only lastPage can be changed after loading. The list has no setter, so a page merge must go
     * through the list returned by getList.
     */
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
