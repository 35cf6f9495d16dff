/*
 * Binds each coupon to the single text view tv_coupon of the given item layout and picks the
 * wording by doorsillType.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.utils.biz.BizUtils;

import java.util.List;

/**
 * The coupon chips of the goods detail's coupon row: "满X减Y" for a coupon with a threshold
 * (doorsillType 2), "Y元无门槛" otherwise.
 */
public class AdapterCouponInGoodsDetail extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public AdapterCouponInGoodsDetail(int layoutResId, @Nullable List<CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        String value = BizUtils.removeUnusedZero("" + item.getValue());
        // Only doorsillType 2 gets the threshold form; any other value, 0 or 1 included, falls to
        // the no-threshold text. With doorsill and value reading 100 and 10 after
        // removeUnusedZero, the chip reads 满100减10.
        if (item.getDoorsillType() == 2) {
            helper.setText(R.id.tv_coupon, "满" + BizUtils.removeUnusedZero("" + item.getDoorsill()) + "减" + value);
        } else {
            helper.setText(R.id.tv_coupon, value + "元无门槛");
        }
    }
}
