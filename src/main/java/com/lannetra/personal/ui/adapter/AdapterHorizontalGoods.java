/*
 * Binds horizontal goods cards: the cover image comes from the shared picture base URL plus the
 * item's horizontal cover path, then the name, then the member price with a yuan sign in front.
 */
package com.lannetra.personal.ui.adapter;


import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

public class AdapterHorizontalGoods extends BaseQuickAdapter<ShopGoodsHorizontalBean, BaseViewHolder> {
    public AdapterHorizontalGoods(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsHorizontalBean item) {
        // In landscape the cover is drawn with corner radius 6; in portrait it loads unrounded.
        if (ScreenUtils.isLandscape()) {
            ImageLoaderUtils.displayRound(mContext, helper.getView(R.id.iv_cover),
                    RobotBaseApi.PIC_BASE_URL + item.getHorizontalCover(), 6);
        } else {
            ImageLoaderUtils.display(mContext, helper.getView(R.id.iv_cover),
                    RobotBaseApi.PIC_BASE_URL + item.getHorizontalCover());
        }
        helper.setText(R.id.tv_name, item.getName());
        // The double price is turned to text by getDouble2String, prefixed with ¥, and passed to
        // resizeIntegralNumberBySp with size 10.
        helper.setText(R.id.tv_price, BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.getDouble2String(item.getPriceVip()),10));

    }
}
