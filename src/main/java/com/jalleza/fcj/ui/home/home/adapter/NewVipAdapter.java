/*
 * Renders new-member goods in item_new_vip_product rows with a rounded image, the new-member
 * price, the regular price, the name and a description. Taps on the iv_get view are routed through
 * BaseQuickAdapter's child click mechanism, so the owner handles them with the item child click
 * listener it sets on this adapter.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.HomeNewVipGoods;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

public class NewVipAdapter extends BaseQuickAdapter<HomeNewVipGoods, BaseViewHolder> {

    public NewVipAdapter() {
        super(R.layout.item_new_vip_product);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewVipGoods item) {
        ImageLoaderUtils.displayRound(mContext, helper.getView(R.id.iv_product_img), BuildConfig.PIC_BASE_URL + item.getGoodsImg(),2);
        // The yuan sign is added before resizeIntegralNumber1, so that method gets the sign and
        // the formatted price together; the regular price gets the same sign without resizing.
        helper.setText(R.id.tv_new_vip_price, BizUtils.resizeIntegralNumber1("￥" + BizUtils.replace(item.getNmPrice()+"")));
        helper.setText(R.id.tv_price, "￥" + BizUtils.replace(item.getPrice()+""));
        helper.setText(R.id.tv_product_name, item.getName());
        helper.setText(R.id.tv_product_desc, item.getBewrite());
        // Registers iv_get for child clicks; no handler is set here.
        helper.addOnClickListener(R.id.iv_get);
    }
}
