/*
 * Every public method is a named tap that passes its fixed event name to onEvent, the one place
 * events leave from, on a single instance created when the class loads.
 */
package com.robot.baselibs.analysis;

import android.util.Log;

/**
 * Records the taps the product tracks (goods detail buttons, mine entries, ...). No analytics
 * service is attached, so each event is written to the log under the tag "DataAnalysis".
 */
public class DataAnalysisManager {

    private static final String TAG = "DataAnalysis";
    /**
     * Created eagerly, so getInstance needs no lock and always returns the same object.
     */
    private static final DataAnalysisManager INSTANCE = new DataAnalysisManager();

    public static DataAnalysisManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sending events elsewhere needs a change here only; the public methods just choose the name.
     */
    private void onEvent(String event) {
        // The event name is the whole message; no other data goes with a tap.
        Log.i(TAG, event);
    }

    public void onGoodsDetailAddCartBtn() {
        onEvent("goods_detail_add_cart");
    }

    public void onGoodsDetailBuyBtn() {
        onEvent("goods_detail_buy");
    }

    public void onGoodsDetailCartBtn() {
        onEvent("goods_detail_cart");
    }

    public void onGoodsDetailCouponBtn() {
        onEvent("goods_detail_coupon");
    }

    public void onGoodsDetailPlatinumMemberUpgradeBtn() {
        onEvent("goods_detail_platinum_member_upgrade");
    }

    public void onGoodsDetailShareBtn() {
        onEvent("goods_detail_share");
    }

    public void onGoodsDetailWishBtn() {
        onEvent("goods_detail_wish");
    }

    public void onJgwPutTogetherBtn() {
        onEvent("jgw_put_together");
    }

    public void onLookAroundBtn() {
        onEvent("look_around");
    }

    public void onMineInvitationBtn() {
        onEvent("mine_invitation");
    }

    public void onMineMemberBtn() {
        onEvent("mine_member");
    }

    public void onMineMessageBtn() {
        onEvent("mine_message");
    }

    public void onMineOrdersBtn() {
        onEvent("mine_orders");
    }

    public void onMineRewardsBtn() {
        onEvent("mine_rewards");
    }

    public void onMineWishListBtn() {
        onEvent("mine_wish_list");
    }
}
