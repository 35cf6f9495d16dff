/*
 * Binds each flash-sale goods item into a list row: prices, stock, name, description, cover image
 * and an action button. The button's text and background depend on the adapter-wide mode and on
 * the item's isOpenPush flag. setType switches that mode for every row at once and redraws the
 * list. Clicks on the button, the item layout and the VIP price area go through the base adapter's
 * child-click listener.
 */
package com.jalleza.fcj.ui.home.timeShopping.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.timeShopping.bean.FlashSalesGoodsBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class TimeShoppingAdapter extends BaseQuickAdapter<FlashSalesGoodsBean, BaseViewHolder> {

    private static final String TAG = "---TimeShoppingAdapter";
    /**
     * Read by every row in convert: 1 shows the buy-now text on color_ca3232, and any other value
     * shows the remind text and color chosen from isOpenPush.
     */
    private int mType = 1;  //1购买  2提醒

    public TimeShoppingAdapter(int layoutResId, List<FlashSalesGoodsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FlashSalesGoodsBean item) {
        String remindText = "";
        // remindText and redColor only matter when mType is not 1. An isOpenPush of 0 picks the remind
        // text and color_11; any other value picks the not-remind text and color_12.
        if (item.getIsOpenPush() == 0) {
            remindText = mContext.getResources().getString(R.string.buy_remind);
        } else {
            remindText = mContext.getResources().getString(R.string.buy_not_remind);
        }
        int redColor = 0;
        if (item.getIsOpenPush() == 0) {
            redColor = mContext.getColor(R.color.color_11);
        } else {
            redColor = mContext.getColor(R.color.color_12);
        }
        // The VIP price block is shown only when the item reports isIsVip() as false.
        helper.setVisible(R.id.ll_vip_price, !item.isIsVip())
                .setText(R.id.tv_sale_price_title, "限时抢")
                .setText(R.id.tvSaleVipPrice, "会员仅售¥ " + item.getSaleVipPrice())
                .setText(R.id.tvPrice, "¥ " + item.getPrice())
                .setText(R.id.tvSalePrice, String.valueOf(item.getSalePrice()))
                .setText(R.id.tvBewrite, item.getBewrite())
                .setText(R.id.tvName, item.getName())
                .setVisible(R.id.tv_surplus, true)
                .setText(R.id.tv_surplus, "剩余" + item.getActiveStock() + "件")
                .setText(R.id.tvWantTo, mType == 1 ? mContext.getResources().getString(R.string.buy_right_now) : remindText)
                .setBackgroundColor(R.id.tvWantTo, mType == 1 ? mContext.getColor(R.color.color_ca3232) : redColor)
                .addOnClickListener()
                .addOnClickListener(R.id.tvWantTo)
                .addOnClickListener(R.id.llitemLayout)
                .addOnClickListener(R.id.ll_vip_price);

        // The cover value is appended directly to PIC_BASE_URL with no separator added.
        ImageLoaderUtils.display(mContext
                , helper.getView(R.id.ivImage)
                , BuildConfig.PIC_BASE_URL + item.getCover());
    }


    /**
     * Without notifyDataSetChanged, rows already bound would keep the old button text and color,
     * because mType is read only in convert.
     */
    public void setType(int type) {
        this.mType = type;
        notifyDataSetChanged();
    }
}
