/*
 * Adapter that renders AwardInfoListBean rows in the income-orders item layout. The cash status
 * picks an income label and sign, and the type picks the row title, time label and sometimes
 * whether the goods price shows. The order number or the phone fills the detail line.
 */
package com.jalleza.fcj.ui.myInfo.bonus.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.model.AwardInfoListBean;
import com.robot.baselibs.utils.BizUtils;
import com.jalleza.fcj.R;

public class AdapterBoundsAwardInfo extends BaseQuickAdapter<AwardInfoListBean, BaseViewHolder> {


    /**
     * The layout is fixed here, and the data is supplied later through the adapter's own list
     * methods.
     */
    public AdapterBoundsAwardInfo() {
        super(R.layout.item_bounds_income_orders);
    }


    @Override
    protected void convert(BaseViewHolder helper, AwardInfoListBean awardInfo) {
        //收益状态：1--预估收益 2、4--到账收益 3--失效收益
        String tag = "";
        boolean isIncome = true;
        // Statuses 1, 2 and 4 keep the amount positive and status 3 makes it negative. Any other
        // status leaves the tag empty, so the amount line starts with "：".
        if (awardInfo.getCashStatus() == 1) {
            tag = "预估收益";
        } else if (awardInfo.getCashStatus() == 2) {
            tag = "到账收益";
        } else if (awardInfo.getCashStatus() == 3) {
            tag = "失效收益";
            isIncome = false;
        }else if (awardInfo.getCashStatus() == 4) {
            tag = "到账收益";
        }

        helper.setText(R.id.tv_order_status, "商品价格：¥" + BizUtils.bigDecimalMoney(awardInfo.getPayPrice()));
        // The price line is made visible on every bind, because rows are recycled and a row hidden
        // for an earlier item would otherwise stay hidden.
        helper.setGone(R.id.tv_order_status, true);

        //5,6,12,13,14 时 隐藏商品价格
        //拼接名称
        String timeTag = "下单时间";
        String orderName = "";
        // Types 10 and 11 override the tag that the status chose, and type 10 also forces a
        // negative sign. An unknown type leaves the title empty and keeps the default time label.
        switch (awardInfo.getType()) {
            case 1:
                orderName = "自购首单奖励";
                break;
            case 2:
                orderName = "自购续单奖励";
                break;
            case 3:
                orderName = "好友首单奖励";
                break;
            case 4:
                orderName = "好友续单奖励";
                break;
            case 5:
                orderName = "邀请好友开通黄金会员奖励";
                helper.setGone(R.id.tv_order_status, false);
                break;
            case 6:
                orderName = "邀请好友开通铂金会员奖励";
                helper.setGone(R.id.tv_order_status, false);
                break;
            case 7:
                orderName = "合伙人团员下单奖励 ";
                break;
            case 8:
                orderName = "提现支出";
                break;
            case 9:
                orderName = "提现审核失败返还";
                break;
            case 10:
                tag = "下单抵扣";
                isIncome = false;
                orderName = "奖励抵扣订单";
                break;
            case 11:
                tag = "退款返还";
                timeTag = "退回时间";
                orderName = "奖励退还订单";
                break;
            case 12:
                helper.setGone(R.id.tv_order_status, false);
                orderName = "合伙人团员升级铂金奖励";
                break;
            case 13:
                helper.setGone(R.id.tv_order_status, false);
                orderName = "好友升级铂金奖励";
                timeTag = "开通时间";
                break;
            case 14:
                helper.setGone(R.id.tv_order_status, false);
                orderName = "邀请合伙人奖励";
                timeTag = "申请时间";
                break;
        }

        helper.setText(R.id.tv_order_no, orderName);
        // For example, status 3 with income 12.5 gives "失效收益：-¥" followed by the formatted amount.
        // Type 10 gives "下单抵扣：-¥…" whatever the status.
        helper.setText(R.id.tv_order_tag, tag + "：" + (isIncome ? "" : "-") + "¥" + BizUtils.bigDecimalMoney(awardInfo.getIncome()));

        String mobile = "";
        if (!TextUtils.isEmpty(awardInfo.getMobile())) {
            mobile = "电话：" + awardInfo.getMobile();
        }

        String orderId = "";
        if (!TextUtils.isEmpty(awardInfo.getOrderId())) {
            orderId = "订单号：" + awardInfo.getOrderId();
        }

        // The order number takes precedence over the phone. If neither is present, the line is
        // empty.
        helper.setText(R.id.tv_order_price, TextUtils.isEmpty(awardInfo.getOrderId()) ? mobile : orderId);
        // The time label defaults to the order-time label unless type 11, 13 or 14 changed it, and
        // the value always comes from the pay time field.
        helper.setText(R.id.tv_order_time, timeTag + "：" + awardInfo.getPayTime());
    }

}
