/*
 * Binds footprint goods rows from FootMarkGoodsBean items into item_track_goods. Each row gets the
 * name, a rounded cover loaded from PIC_BASE_URL plus the cover path, the VIP and regular prices
 * with a ￥ prefix, and at most one promotion or new label. Taps on the cart icon go to the single
 * OnAddCartListener set through setOnCartAddListener; if none is set, taps do nothing.
 */
package com.lannetra.personal.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.goods.FootMarkGoodsBean;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

/**
 * @description 描述:个人中心-我的足迹adapter
 */
public class PersonalTrackAdapter extends BaseQuickAdapter<FootMarkGoodsBean, BaseViewHolder> {
    public PersonalTrackAdapter() {
        super(R.layout.item_track_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, FootMarkGoodsBean item) {
        holder.setText(R.id.tv_name, item.getGoodsName());
        ImageLoaderUtils.displayRound(mContext, holder.getView(R.id.iv_cover), RobotBaseApi.PIC_BASE_URL + item.getCover(), 4);

        //精准填充价格
        holder.setText(R.id.tv_price_vip, BizUtils.resizeIntegralNumberBySp("￥" + BizUtils.bigDecimalMoney(item.getPriceVip().doubleValue()), 10));
        holder.setText(R.id.tv_price, "￥" + BizUtils.bigDecimalMoney(item.getPrice().doubleValue()));

        //设置 添加购物车
        holder.setOnClickListener(R.id.iv_add_cart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured when the row is bound, but the listener is read at tap
                // time, so a listener set after binding still receives taps.
                if (null != listener) listener.addCart(item);
            }
        });


        //是否促销
        boolean isPromotion = item.getIsDiscount() == 1;
        //是否是新品
        boolean isNew = (item.getIsNew() == 1);
        //有无标签
        holder.setGone(R.id.tv_choose_for_you_type_name, (isPromotion || isNew));
        // Promotion wins over new: an item with both isDiscount and isNew equal to 1 shows only
        // 促销中, and the label stays hidden when neither is 1.
        if (isPromotion) {
            //促销中
            holder.setText(R.id.tv_choose_for_you_type_name, "促销中");
        } else if (isNew) {
            holder.setText(R.id.tv_choose_for_you_type_name, "新品");
        }

    }

    private OnAddCartListener listener;

    public void setOnCartAddListener(OnAddCartListener listener) {
        this.listener = listener;
    }


    public interface OnAddCartListener {
        void addCart(FootMarkGoodsBean bean);
    }

}
