/*
 * Read-only card code and password pair. Both are plain Strings, returned unchanged by the
 * getters.
 */
package com.robot.baselibs.model.giftCards;

import java.io.Serializable;

/**
 * 礼品卡（按卡密查询得到），兑换时回传卡号和卡密
 */
public class GiftCardsBean implements Serializable {
    private String cardsCode;
    private String cardsPassword;

    public String getCardsCode() {
        return cardsCode;
    }

    public String getCardsPassword() {
        return cardsPassword;
    }
}
