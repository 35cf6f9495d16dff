/*
 * Binds newcomer coupon and red-packet cards with a layout and list supplied by the caller. Items
 * with local type -1 render as a red packet with a fixed label, no spending threshold and no date.
 * All other items render as a coupon with their own name, a threshold line and validity text.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.utils.biz.BizUtils;

import java.util.List;

/**
 * @Description 新人优惠券、红包
 */
public class AdapterNewerCoupons extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public AdapterNewerCoupons(int layoutResId, List<CouponBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // A null item returns early and leaves the view as it was.
        if (item == null) return;

        View contentView = helper.itemView;

        TextView tv_money = contentView.findViewById(R.id.tv_money);
        TextView tv_type_name = contentView.findViewById(R.id.tv_type_name);
        TextView tv_use_condition = contentView.findViewById(R.id.tv_use_condition);
        TextView tv_date = contentView.findViewById(R.id.tv_date);
        ImageView iv_coupon_status = contentView.findViewById(R.id.iv_coupon_status);

        // Both branches set the background, labels, date visibility and status icon, so a recycled
        // view never keeps the other style's values.
        if (item.getLocalType() == -1) {

            contentView.setBackgroundResource(R.drawable.ic_redpacket_bg);

            tv_type_name.setText("新人红包");

            tv_use_condition.setText("无门槛使用");

            tv_date.setVisibility(View.GONE);

            iv_coupon_status.setImageResource(R.drawable.ic_red_coupon_get);
        } else {

            contentView.setBackgroundResource(R.drawable.ic_coupon_bg);

            tv_type_name.setText(item.getName());

            // Threshold type 1 means no minimum. Otherwise the doorsill value is inserted, so 99
            // gives "实付满99元使用".
            if (item.getDoorsillType() == 1) {
                tv_use_condition.setText("无门槛使用");
            } else {
                tv_use_condition.setText("实付满" + item.getDoorsill() + "元使用");
            }

            tv_date.setVisibility(View.VISIBLE);
            tv_date.setText(item.getSpell());

            iv_coupon_status.setImageResource(R.drawable.ic_blue_coupon_get);
        }

        // The currency sign is prefixed before removeUnusedZero runs, so the trimming sees the
        // whole label rather than the bare number.
        tv_money.setText(BizUtils.removeUnusedZero("¥" + item.getValue()));
    }
}
