/*
 * Serializable result that splits checked-out goods into a self-pickup list and a post list;
 * neither getter ever returns null.
 */
package com.robot.baselibs.model.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckOrderPostAndPickBean implements Serializable {

    private List<CheckOrderGoodsBean> selfPickGoodsList;

    public List<CheckOrderGoodsBean> getSelfPickGoodsList() {
        // When the field is null this returns a fresh empty list that is not stored, so items
        // added to it are lost unless the setter is called.
        return selfPickGoodsList == null ? new ArrayList<>() : selfPickGoodsList;
    }

    public void setSelfPickGoodsList(List<CheckOrderGoodsBean> selfPickGoodsList) {
        this.selfPickGoodsList = selfPickGoodsList;
    }

    private List<CheckOrderGoodsBean> postGoodsList;

    public List<CheckOrderGoodsBean> getPostGoodsList() {
        return postGoodsList == null ? new ArrayList<>() : postGoodsList;
    }

    public void setPostGoodsList(List<CheckOrderGoodsBean> postGoodsList) {
        this.postGoodsList = postGoodsList;
    }

}
