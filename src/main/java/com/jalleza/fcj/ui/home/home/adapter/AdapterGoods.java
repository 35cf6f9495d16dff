/*
 * Binds goods cards in a category list: a rounded, server-resized cover, a collect icon, an
 * optional sale-type label, the name and a price block that depends on whether the current user is
 * a member. Members see the VIP price in the large field with the regular price beside it. Others
 * see the regular price plus a tappable hint quoting the VIP price, whose wording depends on the
 * item's new-member flag. Taps on the collect icon go through the base adapter's child-click
 * mechanism, while the hint carries its own listener.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.util.ActivityUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.home.home.bean.OtherCateGoodsBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class AdapterGoods extends BaseQuickAdapter<OtherCateGoodsBean, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The initial data.
     */
    public AdapterGoods(int layoutResId, List<OtherCateGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherCateGoodsBean item) {
        View mView = helper.itemView;
        ImageView ivChooseForYouCover = mView.findViewById(R.id.iv_choose_for_you_cover);
        TextView tvChooseForYouTitle = mView.findViewById(R.id.tv_choose_for_you_title);
        TextView tvPrice = mView.findViewById(R.id.tvPrice);

        // The appended query asks the image host for a copy resized to width 300 at quality 80
        // instead of the full-size file.
        ImageLoaderUtils.displayRound(mContext,ivChooseForYouCover,BuildConfig.PIC_BASE_URL +item.getCover()+"?x-oss-process=image/resize,w_300/quality,Q_80",2);

        // A collect status of 0 shows ic_home_like_selcted; any other value shows
        // ic_home_like_unchecked.
        helper.setImageResource(R.id.iv_choose_for_you_collect,item.getCollectStatus()==0?R.mipmap.ic_home_like_selcted:R.mipmap.ic_home_like_unchecked);

        tvChooseForYouTitle.setText(item.getName());
        helper.addOnClickListener(R.id.iv_choose_for_you_collect);

        // setGone with false hides the label as GONE, so an empty type name takes no space.
        helper.setGone(R.id.tv_choose_for_you_type_name,!StringUtils.isEmpty(encodeTypeName(item)));
        helper.setText(R.id.tv_choose_for_you_type_name,encodeTypeName(item));
        helper.setText(R.id.tv_choose_for_you_title, item.getName());

        if (BizUtils.isCurrentUserMember()) {
            helper.setText(R.id.tv_choose_for_you_price_and_vip_price, BizUtils.removeUnusedZero(item.getPriceVip() + ""));
            helper.setText(R.id.tv_choose_for_you_price, mContext.getString(R.string.string_RMB, BizUtils.removeUnusedZero(item.getPrice() + "")));
            // Both visibility calls are repeated in each branch because a recycled view may carry
            // the other branch's state.
            helper.setVisible(R.id.tv_choose_for_you_price, true);
            helper.setGone(R.id.tv_choose_for_you_membership_only, false);
        } else {
            helper.setText(R.id.tv_choose_for_you_price_and_vip_price, BizUtils.removeUnusedZero(item.getPrice() + ""));
            // setVisible(false) leaves the view INVISIBLE, so it keeps its space in the layout.
            helper.setVisible(R.id.tv_choose_for_you_price, false);
            if (item.getIsNewMember()==1){
                helper.setText(R.id.tv_choose_for_you_membership_only,
                        mContext.getString(
                                R.string.string_new_membership_only, BizUtils.removeUnusedZero(item.getPriceVip() + "")));
            }else {
                helper.setText(R.id.tv_choose_for_you_membership_only,
                        mContext.getString(
                                R.string.string_membership_only, BizUtils.removeUnusedZero(item.getPriceVip() + "")));
            }

            helper.setVisible(R.id.tv_choose_for_you_membership_only, true);
            //开通会员
            helper.getView(R.id.tv_choose_for_you_membership_only).setOnClickListener(v -> {
                if (BizUtils.checkLoginStatus((BaseActivity) ActivityUtils.getTopActivity())) {
                    BizUtils.gotoMemberClub((BaseActivity) ActivityUtils.getTopActivity());
                }
            });
        }

    }

    /**
     * Returns true when the date's millisecond time plus validHour is at or after the current
     * time; an exception such as a null date is caught and gives false.
     */
    private boolean isNewzt(Date date, long validHour) {
        boolean newzt = false;
        try {
            long dateTime = date.getTime();
            if (dateTime + validHour >= System.currentTimeMillis()) {
                newzt = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newzt;
    }

    /**
     * Discount wins over flash sale, which wins over the new-item label; for example isNew 1 with
     * isDiscount 1 gives entry 0 of goods_sell_type_name, and all flags 0 give an empty string.
     */
    private String encodeTypeName(OtherCateGoodsBean bean) {
        String typeName = bean.getIsNew()==1 ? "新品":"";
        if (bean.getIsDiscount() == 1) {
            typeName = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[0];
        } else if (bean.getIsFlashSale() == 1) {
            typeName = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[1];
        }
        return typeName;
    }
}
