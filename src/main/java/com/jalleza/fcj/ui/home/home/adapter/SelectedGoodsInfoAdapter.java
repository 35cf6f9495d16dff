/*
 * Shows goods cards in a RecyclerView: cover image, sale-type label, title and prices that depend
 * on whether the current user is a member. For members the row shows the VIP price as the main
 * figure and the regular price beside it. For everyone else the main figure is the activity price
 * for discount or flash-sale goods, otherwise the regular price. A members-only line then gives
 * the VIP price and, on tap, sends logged-in users to the member club. Tapping the image opens the
 * goods detail screen. All prices are BigDecimal values printed with toPlainString and then
 * trimmed of trailing zeros.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.home.bean.CommonGoodsBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SelectedGoodsInfoAdapter extends RecyclerView.Adapter<SelectedGoodsInfoAdapter.SelectedGoodsInfoHolder> {
    private Context context;
    private List<CommonGoodsBean> goodsList;

    public SelectedGoodsInfoAdapter(Context context, List<CommonGoodsBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }



    @NonNull
    @Override
    public SelectedGoodsInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedGoodsInfoHolder(LayoutInflater.from(context).inflate(R.layout.item_selected_goods_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedGoodsInfoHolder holder, int position) {
        CommonGoodsBean commonGoodsBean = goodsList.get(position);
        // The full image URL is the configured base plus the cover path; an empty cover therefore
        // loads the bare base URL.
        ImageLoaderUtils.display(context, holder.iv_selected_goods_info, BuildConfig.PIC_BASE_URL + commonGoodsBean.getCover());
        holder.iv_selected_goods_info.setOnClickListener(v -> {
            // Like the other listeners here, this casts the context to Activity, so the adapter
            // needs an Activity context.
            GoodsDetailActivity.start(((Activity) context), commonGoodsBean.getGoodsId());
        });
        holder.tv_selected_goods_info_type_name.setText(encodeTypeName(commonGoodsBean));
        holder.tv_selected_goods_info_title.setText(commonGoodsBean.getName());
        // Membership is checked on every bind, so recycled rows pick up a change in status the
        // next time they are bound.
        if (BizUtils.isCurrentUserMember()) {
            holder.tv_selected_goods_info_price_and_vip_price.setText(BizUtils.removeUnusedZero(commonGoodsBean.getPriceVip().toPlainString()));
            // The plain price is shown here and hidden in the other branch; both branches set
            // visibility because holders are reused between rows.
            holder.tv_selected_goods_info_price.setText(context.getString(R.string.string_RMB, BizUtils.removeUnusedZero(commonGoodsBean.getPrice().toPlainString())));
            holder.tv_selected_goods_info_price.setVisibility(View.VISIBLE);
            holder.tv_selected_goods_info_membership_only.setVisibility(View.GONE);
        } else {
            // 非会员：优惠或限时商品展示活动价，否则展示原价
            if (commonGoodsBean.getIsDiscount() == 1 || commonGoodsBean.getIsFlashSale() == 1 ) {
                // A missing activity price comes back from the getter as -1, so it would print as
                // -1.
                holder.tv_selected_goods_info_price_and_vip_price.setText(BizUtils.removeUnusedZero(commonGoodsBean.getActivityReducePrice().toPlainString()));
            }else  {
                holder.tv_selected_goods_info_price_and_vip_price.setText(BizUtils.removeUnusedZero(commonGoodsBean.getPrice().toPlainString()));
            }
            holder.tv_selected_goods_info_price.setVisibility(View.GONE);
            // Only an explicit 1 chooses the new-member text; a null flag reads as -1 and falls to
            // the general members-only text.
            if (commonGoodsBean.getIsNewMember() == 1){
                holder.tv_selected_goods_info_membership_only.setText(context.getString(R.string.string_new_membership_only, BizUtils.removeUnusedZero(commonGoodsBean.getPriceVip().toPlainString())));
            }else {
                holder.tv_selected_goods_info_membership_only.setText(context.getString(R.string.string_membership_only, BizUtils.removeUnusedZero(commonGoodsBean.getPriceVip().toPlainString())));
            }
            holder.tv_selected_goods_info_membership_only.setVisibility(View.VISIBLE);
            holder.tv_selected_goods_info_membership_only.setOnClickListener(v -> {
                // The member club opens only after the login check passes, and this check casts
                // the context to BaseActivity.
                if (BizUtils.checkLoginStatus(((BaseActivity) context))) {
                    BizUtils.gotoMemberClub(((Activity) context));
                }
            });
        }
    }

    /**
     * 优惠类型展示（优惠、限时，其余为空）
     */
    @NotNull
    private String encodeTypeName(CommonGoodsBean commonGoodsBean) {
        // Discount wins over flash sale when both flags are 1: such goods get the first label from
        // the string array.
        if (commonGoodsBean.getIsDiscount() == 1) {
            // 优惠
            return context.getResources().getStringArray(R.array.goods_sell_type_name)[0];
        } else if (commonGoodsBean.getIsFlashSale() == 1) {
            // 限时
            return context.getResources().getStringArray(R.array.goods_sell_type_name)[1];
        }
        // Goods with neither flag get an empty label, so the text view shows nothing.
        return "";
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Holds the six row views that ButterKnife fills in its constructor.
     */
    static class SelectedGoodsInfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_selected_goods_info)
        ImageView iv_selected_goods_info;
        @BindView(R.id.tv_selected_goods_info_type_name)
        TextView tv_selected_goods_info_type_name;
        @BindView(R.id.tv_selected_goods_info_title)
        TextView tv_selected_goods_info_title;
        @BindView(R.id.tv_selected_goods_info_price_and_vip_price)
        TextView tv_selected_goods_info_price_and_vip_price;
        @BindView(R.id.tv_selected_goods_info_price)
        TextView tv_selected_goods_info_price;
        @BindView(R.id.tv_selected_goods_info_membership_only)
        TextView tv_selected_goods_info_membership_only;


        SelectedGoodsInfoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
