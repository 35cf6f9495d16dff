/*
 * Serializable order detail holding the order info, delivery address and buyer identity. Its goods
 * are split three ways: all order goods, self-pickup goods and post goods. It also carries member
 * payment amounts, points, and flags such as whether to prompt for a review. Accessors pass values
 * through unchanged except getRemainPayTimes, which maps null to 0. Unlike the lists in
 * CheckOrderPostAndPickBean, these goods list getters return null when unset.
 */
package com.robot.baselibs.model.order;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {

    /**
     * Double, so member points and price may carry fractions, while payMemberPayMethod holds its
     * code as a boxed Integer that may be null.
     */
    private Double payMemberIntegral;

    private Double payMemberPrice;

    private Integer payMemberPayMethod;

    private String teamBuyingGroupId;
    /*组团购买时的groupId*/

    private Integer predictIntegral;
    /*预计可得积分*/

    private String orderSource;

    private Integer remainPayTimes;
    /*剩余支付次数*/

    private List<OrderGoodsBean> orderGoods;

    /**
     * Self-pickup goods, kept apart from orderGoods and postGoodsList; nothing here checks that
     * these lists agree with orderGoods.
     */
    private List<OrderGoodsBean> selfPickGoodsList;

    private String userId;

    public Double getPayMemberIntegral() {
        return payMemberIntegral;
    }

    public void setPayMemberIntegral(Double payMemberIntegral) {
        this.payMemberIntegral = payMemberIntegral;
    }

    public Double getPayMemberPrice() {
        return payMemberPrice;
    }

    public void setPayMemberPrice(Double payMemberPrice) {
        this.payMemberPrice = payMemberPrice;
    }

    public Integer getPayMemberPayMethod() {
        return payMemberPayMethod;
    }

    public void setPayMemberPayMethod(Integer payMemberPayMethod) {
        this.payMemberPayMethod = payMemberPayMethod;
    }

    public String getTeamBuyingGroupId() {
        return teamBuyingGroupId;
    }

    public void setTeamBuyingGroupId(String teamBuyingGroupId) {
        this.teamBuyingGroupId = teamBuyingGroupId;
    }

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
        // An unset remaining payment count reads as 0, so a caller checking for payments left
        // treats a missing value as none remaining.
        return remainPayTimes == null ? 0 : remainPayTimes;
    }

    public void setRemainPayTimes(Integer remainPayTimes) {
        this.remainPayTimes = remainPayTimes;
    }

    /**
     * Returns the stored list itself or null. None of the three goods lists is defaulted or
     * copied, so callers must check for null, and changes made to the returned list affect this
     * bean.
     */
    public List<OrderGoodsBean> getOrderGoods() {
        return orderGoods;
    }

    public void setOrderGoods(List<OrderGoodsBean> orderGoods) {
        this.orderGoods = orderGoods;
    }

    public List<OrderGoodsBean> getSelfPickGoodsList() {
        return selfPickGoodsList;
    }

    public void setSelfPickGoodsList(List<OrderGoodsBean> selfPickGoodsList) {
        this.selfPickGoodsList = selfPickGoodsList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Nested beans such as this one and orderInfo are null when absent, so dereference them only
     * after a check.
     */
    private AddressManagermentbean userAddress;
    /*收货地址信息*/

    private Boolean popUp;
    /*根据此参数判断是否需要弹出评价弹框*/

    private OrderInfoBean orderInfo;
    /*订单详细*/
    private Integer commentIntegral;
    private String userNickName;
    /**
     * Boxed Boolean, like popUp: it is null when unset, so using the getter result directly in an
     * if unboxes it and throws NullPointerException.
     */
    private Boolean hasRewardsFlag;
    /*是否享有奖励相关*/
    private List<OrderGoodsBean> postGoodsList;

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
