/*
 * Stateless event with only a no-argument constructor and no fields.
 */
package com.jalleza.fcj.event;

/**
 * 通知刷新商品详情
 */
public class RefreshGoodsDetailEvent {
    public RefreshGoodsDetailEvent() {
    }
}
