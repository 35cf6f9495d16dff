/*
 * Binds each wish-list entry to a grid cell. The checkbox image follows the item's isChecked flag
 * and is visible only while mIsShow is set, the prices shown depend on whether the current user is
 * a member, and a type label comes from the item's flags. The activity turns checkbox visibility
 * on and off through setCheck and clears every mark through resetLikeCheck. Taps on the checkbox
 * image and the VIP price text are registered here and reach the activity's child-click listener.
 */
package com.jalleza.fcj.ui.myInfo.wishList.activity;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.wishList.bean.WishListResponse;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class WishAdapter extends BaseQuickAdapter<WishListResponse.DataBean.ListBean, BaseViewHolder> {

    private boolean mIsShow = false;

    WishAdapter(int layoutResId, List<WishListResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishListResponse.DataBean.ListBean item) {

        // Drawn from isChecked on every bind, so callers change the flag and notify the adapter
        // instead of touching the view.
        helper.setImageResource(R.id.iv_chk_box,
                item.getIsChecked() == 1
                        ? R.drawable.cart_cb_pre
                        : R.drawable.cart_cb_nor);

        TextView textView = helper.getView(R.id.tv_new_members_tag_wish);
        String generalUserText;
        // A new-member item uses the new-member wording and shows the tag view; both wordings
        // embed priceVip.
        if (item.getIsNewMember() == 1) {
            generalUserText = mContext.getString(R.string.string_new_membership_only,BizUtils.removeUnusedZero(String.valueOf(item.getPriceVip())));
            textView.setVisibility(View.VISIBLE);
        } else {
            generalUserText = mContext.getString(R.string.string_membership_only,BizUtils.removeUnusedZero(String.valueOf(item.getPriceVip())));
            textView.setVisibility(View.GONE);
        }

        // setGone shows the checkbox when mIsShow is true and hides it otherwise.
        helper.setGone(R.id.iv_chk_box, mIsShow)
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvPrice, BizUtils.removeUnusedZero(BizUtils.handl(BizUtils.isCurrentUserMember() ? item.getPriceVip() : item.getPrice())))
                .setText(R.id.tv_general_user_vip_price, generalUserText)
                .setText(R.id.tv_member_origin_price, mContext.getString(R.string.string_RMB, BizUtils.removeUnusedZero(BizUtils.handl(item.getPrice()))))
                .addOnClickListener(R.id.iv_chk_box);

        // Members see the original price and no VIP-price prompt; non-members see the prompt
        // instead.
        helper.getView(R.id.tv_member_origin_price).setVisibility(BizUtils.isCurrentUserMember() ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_general_user_vip_price).setVisibility(BizUtils.isCurrentUserMember() ? View.GONE : View.VISIBLE);

        helper.addOnClickListener(R.id.tv_general_user_vip_price);

        ImageLoaderUtils.display(mContext,
                helper.getView(R.id.ivCover),
                BuildConfig.PIC_BASE_URL + item.getCover()
        );

        // The label is hidden when encodeTypeName returns an empty string.
        helper.setGone(R.id.tv_type, !StringUtils.isEmpty(encodeTypeName(item)));
        helper.setText(R.id.tv_type, encodeTypeName(item));
    }

    private String encodeTypeName(WishListResponse.DataBean.ListBean bean) {

        String result = "";
        // Later checks overwrite earlier ones: discount wins over flash sale, and either wins over
        // new. With isNew=1 and isDiscount=1 the result is names[0]; with all three flags 0 it
        // stays empty.
        if (bean.getIsNew() == 1) {
            result = "新品";
        }

        if (bean.getIsDiscount() == 1) {
            String[] names = mContext.getResources().getStringArray(R.array.goods_sell_type_name);
            result = names[0];

        } else if (bean.getIsFlashSale() == 1) {
            String[] names = mContext.getResources().getStringArray(R.array.goods_sell_type_name);
            result = names[1];
        }
        return result;
    }


    /**
     * Redraws every cell so all checkboxes appear or disappear together.
     */
    void setCheck(boolean show) {
        this.mIsShow = show;
        notifyDataSetChanged();
    }

    void resetLikeCheck() {
        // Works on the adapter's current data list and redraws all cells afterwards.
        for (WishListResponse.DataBean.ListBean bean : getData()) {
            bean.setIsChecked(0);
        }
        notifyDataSetChanged();
    }
}
