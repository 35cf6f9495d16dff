/*
 * Binds each `OrderGoodsBean` into a row of the caller-given layout through `BaseQuickAdapter`,
 * setting the name, SKU text, "x count", a "¥"-prefixed pay price and a cover image.
 * `OrderListAdapter` creates one of these per order for its nested product list.
 */
package com.jalleza.fcj.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.order.bean.OrderGoodsBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderGoodsBean, BaseViewHolder> {
    public OrderGoodsAdapter(int layoutResId, List<OrderGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsBean item) {
        helper.setText(R.id.tv_product_name, item.getGoodsName());

        helper.setText(R.id.tv_product_sku, item.getSkuDesc());

        helper.setText(R.id.tv_product_count, BizUtils.resizeIntegralNumber1("x " + item.getGoodsNum()));
        // Same formatting chain as `OrderForGoodsAdapter`: `getDoubleString`, then
        // `resizeIntegralNumber1` without and then with the "¥" prefix.
        helper.setText(R.id.tv_product_money,
                BizUtils.resizeIntegralNumber1("¥" +
                        BizUtils.resizeIntegralNumber1("" + BizUtils.getDoubleString(
                                item.getPayPrice()))));
        // `mContext` is the context field held by `BaseQuickAdapter`; the URL is `PIC_BASE_URL`
        // plus the cover path.
        ImageLoaderUtils.displayFitCenter(mContext, (ImageView) helper.getView(R.id.iv_product_img),
                BuildConfig.PIC_BASE_URL + item.getGoodsCover());
    }
}
