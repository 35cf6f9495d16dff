/*
 * Binds one exchange-product row per item: it loads the cover image and shows the product name,
 * the regular points price and the member points price, each followed by a points label.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.model.ExchangeProductModel;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

public class AdapterExchangeProduct extends BaseQuickAdapter<ExchangeProductModel,BaseViewHolder> {
 public AdapterExchangeProduct() {
  super(R.layout.item_scores_exchange_product);
 }

 @Override
 protected void convert(BaseViewHolder helper, ExchangeProductModel item) {
  // The cover path is appended straight to BuildConfig.PIC_BASE_URL with no separator, so getCover
  // must be a path relative to that base.
  ImageLoaderUtils.display(mContext,helper.getView(R.id.iv_cover), BuildConfig.PIC_BASE_URL+item.getCover());
  helper.setText(R.id.tv_goods_name,item.getGoodsName());
  helper.setText(R.id.tv_goods_scores,item.getGoodsPrice()+"积分");
  helper.setText(R.id.tv_goods_vip_scores,"会员仅需"+item.getGoodsVipPrice()+"积分");
 }
}
