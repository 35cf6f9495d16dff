/*
 * Renders new-member goods in item_home_new_vip rows through BaseQuickAdapter, which calls convert
 * once per item with that row's holder. Each row shows a rounded image loaded from the picture
 * base URL plus the item's image path, the new-member price, the regular price with a yuan sign,
 * and the name.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.HomeNewVipGoods;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

public class HomeNewVipAdapter extends BaseQuickAdapter<HomeNewVipGoods, BaseViewHolder> {

    public HomeNewVipAdapter() {
        super(R.layout.item_home_new_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewVipGoods item) {
        ImageLoaderUtils.displayRound(mContext, helper.getView(R.id.iv_product_img), BuildConfig.PIC_BASE_URL + item.getGoodsImg(), 2);
        // Prices become strings by concatenation with "" before BizUtils.replace formats them.
        helper.setText(R.id.tv_new_vip_price, BizUtils.replace(item.getNmPrice()+""));
        helper.setText(R.id.tv_price,"￥"+ BizUtils.replace(item.getPrice()+""));
        helper.setText(R.id.tv_new_vip_product,item.getName());
    }
}
