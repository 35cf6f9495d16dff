/*
 * Immutable once built: both fields are set in the constructor and are only read through the
 * getters, so a receiver cannot change what others see.
 */
package com.robot.baselibs.event;

/**
 * 收藏状态改变：goodId 为商品或内容的 id，status 0 已收藏，1 已取消收藏
 */
public class UpdateCollectEvent {
    private String goodId;
    private int status;

    public UpdateCollectEvent(String goodId, int status) {
        this.goodId = goodId;
        this.status = status;
    }

    public String getGoodId() {
        return goodId;
    }

    public int getStatus() {
        return status;
    }
}
