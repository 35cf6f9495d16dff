/*
 * Binds coupon cards in two modes chosen at construction: TYPE_SELECT_IN_DETAIL switches between a
 * get button and a selection mark by receive status, while any other type shows a use or expired
 * button by validity. Every bind first resets colours and backgrounds to the active look, and then
 * the expired branch greys them. The isShow flag is shared across binds and drives the tv_invaild
 * label, so the label depends on the order in which rows are bound; refresh() resets it.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.utils.biz.BizUtils;

import java.util.List;

public class AdapterSelectCoupon extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    //在详情页进来的 选择优惠券
    public static final int TYPE_SELECT_IN_DETAIL = 1;
    //优惠券
    public static final int TYPE_USE = 2;

    /**
     * True once an expired row has shown the tv_invaild label; valid rows and detail-mode rows set
     * it back to false.
     */
    private boolean isShow = false;

    /**
     * Mode flag; only TYPE_SELECT_IN_DETAIL is tested, so TYPE_USE and any other value take the
     * same branch.
     */
    private int type;


    public AdapterSelectCoupon(int layoutId, @Nullable List<CouponBean> data, int type) {
        super(layoutId, data);
        this.type = type;
    }

    /**
     * Clears the label flag only; no notify call follows, so the change affects the next binds.
     */
    public void refresh() {
        this.isShow = false;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item) {
        View view = holder.itemView;
        if (item == null) {
            return;
        }

        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvFlag = view.findViewById(R.id.tv_flag);
        TextView tvDoors = view.findViewById(R.id.tv_doors);
        TextView tvTime = view.findViewById(R.id.tv_time);
        TextView tvCouponType = view.findViewById(R.id.tv_coupon_type);
        ImageView ivSelectState = view.findViewById(R.id.iv_select_state);
        View rlMoney = view.findViewById(R.id.rl_moeny);
        View layoutRoot = view.findViewById(R.id.layout_root);
        TextView tvGet = view.findViewById(R.id.tv_get);

        tvMoney.setText(BizUtils.removeUnusedZero(item.getValue() + ""));
        // Doorsill type 2 shows the threshold inside "实付满…元使用"; every other type shows the
        // no-threshold text.
        if (item.getDoorsillType() == 2) {
            tvDoors.setText("实付满" + BizUtils.removeUnusedZero(item.getDoorsill() + "") + "元使用");
        } else {
            tvDoors.setText("无门槛券");
        }
        tvCouponType.setText(item.getName());
        tvTime.setText(item.getSpell());
        // Colours and backgrounds are reset on every bind because a recycled holder may still
        // carry the greyed look of an expired coupon.
        tvDoors.setTextColor(mContext.getResources().getColor(R.color.colorD04F53));
        tvMoney.setTextColor(mContext.getResources().getColor(R.color.colorD04F53));
        tvFlag.setTextColor(mContext.getResources().getColor(R.color.colorD04F53));
        tvTime.setTextColor(mContext.getResources().getColor(R.color.color_6e6e6e));
        tvCouponType.setTextColor(mContext.getResources().getColor(R.color.color_3e));
        layoutRoot.setBackground(mContext.getResources().getDrawable(R.mipmap.item_coupon_bg));
        rlMoney.setBackground(null);

        //这种类型是从详情页弹出选择优惠券
        if (type == TYPE_SELECT_IN_DETAIL) {
            isShow = false;
            holder.setGone(R.id.tv_invaild, isShow);
            // isReceive "0" shows the get button; any other value, null included, shows the
            // selection mark.
            if ("0".equals(item.getIsReceive())) {
                tvGet.setVisibility(View.VISIBLE);
                ivSelectState.setVisibility(View.GONE);
            } else {
                tvGet.setVisibility(View.GONE);
                ivSelectState.setVisibility(View.VISIBLE);
            }
        } else {
            // Effective "0" and "1" count as valid and "2" as expired; any other value, null
            // included, leaves tv_get and the label as the holder had them.
            if ("0".equals(item.getIsEffective()) || "1".equals(item.getIsEffective())) {//未失效
                isShow = false;
                holder.setGone(R.id.tv_invaild, isShow);
                tvGet.setText("去使用");
                tvGet.setVisibility(View.VISIBLE);
                tvGet.setEnabled(true);
                holder.addOnClickListener(R.id.tv_get);
            } else if ("2".equals(item.getIsEffective())) {//失效
                tvGet.setText("已失效");
                tvGet.setVisibility(View.VISIBLE);
                tvGet.setEnabled(false);
                // setGone(id, visible) hides the label when passed false, so with isShow true it
                // stays hidden; with isShow false it is shown and the flag is set, so in a
                // top-down bind the first expired row after a valid one carries the label.
                if (isShow) {
                    holder.setGone(R.id.tv_invaild, !isShow);
                } else {
                    holder.setGone(R.id.tv_invaild, !isShow);
                    isShow = true;
                }
                tvDoors.setTextColor(mContext.getResources().getColor(R.color.color_BC));
                tvMoney.setTextColor(mContext.getResources().getColor(R.color.color_BC));
                rlMoney.setBackgroundColor(Color.parseColor("#F5F5F5"));
                tvFlag.setTextColor(mContext.getResources().getColor(R.color.color_BC));
                tvTime.setTextColor(mContext.getResources().getColor(R.color.color_BC));
                tvCouponType.setTextColor(mContext.getResources().getColor(R.color.color_BC));
                layoutRoot.setBackground(mContext.getResources().getDrawable(R.mipmap.item_coupon_bg_false));
            }
        }
        //如果优惠卷状态是无效的 不许添加点击事件
        if (!"2".equals(item.getIsEffective())) {
            // tv_get is clickable for every status except "2", including detail-mode rows and a
            // null status.
            holder.addOnClickListener(R.id.tv_get);
        }
    }
}
