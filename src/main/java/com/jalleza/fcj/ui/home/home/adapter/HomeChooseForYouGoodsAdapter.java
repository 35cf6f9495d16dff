/*
 * Binds a list of recommended goods to RecyclerView rows, each with a cover image, a collect icon,
 * a sale-type label, the title and prices that depend on whether the current user is a member. The
 * list is held by reference and read on every bind and count, so replacing it through the setter
 * takes effect only after the caller notifies the adapter. Cover taps open the goods detail
 * screen, collect taps go to the listener set from outside, and the members-only label sends
 * logged-in users to the member club. Click handlers cast the context to Activity and
 * BaseActivity, so it must be such an activity.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.home.bean.HomeChooseForYouGoods;
import com.jalleza.fcj.utils.biz.BizUtils;

import java.util.ArrayList;

public class HomeChooseForYouGoodsAdapter extends RecyclerView.Adapter<HomeChooseForYouGoodsAdapter.HomeChooseForYouGoodsHolder> {

    /**
     * Used for inflation, image loading and strings, and cast to an activity in the click
     * handlers.
     */
    private Context context;
    private ArrayList<HomeChooseForYouGoods> homeChooseForYouGoodsList;
    /**
     * The collect click handler calls this directly, so it must be set before a collectable item
     * is tapped.
     */
    private OnHomeChooseForYouAdapterClickListener onHomeChooseForYouAdapterClickListener;

    /**
     * Only swaps the reference; nothing is notified here.
     */
    public void setHomeChooseForYouGoodsList(ArrayList<HomeChooseForYouGoods> homeChooseForYouGoodsList) {
        this.homeChooseForYouGoodsList = homeChooseForYouGoodsList;
    }

    public void setOnHomeChooseForYouAdapterClickListener(OnHomeChooseForYouAdapterClickListener onHomeChooseForYouAdapterClickListener) {
        this.onHomeChooseForYouAdapterClickListener = onHomeChooseForYouAdapterClickListener;
    }

    public HomeChooseForYouGoodsAdapter(Context context, ArrayList<HomeChooseForYouGoods> homeChooseForYouGoodsList) {
        this.context = context;
        this.homeChooseForYouGoodsList = homeChooseForYouGoodsList;
    }

    @Override
    public HomeChooseForYouGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row itself and the
        // parent's layout params still apply.
        return new HomeChooseForYouGoodsHolder(LayoutInflater.from(context).inflate(R.layout.item_home_choose_for_you, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeChooseForYouGoodsHolder holder, final int position) {
        //关于商品
        final HomeChooseForYouGoods homeChooseForYouGoods = homeChooseForYouGoodsList.get(position);
        //content 显示
        Glide.with(context).load(BuildConfig.PIC_BASE_URL + homeChooseForYouGoods.getImages()).into(holder.iv_choose_for_you_cover);
        //封面点击进入商品详情
        holder.iv_choose_for_you_cover.setOnClickListener(view -> {
            //商品详情
            GoodsDetailActivity.start((Activity) context, homeChooseForYouGoods.getGoodsId());
        });
        //收藏商品图片
        if (homeChooseForYouGoods.getCollectStatus() == 0) {
            // Status 0 selects the selected-collect icon; any other value, including -1, shows the
            // unselected one.
            holder.iv_choose_for_you_collect.setImageResource(R.mipmap.image_selected_collect);
        } else {
            holder.iv_choose_for_you_collect.setImageResource(R.mipmap.image_unselected_collect);
        }
        //收藏操作
        holder.iv_choose_for_you_collect.setOnClickListener(view -> {
            //未能收藏的商品不做任何处理
            if (homeChooseForYouGoods.getCollectStatus() == -1)
                return;
            // The requested state is the opposite of the current one: status 0 sends 1, status 1
            // sends 0. The item's own status is not changed here, so the icon only flips once the
            // listener updates the data and the row is rebound.
            Integer clickChoice = homeChooseForYouGoods.getCollectStatus() == 0 ? 1 : 0;
            //收藏操作回调
            onHomeChooseForYouAdapterClickListener.doCollect(homeChooseForYouGoods.getGoodsId(), clickChoice, position);
        });
        //类型与题目
        holder.tv_choose_for_you_type_name.setText(encodeTypeName(homeChooseForYouGoods));
        holder.tv_choose_for_you_title.setText(homeChooseForYouGoods.getGoodsName());
        //根据用户类型显示价钱
        if (BizUtils.isCurrentUserMember()) {
            //商品价格
            holder.tv_choose_for_you_price_and_vip_price.setText(BizUtils.removeUnusedZero(homeChooseForYouGoods.getPriceVip().toPlainString()));
            // Members see the VIP price as the main figure and the regular price in the secondary
            // field through string_RMB. toPlainString writes the BigDecimal without exponent
            // notation (1E+2 becomes "100") before removeUnusedZero formats it.
            holder.tv_choose_for_you_price.setText(context.getString(R.string.string_RMB, BizUtils.removeUnusedZero(homeChooseForYouGoods.getPrice().toPlainString())));
            // Visibility is set in both branches because a recycled holder may last have been
            // bound for the other kind of user.
            holder.tv_choose_for_you_price.setVisibility(View.VISIBLE);
            holder.tv_choose_for_you_membership_only.setVisibility(View.GONE);
        } else {
            //商品价格
            holder.tv_choose_for_you_price_and_vip_price.setText(BizUtils.removeUnusedZero(homeChooseForYouGoods.getPrice().toPlainString()));
            // Non-members get the regular price as the main figure and no secondary price.
            holder.tv_choose_for_you_price.setVisibility(View.GONE);
            //商品仅限会员购买
            if (homeChooseForYouGoods.getIsNewMember() == 1) {
                // The label carries the VIP price; isNewMember 1 picks the new-member wording, any
                // other value the general one.
                holder.tv_choose_for_you_membership_only.setText(context.getString(R.string.string_new_membership_only, BizUtils.removeUnusedZero(homeChooseForYouGoods.getPriceVip().toPlainString())));
            } else {
                holder.tv_choose_for_you_membership_only.setText(context.getString(R.string.string_membership_only, BizUtils.removeUnusedZero(homeChooseForYouGoods.getPriceVip().toPlainString())));
            }
            holder.tv_choose_for_you_membership_only.setVisibility(View.VISIBLE);
            holder.tv_choose_for_you_membership_only.setOnClickListener(view -> {
                // The member club opens only when checkLoginStatus returns true.
                if (BizUtils.checkLoginStatus((BaseActivity) context))
                    BizUtils.gotoMemberClub((Activity) context);
            });
        }
    }

    @Override
    public int getItemCount() {
        // size() is called directly, so the list must be non-null from construction on.
        return homeChooseForYouGoodsList.size();
    }

    /**
     * Picks the sale-type label text. The discount flag wins when both flags are 1 and gives index
     * 0 of goods_sell_type_name, flash sale gives index 1, and neither gives an empty string, so
     * the label shows nothing. The array is fetched from resources on every call.
     */
    private String encodeTypeName(HomeChooseForYouGoods homeChooseForYouGoods) {
        if (homeChooseForYouGoods.getIsDiscount() == 1) {
            return context.getResources().getStringArray(R.array.goods_sell_type_name)[0];
        } else if (homeChooseForYouGoods.getIsFlashSale() == 1) {
            return context.getResources().getStringArray(R.array.goods_sell_type_name)[1];
        }
        return "";
    }

    static class HomeChooseForYouGoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_choose_for_you_cover)
        ImageView iv_choose_for_you_cover;

        @BindView(R.id.iv_choose_for_you_collect)
        ImageView iv_choose_for_you_collect;

        @BindView(R.id.tv_choose_for_you_type_name)
        TextView tv_choose_for_you_type_name;

        @BindView(R.id.tv_choose_for_you_title)
        TextView tv_choose_for_you_title;

        @BindView(R.id.tv_choose_for_you_price_and_vip_price)
        TextView tv_choose_for_you_price_and_vip_price;

        @BindView(R.id.tv_choose_for_you_price)
        TextView tv_choose_for_you_price;

        @BindView(R.id.tv_choose_for_you_membership_only)
        TextView tv_choose_for_you_membership_only;

        HomeChooseForYouGoodsHolder(View itemView) {
            super(itemView);
            // Binding at creation lets onBindViewHolder use the fields directly; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * doCollect receives the goods id, the requested state (1 to collect, 0 to uncollect) and the
     * row position captured when the row was bound.
     */
    public interface OnHomeChooseForYouAdapterClickListener {
        void doCollect(String goodsId, Integer clickChoice, Integer position);
    }
}
