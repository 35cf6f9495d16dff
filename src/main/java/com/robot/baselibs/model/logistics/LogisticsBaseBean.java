/*
 * Serializable holder that groups a user's logistics orders by state: a list of delivery orders
 * waiting to be accepted, plus one order bean each for delivery in progress, self-pickup waiting
 * to ship and waiting for pickup. Nothing is given a default, so any field that was never set
 * reads back as null.
 */
package com.robot.baselibs.model.logistics;

import java.io.Serializable;
import java.util.List;

public class LogisticsBaseBean implements Serializable {

    private List<LogisticsOrderBean> waitAcceptPostList;/*待接单配送列表*/

    private LogisticsOrderBean waitDeliveryPost;
    /*待配送配送中*/

    private LogisticsOrderBean waitAcceptSelfPickList;
    /*代发货自提*/

    private LogisticsOrderBean waitDeliverySelfPick;
    /*待自提*/

    public List<LogisticsOrderBean> getWaitAcceptPostList() {
        // May return null, so callers should check before iterating.
        return waitAcceptPostList;
    }

    public void setWaitAcceptPostList(List<LogisticsOrderBean> waitAcceptPostList) {
        this.waitAcceptPostList = waitAcceptPostList;
    }

    public LogisticsOrderBean getWaitDeliveryPost() {
        return waitDeliveryPost;
    }

    public void setWaitDeliveryPost(LogisticsOrderBean waitDeliveryPost) {
        this.waitDeliveryPost = waitDeliveryPost;
    }

    /**
     * Holds and returns a single LogisticsOrderBean rather than a list, despite the accessor name.
     */
    public LogisticsOrderBean getWaitAcceptSelfPickList() {
        return waitAcceptSelfPickList;
    }

    public void setWaitAcceptSelfPickList(LogisticsOrderBean waitAcceptSelfPickList) {
        this.waitAcceptSelfPickList = waitAcceptSelfPickList;
    }

    public LogisticsOrderBean getWaitDeliverySelfPick() {
        return waitDeliverySelfPick;
    }

    public void setWaitDeliverySelfPick(LogisticsOrderBean waitDeliverySelfPick) {
        this.waitDeliverySelfPick = waitDeliverySelfPick;
    }
}
