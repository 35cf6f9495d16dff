/*
 * Extends the base result bean with teamBuyingModel. This class gives it a setter but no getter.
 */
package com.jalleza.fcj.ui.web.bean;

/**
 * What the pay result page is given: code 0 paid, 1 not paid, the order id and the group-buying
 * group, as the base bean holds them, plus the group-buying mode of the order.
 */
public class PayResultBean extends com.robot.baselibs.model.order.PayResultBean {
    private int teamBuyingModel;

    public void setTeamBuyingModel(int teamBuyingModel) {
        this.teamBuyingModel = teamBuyingModel;
    }
}
