package com.jalleza.fcj.adapter;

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
import com.jalleza.fcj.entity.Goods;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.utils.biz.BizUtils;

import java.util.ArrayList;

/**
 * Binds Goods items to item_double_goods rows. The context must be an Activity, and a BaseActivity
 * for the membership tap.
 */
public class DoubleGoodsAdapter extends RecyclerView.Adapter<DoubleGoodsAdapter.DoubleGoodsHolder> {

    private OnDoubleGoodsAdapterClickListener onDoubleGoodsAdapterClickListener;
    private Context context;
    private ArrayList<Goods> goodsList;

    public DoubleGoodsAdapter(Context context, ArrayList<Goods> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    /**
     * Only the reference is replaced; nothing is redrawn until notifyDataSetChanged is called on
     * this adapter.
     */
    public void setGoodsList(ArrayList<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public void setOnDoubleGoodsAdapterClickListener(OnDoubleGoodsAdapterClickListener onDoubleGoodsAdapterClickListener) {
        this.onDoubleGoodsAdapterClickListener = onDoubleGoodsAdapterClickListener;
    }

    /**
     * Called when RecyclerView needs a new {@link ViewHolder} of the given type to represent
     * an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    public DoubleGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoubleGoodsHolder(LayoutInflater.from(context).inflate(R.layout.item_double_goods, parent, false));
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method
     * updates the contents of the {@link ViewHolder#itemView} to reflect the item at the given
     * position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *               item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(DoubleGoodsHolder holder, int position) {
        // The list passed in is used directly, so later edits to it show up on the next bind.
        Goods goods = goodsList.get(position);

        Glide.with(context)
                .load(BuildConfig.PIC_BASE_URL + goods.getTransparentCover())
                .into(holder.iv_double_goods_cover);
        // The cast throws ClassCastException when the adapter was built with a context that is not
        // an Activity.
        holder.iv_double_goods_cover.setOnClickListener(v -> {
            GoodsDetailActivity.start((Activity) context,goods.getGoodsId());
        });

        // 收藏状态 0 表示已收藏
        if (goods.getCollectStatus().intValue() == 0) {
            holder.iv_double_goods_collect.setImageResource(R.mipmap.image_selected_collect);
        } else {
            holder.iv_double_goods_collect.setImageResource(R.mipmap.image_unselected_collect);
        }
        // A listener must be set through setOnDoubleGoodsAdapterClickListener before the user can
        // tap collect.
        holder.iv_double_goods_collect.setOnClickListener(v -> {
            //收藏状态为 -1 时不处理
            if (goods.getCollectStatus().intValue() == -1) return;

            // Toggle between the two states: 0 becomes 1, and any other value except -1 becomes 0.
            Integer targetStatus = ((goods.getCollectStatus().intValue() == 0)
                    ? 1
                    : 0);
            // This only reports the request. The icon stays as it is until the item is bound
            // again.
            onDoubleGoodsAdapterClickListener.doCollect(goods.getGoodsId(),
                    targetStatus,position);
        });

        holder.tv_double_goods_type_name.setText(encodeTypeName(goods));

        holder.tv_double_goods_title.setText(goods.getName());

        // Members see the VIP price in the main slot and the normal price beside it. Everyone else
        // sees the normal price plus a member-only line showing the VIP price.
        if (BizUtils.isCurrentUserMember()) { //只需显示价格
            holder.tv_double_goods_price_and_vip_price.setText(BizUtils.removeUnusedZero(goods.getPriceVip().toPlainString()));

            holder.tv_double_goods_price.setText(context.getString(R.string.string_RMB,
                    BizUtils.removeUnusedZero(goods.getPrice().toPlainString())));
            // Both branches set visibility because holders are recycled, so each branch must undo
            // what the other one shows or hides.
            holder.tv_double_goods_price.setVisibility(View.VISIBLE);
            holder.tv_double_goods_membership_only.setVisibility(View.GONE);
        } else { //需显示会员价及“会员专享价[VIP]”字样
            holder.tv_double_goods_price_and_vip_price.setText(BizUtils.removeUnusedZero(goods.getPrice().toPlainString()));
            holder.tv_double_goods_price.setVisibility(View.GONE);

            holder.tv_double_goods_membership_only.setText(context.getString(R.string.string_membership_only,
                    BizUtils.removeUnusedZero(goods.getPriceVip().toPlainString())));
            holder.tv_double_goods_membership_only.setVisibility(View.VISIBLE);
            // This listener is set only in this branch. If the holder is later bound as a member,
            // it keeps this listener, but the view is hidden.
            holder.tv_double_goods_membership_only.setOnClickListener(v -> {
                // The member club opens only when checkLoginStatus returns true. This cast
                // requires a BaseActivity context.
                if (BizUtils.checkLoginStatus((BaseActivity) context)) {
                    //跳转到会员中心
                    BizUtils.gotoMemberClub((Activity) context);
                }
            });
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return goodsList.size();
    }


    /**
     * A discount wins over a flash sale: array index 0 for a discount, index 1 for a flash sale,
     * otherwise empty text.
     */
    private String encodeTypeName(Goods goods) {
        if (goods.getIsDiscount() == 1)
            return context.getResources().getStringArray(R.array.goods_sell_type_name)[0];
        else if (goods.getIsFlashSale() == 1)
            return context.getResources().getStringArray(R.array.goods_sell_type_name)[1];
        return "";
    }

    /**
     * ButterKnife.bind fills these fields, and the field names must match those assigned in the
     * generated binding class.
     */
    static class DoubleGoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_double_goods_cover)
        ImageView iv_double_goods_cover;

        @BindView(R.id.iv_double_goods_collect)
        ImageView iv_double_goods_collect;

        @BindView(R.id.tv_double_goods_type_name)
        TextView tv_double_goods_type_name;

        @BindView(R.id.tv_double_goods_title)
        TextView tv_double_goods_title;

        @BindView(R.id.tv_double_goods_price_and_vip_price)
        TextView tv_double_goods_price_and_vip_price;

        @BindView(R.id.tv_double_goods_price)
        TextView tv_double_goods_price;

        @BindView(R.id.tv_double_goods_membership_only)
        TextView tv_double_goods_membership_only;

        DoubleGoodsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives collect taps; the adapter never changes a goods item's collect status itself.
     */
    public interface OnDoubleGoodsAdapterClickListener {

        /**
         * 商品收藏
         * @param goodsId 商品Id
         * @param targetCollectStatus 目标的收藏状态
         * @param position 所在商品列表中的位置
         */
        void doCollect(String goodsId, Integer targetCollectStatus, Integer position);

    }

}
