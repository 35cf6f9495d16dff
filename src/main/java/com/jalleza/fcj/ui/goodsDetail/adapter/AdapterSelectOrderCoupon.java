/*
 * Lists coupons to pick for an order and marks as selected the row whose id equals the couponId
 * given at construction; each row shows the value, name, threshold text and validity period.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.utils.biz.BizUtils;

import java.util.List;

public class AdapterSelectOrderCoupon extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    //在详情页进来的 选择优惠券
    public static final int TYPE_SELECT_IN_DETAIL = 1;
    //优惠券
    public static final int TYPE_USE = 2;


    private int type;

    /**
     * Id of the chosen coupon; no setter exists, so changing the choice takes a new adapter.
     */
    private int couponId;


    public AdapterSelectOrderCoupon(int layoutId, @Nullable List<CouponBean> data, int type, int couponId) {
        super(layoutId, data);
        this.type = type;
        this.couponId = couponId;
    }


    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        View view = holder.itemView;
        if (item == null) {
            return;
        }

        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvDoors = view.findViewById(R.id.tv_doors);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvCouponType = view.findViewById(R.id.tv_coupon_type);
        View viewSeleted = view.findViewById(R.id.rl_select_view);

        // The selected state is recomputed on every bind, so a recycled row never keeps an old
        // mark.
        viewSeleted.setSelected(item.getId() == couponId);
        tvMoney.setText(BizUtils.removeUnusedZero(item.getValue() + ""));
        if (item.getDoorsillType() == 2) {
            // Here the threshold text goes into tv_coupon_type and the name into tv_doors, the
            // reverse of AdapterSelectCoupon.
            tvCouponType.setText("实付满" + BizUtils.removeUnusedZero(item.getDoorsill() + "") + "元使用");
        } else {
            tvCouponType.setText("无门槛券");
        }
        tvDoors.setText(item.getName());
        // The period shows the begin and end values, as returned, joined by a hyphen.
        tvTime.setText(item.getValidBeginTime() + "-" + item.getValidEndTime());
    }
}
