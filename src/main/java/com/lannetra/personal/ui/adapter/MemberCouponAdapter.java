/*
 * Draws member reward coupons in one of two styles, chosen by doorsill type. The value "1" gets
 * the no-threshold background, white text and fixed labels. Any other value gets the
 * spend-threshold background, dark text and a rule line built from the threshold and discount. The
 * price figure is filled in after the branch, so both styles show it.
 */
package com.lannetra.personal.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.model.memebrs.MemberRewardBean;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.ResUtils;

import me.goldze.mvvmhabit.utils.StringUtils;

public class MemberCouponAdapter extends BaseQuickAdapter<MemberRewardBean, BaseViewHolder> {

    public MemberCouponAdapter() {
        super(R.layout.item_member_coupon_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberRewardBean item) {
        // Both branches set the same background, the four text colours and both labels. This keeps
        // a recycled row from keeping the previous coupon's style.
        if (StringUtils.equals(item.getDoorsillType(), "1")) {//无门槛
            helper.setBackgroundRes(R.id.rl_content, R.mipmap.bg_member_coupon2);
            helper.setTextColor(R.id.coupon_price_unit, ResUtils.getColor(R.color.white));
            helper.setTextColor(R.id.coupon_price, ResUtils.getColor(R.color.white));
            helper.setTextColor(R.id.coupon_rule, ResUtils.getColor(R.color.white));
            helper.setTextColor(R.id.coupon_type, ResUtils.getColor(R.color.white));
            helper.setText(R.id.coupon_rule,  "无门槛使用");
            helper.setText(R.id.coupon_type,  "-无门槛优惠券-");
        } else {//满减
            helper.setBackgroundRes(R.id.rl_content, R.mipmap.bg_member_coupon);
            helper.setTextColor(R.id.coupon_price_unit, ResUtils.getColor(R.color.color_ff212121));
            helper.setTextColor(R.id.coupon_price, ResUtils.getColor(R.color.color_ff212121));
            helper.setTextColor(R.id.coupon_rule, ResUtils.getColor(R.color.color_ff212121));
            helper.setTextColor(R.id.coupon_type, ResUtils.getColor(R.color.color_ff212121));
            // The threshold and discount strings both pass through BizUtils.removeUnusedZero
            // before being joined into the rule text.
            helper.setText(R.id.coupon_rule,  "实付满"
                    + BizUtils.removeUnusedZero(item.getCouponDoorsill())  + "减"
                    + BizUtils.removeUnusedZero(item.getCouponPrice()));
            helper.setText(R.id.coupon_type,  "-满减优惠券-");
        }

        // Set outside the branch because every coupon shows its discount amount, with the same
        // formatting as the rule line.
        helper.setText(R.id.coupon_price, BizUtils.removeUnusedZero(item.getCouponPrice()));
    }
}
