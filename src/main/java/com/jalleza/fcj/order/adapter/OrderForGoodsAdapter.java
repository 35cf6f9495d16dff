/*
 * Binds a list of order goods into RecyclerView rows, each showing a cover image, name, SKU text,
 * count and price, and lets the last row show a pick-up bar. The `listItem` value is set by the
 * constructor or by `setDatas`. It decides whether that bar appears, and it is passed back
 * unchanged through `OnWLItemClickListener` when the bar is tapped. Each `ViewHolder` records the
 * position it was last bound to, so a tap reports the current row.
 */
package com.jalleza.fcj.order.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.order.bean.OrderGoodsBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class OrderForGoodsAdapter extends RecyclerView.Adapter<OrderForGoodsAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    private List<OrderGoodsBean> datas;
    /**
     * Set to size minus one by the constructor or to the caller's index in `setDatas`; a value of
     * 0 hides the pick-up bar, and any value is forwarded as is to `onLLViewPickUpGoods`.
     */
    private int listItem;
    private Context mContext;
    /**
     * Stays null until `setOnItemClickListener` is called, and taps on the bar are ignored while
     * it is null.
     */
    private OnWLItemClickListener mOnItemClickListener = null;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View mItemView;
        private ImageView ivProductImg;
        private TextView tvProductName, tvProductSku, tvProductCount, tvProductMoney, tvProductStock;
        private ImageView invaildView;
        private ImageView ivEdit;
        private LinearLayout llViewPickUpGoods;
        private TextView tvPickUpGoods;
        /**
         * Rewritten by `onBindViewHolder` on every bind, so a recycled holder reports the position
         * it now shows, not the one it was created for.
         */
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            llViewPickUpGoods = itemView.findViewById(R.id.llViewPickUpGoods);
            // Only the pick-up bar gets this holder as its click listener; nothing in this adapter
            // calls `onItemClick`.
            llViewPickUpGoods.setOnClickListener(this);
            tvProductName = mItemView.findViewById(R.id.tv_product_name);
            tvProductMoney = mItemView.findViewById(R.id.tv_product_money);
            tvProductStock = mItemView.findViewById(R.id.tv_product_stock);
            invaildView = mItemView.findViewById(R.id.iv_invaild);
            tvProductSku = mItemView.findViewById(R.id.tv_product_sku);
            tvProductCount = mItemView.findViewById(R.id.tv_product_count);
            ivProductImg = mItemView.findViewById(R.id.iv_product_img);
            tvPickUpGoods = mItemView.findViewById(R.id.tvPickUpGoods);

        }

        @Override
        public void onClick(View v) {
            Log.d("123456", "onClick: "  );
            if (v.getId() == R.id.llViewPickUpGoods) {
                if (mOnItemClickListener != null) {
                    // The boolean sent to the listener comes from the bar's current label, which
                    // `onBindViewHolder` sets from `getPickUpTest`: true when the label contains
                    // "收起", false otherwise.
                    if (tvPickUpGoods.getText().toString().contains("收起")) {
                        mOnItemClickListener.onLLViewPickUpGoods(position, true, listItem);
                    } else {
                        mOnItemClickListener.onLLViewPickUpGoods(position, false, listItem);
                    }

                }

            }
        }
    }

    public OrderForGoodsAdapter(List<OrderGoodsBean> goodsList, Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        this.datas = goodsList;
        // Example: five goods give `listItem` 4, so the bar can show; one item gives 0, which
        // hides it; an empty list gives -1, but then no row is bound at all.
        this.listItem = goodsList.size() - 1;
        mContext = context;

    }

    /**
     * Replaces the list and index without calling any notify method, so the rows change only when
     * the caller triggers a refresh.
     */
    public void setDatas(List<OrderGoodsBean> goodsList, int index) {
        this.datas = goodsList;
        this.listItem = index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params of the item root are not resolved
        // against the RecyclerView.
        View view = layoutInflater.inflate(R.layout.rv_layout_payforgoods_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The bar shows only on the last row and only when `listItem` is not 0. For example, with
        // 3 goods and `listItem` 2, position 2 shows it and positions 0–1 hide it.
        if (position == datas.size() - 1 && listItem != 0) {
            holder.llViewPickUpGoods.setVisibility(View.VISIBLE);
        } else {
            holder.llViewPickUpGoods.setVisibility(View.GONE);
        }
        holder.position = position;
        // The image URL is `PIC_BASE_URL` with the goods cover path appended.
        ImageLoaderUtils.displayFitCenter(mContext, holder.ivProductImg, BuildConfig.PIC_BASE_URL + datas.get(position).getGoodsCover());
        holder.tvProductName.setText(datas.get(position).getGoodsName());
        holder.tvProductSku.setText(datas.get(position).getSkuDesc());
        holder.tvProductCount.setText(BizUtils.resizeIntegralNumber1("x " + datas.get(position).getGoodsNum()));
        // The pay price goes through `getDoubleString`, then through `resizeIntegralNumber1` once
        // on its own and once more with the "¥" prefix.
        holder.tvProductMoney.setText(BizUtils.resizeIntegralNumber1("¥" + BizUtils.resizeIntegralNumber1("" + BizUtils.getDoubleString(datas.get(position).getPayPrice()))));
        holder.tvPickUpGoods.setText(datas.get(position).getPickUpTest());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnWLItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    interface OnWLItemClickListener {
        void onItemClick(View view, int position);

        void onLLViewPickUpGoods(int position, boolean hasLLViewPickUpGoods, int listItem);
    }
}
