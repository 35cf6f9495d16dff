/*
 * Binds goods rows with a collect icon, name, prices and cover image. Prices are formatted to at
 * most two decimals, then trimmed by BizUtils.removeUnusedZero. Members see the VIP price as the
 * main price plus the regular-price line; non-members see the regular price plus a member-only
 * price line. Taps on the icon are registered as child clicks for the owner's listener.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.sort.fragment.MyDetailItemEntity;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.text.DecimalFormat;
import java.util.List;

public class AdapterUseCouponGoods extends BaseQuickAdapter<MyDetailItemEntity, BaseViewHolder> {

    public AdapterUseCouponGoods( int layoutResId, List<MyDetailItemEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDetailItemEntity item) {
        // The "#.##" pattern keeps up to two decimals, so 12.5 becomes "12.5" and 3.456 becomes
        // "3.46".
        DecimalFormat df = new DecimalFormat("#.##");
        // Collect status 0 shows ic_like and any other value shows ic_un_like.
        helper.setImageResource(R.id.iv_chk_box, item.getCollectStatus() == 0 ? R.drawable.ic_like : R.drawable.ic_un_like)
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvPrice, BizUtils.removeUnusedZero(
                        df.format(BizUtils.isCurrentUserMember() ?  item.getPriceVip() :item.getPrice())))
                .setText(R.id.tv_general_user_vip_price,mContext.getString(R.string.string_membership_only,
                        BizUtils.removeUnusedZero(df.format(item.getPriceVip()))))
                .setText(R.id.tv_member_origin_price, mContext.getString(R.string.string_RMB,
                        BizUtils.removeUnusedZero(df.format(item.getPrice()))))
                .addOnClickListener(R.id.iv_chk_box);
        // Only one of these two price lines is visible at a time, depending on whether the current
        // user is a member.
        helper.getView(R.id.tv_member_origin_price).setVisibility( BizUtils.isCurrentUserMember() ?  View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_general_user_vip_price).setVisibility(!BizUtils.isCurrentUserMember() ? View.VISIBLE :  View.GONE);

        //商品列表封面图
        String cover = item.getCover();

        ImageLoaderUtils.display(mContext, helper.getView(R.id.ivCover),BuildConfig.PIC_BASE_URL + cover);

    }

}
