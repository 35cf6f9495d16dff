/*
 * Binds GuessLikeBean items into item_classification_goods cells for the "guess you like" grid.
 * Each cell shows the rounded cover, the wishlist icon, the name and the prices. The member status
 * from BizUtils decides which price variant is shown. A sale-type label comes from encodeTypeName.
 * Clicks on the wishlist icon and the VIP-price text are registered as child clicks, and
 * GuessYouLikeLayout handles them.
 */
package com.jalleza.fcj.widget.guessLike;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class AdapterGuessLike extends BaseQuickAdapter<GuessLikeBean, BaseViewHolder> {
    public AdapterGuessLike(int layoutResId, List<GuessLikeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GuessLikeBean bean) {
        ImageView ivCover = holder.getView(R.id.ivCover);
        // The cover URL is BuildConfig.PIC_BASE_URL followed by the bean's relative cover path.
        ImageLoaderUtils.displayRound(mContext, ivCover, BuildConfig.PIC_BASE_URL + bean.getCover(), 2);

        // The selected heart icon is shown when collectStatus is 0, and the unchecked icon for any
        // other value.
        holder.setImageResource(R.id.iv_chk_box, bean.getCollectStatus() == 0 ? R.mipmap.ic_home_like_selcted : R.mipmap.ic_home_like_unchecked);


        TextView tv_new_members_tag_test = holder.getView(R.id.tv_new_members_tag_test);
        String vipPriceStr = "";
        if (bean.getIsNewMember() == 1) {
            // String.valueOf of a float always contains a decimal point (29.0f gives "29.0"), and
            // the result passes through BizUtils.removeUnusedZero before it is formatted into the
            // string.
            vipPriceStr = mContext.getString(R.string.string_new_membership_only, BizUtils.removeUnusedZero(String.valueOf(bean.getPriceVip())));
            tv_new_members_tag_test.setVisibility(View.VISIBLE);
        } else {
            vipPriceStr = mContext.getString(R.string.string_membership_only, BizUtils.removeUnusedZero(String.valueOf(bean.getPriceVip())));
            tv_new_members_tag_test.setVisibility(View.GONE);
        }

        // The main price is priceVip for members and price for everyone else.
        holder.setText(R.id.tvName, bean.getName())
                .setText(R.id.tvPrice, BizUtils.removeUnusedZero(String.valueOf(BizUtils.isCurrentUserMember() ? bean.getPriceVip() : bean.getPrice())))
                .setText(R.id.tv_general_user_vip_price, vipPriceStr)
                .setText(R.id.tv_member_origin_price, mContext.getString(R.string.string_RMB, BizUtils.removeUnusedZero(String.valueOf(bean.getPrice()))))
                .addOnClickListener(R.id.iv_chk_box);
        // Members see the regular price as a reference. Non-members instead see the VIP-price
        // text, which also acts as a clickable link.
        holder.getView(R.id.tv_member_origin_price).setVisibility(BizUtils.isCurrentUserMember() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.tv_general_user_vip_price).setVisibility(BizUtils.isCurrentUserMember() ? View.GONE : View.VISIBLE);
        holder.addOnClickListener(R.id.tv_general_user_vip_price);

        // setGone(id, visible) shows the label only when encodeTypeName returns a non-empty
        // string.
        holder.setGone(R.id.tv_type, !StringUtils.isEmpty(encodeTypeName(bean)));
        holder.setText(R.id.tv_type, encodeTypeName(bean));
    }

    /**
     * Priority is discount, then flash sale, then new. For isNew=1 and isDiscount=1, entry 0 of
     * goods_sell_type_name wins over "新品"; with no flags set, the result is an empty string.
     */
    private String encodeTypeName(GuessLikeBean bean) {
        String lastTypeName = bean.getIsNew() == 1?"新品":"";

        if (bean.getIsDiscount() == 1) {
            lastTypeName = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[0];

        } else if (bean.getIsFlashSale() == 1) {
            lastTypeName = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[1];
        }

        return lastTypeName;
    }
}
