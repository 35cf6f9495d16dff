/*
 * Binds each GuessLikeBean to one grid cell: cover image, heart icon, name, price lines and a
 * sale-type label, picked from the item's flags and from whether the current user is a member.
 * Taps on the VIP price tip and on the heart are not handled here. They are passed on to the one
 * OnClick given to setOnClick, together with the view id and the row position.
 */
package com.robot.baselibs.view.guessLike;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.fcj.R;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class AdapterGuessLike extends BaseQuickAdapter<GuessLikeBean, BaseViewHolder> {
    /**
     * Null until setOnClick is called; both click handlers check it, so taps before then do
     * nothing.
     */
    private OnClick onClick;

    public AdapterGuessLike(int layoutResId, List<GuessLikeBean> data) {
        super(layoutResId, data);

    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessLikeBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);
        ImageLoaderUtils.displayRound(mContext, ivCover, RobotBaseApi.PIC_BASE_URL + item.getCover(), 2);
        // collectStatus 0 selects the selected heart icon; any other value selects the unchecked
        // one.
        helper.setImageResource(R.id.iv_chk_box, item.getCollectStatus() == 0 ? R.mipmap.ic_home_like_selcted : R.mipmap.ic_home_like_unchecked);

        TextView txtNewMembersTag = helper.getView(R.id.tv_new_members_tag_test);
        String priceTips = "";
        // isNewMember 1 selects the new-member tip and shows the tag; any other value selects the
        // general member tip and hides the tag. Both tips format priceVip, so 12.5f goes in as the
        // text "12.5".
        if (item.getIsNewMember() == 1) {
            priceTips = mContext.getString(R.string.string_new_membership_only, BizUtils.removeUnusedZero(String.valueOf(item.getPriceVip())));
            txtNewMembersTag.setVisibility(View.VISIBLE);
        } else {
            priceTips = mContext.getString(R.string.string_membership_only, BizUtils.removeUnusedZero(String.valueOf(item.getPriceVip())));
            txtNewMembersTag.setVisibility(View.GONE);
        }

        // Members see priceVip as the main price and price as the origin price. Non-members see
        // price as the main price and the VIP tip instead.
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvPrice, BizUtils.removeUnusedZero((String.valueOf(BizUtils.isCurrentUserMember() ? item.getPriceVip() : item.getPrice()))))
                .setText(R.id.tv_general_user_vip_price, priceTips)
                .setText(R.id.tv_member_origin_price, mContext.getString(R.string.string_RMB, BizUtils.removeUnusedZero((String.valueOf(item.getPrice())))))
                .getView(R.id.tv_member_origin_price).setVisibility(BizUtils.isCurrentUserMember() ? View.VISIBLE : View.GONE);

        helper.getView(R.id.tv_general_user_vip_price).setVisibility(BizUtils.isCurrentUserMember() ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_general_user_vip_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick!=null){
                    // getAdapterPosition is read at tap time, not at bind time, so the position
                    // reflects the row's current place.
                    onClick.onClick(v,R.id.tv_general_user_vip_price,helper.getAdapterPosition());
                }
            }
        });

        helper.getView(R.id.iv_chk_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick!=null){
                    onClick.onClick(view,R.id.iv_chk_box,helper.getAdapterPosition());
                }
            }
        });
        // The flag passed to setGone is visibility, so the label shows only when encodeTypeName
        // returns text.
        helper.setGone(R.id.tv_type, !StringUtils.isEmpty(encodeTypeName(item)));
        helper.setText(R.id.tv_type, encodeTypeName(item));
    }

    /**
     * Later checks overwrite earlier ones, so discount wins over flash sale and both win over new.
     * For example, isNew 1, isDiscount 0 and isFlashSale 1 gives array entry 1. With no flag set,
     * the result is the empty string.
     */
    private String encodeTypeName(GuessLikeBean item) {
        String typeName = "";
        if (item.getIsNew() == 1) {
            typeName = "新品";
        }

        if (item.getIsDiscount() == 1) {
            typeName = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[0];
        } else if (item.getIsFlashSale() == 1) {
            typeName = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[1];
        }
        return typeName;

    }

    public interface OnClick{
        void onClick(View view, int id, int position);
    }
}
