/*
 * Carries one order's detail: goods in a general list, a delivery list and a self-pickup value,
 * plus buyer id, nickname and address, order info, a pop-up flag and point and reward values. Each
 * field has a plain getter and setter with no checks, so a null that is set is a null that is
 * read. Every field uses an object type, so an absent value reads as null rather than 0 or false.
 */
package com.jalleza.fcj.order.bean;

import com.jalleza.fcj.ui.home.addressManagement.AddressManagermentbean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean succeeds only if the objects in its fields are serializable at
 * run time, including the Object-typed self-pickup value and the address bean.
 */
public class OrderDetailBean implements Serializable {

    private List<OrderGoodsBean> orderGoods;
    /**
     * Typed as Object, so its shape is not fixed here, and readers must check its runtime type
     * before casting.
     */
    private Object selfPickGoodsList;
    private String userId;
    private AddressManagermentbean userAddress;
    /**
     * This is a boxed Boolean, so testing it directly in an if unboxes it and throws
     * NullPointerException when it is unset; Boolean.TRUE.equals(getPopUp()) treats null as false.
     */
    private Boolean popUp;
    private OrderInfoBean orderInfo;
    // 获取订单列表-赠送抽奖机会次数
    private Integer remainPayTimes;
    // 消费积分比例(例如1代表1元赠送1分）
    private Integer predictIntegral;
    private String orderSource;
    // 点评积分
    private Integer commentIntegral;
    // 买家昵称
    private String userNickName;
    // 是否有打赏资格
    private Boolean hasRewardsFlag;
    // 快递商品
    private List<OrderGoodsBean> postGoodsList;

    public Integer getPredictIntegral() {
        return predictIntegral;
    }

    public void setPredictIntegral(Integer predictIntegral) {
        this.predictIntegral = predictIntegral;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public Integer getRemainPayTimes() {
        return remainPayTimes;
    }

    public void setRemainPayTimes(Integer remainPayTimes) {
        this.remainPayTimes = remainPayTimes;
    }

    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getOrderGoods.
     */
    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public Object getSelfPickGoodsList() {
        return selfPickGoodsList;
    }

    public void setSelfPickGoodsList(Object selfPickGoodsList) {
        this.selfPickGoodsList = selfPickGoodsList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public AddressManagermentbean getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(AddressManagermentbean userAddress) {
        this.userAddress = userAddress;
    }

    public Boolean getPopUp() {
        return popUp;
    }

    public void setPopUp(Boolean popUp) {
        this.popUp = popUp;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Integer getCommentIntegral() {
        return commentIntegral;
    }

    public void setCommentIntegral(Integer commentIntegral) {
        this.commentIntegral = commentIntegral;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public Boolean getHasRewardsFlag() {
        return hasRewardsFlag;
    }

    public void setHasRewardsFlag(Boolean hasRewardsFlag) {
        this.hasRewardsFlag = hasRewardsFlag;
    }

    public List<OrderGoodsBean> getPostGoodsList() {
        return postGoodsList;
    }

    public void setPostGoodsList(List<OrderGoodsBean> postGoodsList) {
        this.postGoodsList = postGoodsList;
    }
}
