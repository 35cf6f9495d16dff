/*
 * Binds one goods row inside a home category card, showing a cover, name, description, a
 * struck-through list price and a main price that depends on whether the current user is a member.
 * A single sell-type tag is derived from the goods flags. When the tag is non-empty it shows and
 * the description is limited to one line; otherwise the tag is hidden and the description gets two
 * lines. Tapping the row opens the goods detail screen for its goods id.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.homepage.CommonGoodsBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.utils.BizUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.Date;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * @Description 首页下商品列表
 */
public class AdapterMainMenuGoods extends BaseQuickAdapter<CommonGoodsBean, BaseViewHolder> {

    public AdapterMainMenuGoods() {
        super(R.layout.item_main_goods_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonGoodsBean item) {
        ImageLoaderUtils.display(mContext, holder.getView(R.id.iv_goods_cover), BuildConfig.PIC_BASE_URL + item.getCover());
        TextView oldPriceTV = holder.getView(R.id.tv_old_price);
        holder.setText(R.id.tv_goods_name, item.getName());
        holder.setText(R.id.tv_goods_desc, item.getBewrite());
        // Prices are turned into strings before removeUnusedZero trims them. The old price and the
        // "会员仅需…元" tag are filled for every row, and the membership branch below decides which of
        // them stays visible.
        holder.setText(R.id.tv_old_price, "￥" + BizUtils.removeUnusedZero(item.getPrice() + ""));
        holder.setText(R.id.tv_vip_price_tag, "会员仅需" + BizUtils.removeUnusedZero(item.getPriceVip() + "") + "元");
        // setFlags replaces all paint flags, so anti-aliasing is set together with the
        // strike-through.
        oldPriceTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // setGone's second argument means visible. Members get the VIP tag hidden, the struck old
        // price shown and the VIP price as the main price. Non-members get the VIP tag shown, the
        // old price hidden and the regular price as the main price.
        if (BizUtils.isCurrentUserMember()) {//已是会员，展示会员价，隐藏会员加入入口
            holder.setGone(R.id.ll_vip_tag, false);
            holder.setGone(R.id.tv_old_price, true);
            holder.setText(R.id.tv_vip_price, BizUtils.resizeIntegralNumberBySp("￥" + BizUtils.removeUnusedZero(item.getPriceVip() + ""), 10));
        } else {
            holder.setGone(R.id.ll_vip_tag, true);
            holder.setGone(R.id.tv_old_price, false);
            holder.setText(R.id.tv_vip_price, BizUtils.resizeIntegralNumberBySp("￥" + BizUtils.removeUnusedZero(item.getPrice() + ""), 10));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.start(ActivityUtils.getTopActivity(), item.getGoodsId());
            }
        });
        TextView tvGoodsDesc = holder.getView(R.id.tv_goods_desc);
        // An empty tag string means no tag; encodeTypeName is evaluated here and twice more below.
        if (!StringUtils.isEmpty(encodeTypeName(item))) {
            tvGoodsDesc.setMaxLines(1);
        } else {
            tvGoodsDesc.setMaxLines(2);
        }
        holder.setGone(R.id.tv_tag, !StringUtils.isEmpty(encodeTypeName(item)));
        holder.setText(R.id.tv_tag, encodeTypeName(item));
    }

    /**
     * Picks one tag by priority: new beats discount, and discount beats flash sale. A goods item
     * with both isDiscount and isFlashSale equal to 1 gets entry 0 of goods_sell_type_name, and
     * one with no flag set gets the empty string.
     */
    private String encodeTypeName(CommonGoodsBean goodsBean) {
        String typeStr = "";
        if (goodsBean.getIsNew() == 1) {
            typeStr = "新品";
        } else if (goodsBean.getIsDiscount() == 1) {
            typeStr = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[0];
        } else if (goodsBean.getIsFlashSale() == 1) {
            typeStr = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[1];
        }
        return typeStr;
    }

    /**
     * Returns true while addDate plus amount milliseconds is still in the future. An item added an
     * hour ago with an amount of one day gives true. Any exception, such as from a null date, is
     * printed and yields false.
     */
    private boolean isNewzt(Date addDate, long amount) {
        boolean isNew = false;
        try {
            long retime = addDate.getTime();
            long now = System.currentTimeMillis();
            if (retime + amount >= now) {
                isNew = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNew;
    }
}
