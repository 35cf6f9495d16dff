/*
 * Shows the limit-sale block of the home page as a single section item: a title, a summary, a
 * countdown and a four-column grid of goods. The owner stores the data with setData and the
 * callbacks with setOnLimitSaleClickListener. onBindItemViewHolder then fills the holder from that
 * data and wires its clicks back to the listener. The bean is read at bind time and the listener
 * at click time, so the two may be set in either order. New data shows only after the section is
 * bound again.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.home.home.adapter.AdapterLimitSale;
import com.jalleza.fcj.ui.home.home.bean.HomeLimitSaleBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.widget.countDown.LimitCountDownLayout;
import com.jalleza.fcj.widget.decoration.SimplePaddingDecorationHor;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

/**
 * 首页商品 特卖专区 区域
 */

public class HomeLimitSaleSection extends StatelessSection {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据集
     */
    private HomeLimitSaleBean mHomeLimitSaleBean;

    /**
     * 特卖专区监听
     */
    private OnLimitSaleClickListener mOnLimitSaleClickListener;

    /**
     * 构造器
     *
     * @param mContext 上下文
     */
    public HomeLimitSaleSection(Context mContext) {
        // Only the item layout is given here; getItemViewHolder wraps each inflated copy in
        // ItemViewHolder.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_section_home_limit_sale)
                .build());
        this.mContext = mContext;
    }


    /**
     * 设置数据
     */
    public void setData(HomeLimitSaleBean mHomeLimitSaleBean) {
        this.mHomeLimitSaleBean = mHomeLimitSaleBean;
    }

    /**
     * ViewHolder
     *
     * @param view ItemView
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    /**
     * 注入值
     *
     * @param holder   ViewHolder
     * @param position 位置
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // With no data yet, the holder keeps whatever an earlier bind put into it.
        if (mHomeLimitSaleBean == null)
            return;

        itemHolder.rv_limit_sale.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A holder may be recycled and bound many times, so the padding decoration is added only
        // on the first bind. Without this check, each bind would stack one more gap.
        if (itemHolder.rv_limit_sale.getItemDecorationCount() == 0)
            itemHolder.rv_limit_sale.addItemDecoration(new SimplePaddingDecorationHor(mContext, R.dimen.divider_height_8));

        // A new adapter is built on every bind over the goods list of the current bean.
        AdapterLimitSale adapterLimitSale = new AdapterLimitSale(R.layout.item_limit_sale, mHomeLimitSaleBean.getGoods());
        itemHolder.rv_limit_sale.setAdapter(adapterLimitSale);
        itemHolder.rv_limit_sale.setHasFixedSize(true);
        itemHolder.rv_limit_sale.setNestedScrollingEnabled(false);
        itemHolder.tv_title.setText(mHomeLimitSaleBean.getTitle());
        itemHolder.tv_desc.setText(mHomeLimitSaleBean.getSummary());
        // Each bind passes the bean's remaining time to the countdown view again.
        itemHolder.layout_limit_count_down.setTime(mHomeLimitSaleBean.getRemainTime());

        /**
         * 更多
         */
        itemHolder.tv_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener is set.
                if (mOnLimitSaleClickListener != null)
                    mOnLimitSaleClickListener.onMoreClick();
            }
        });

        /**
         * 商品点击监听
         */
        adapterLimitSale.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used as an index into the bean's goods list, the same list the
                // adapter was built from.
                if (mOnLimitSaleClickListener != null)
                    mOnLimitSaleClickListener.onGoodsClick(mHomeLimitSaleBean.getGoods().get(position));
            }
        });

        /**
         * 去VIP监听
         */
        adapterLimitSale.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_sales_price:
                        // The login check runs only when a listener is set, and it needs the
                        // context given to the constructor to be a BaseActivity. gotoMemberClub
                        // fires only when the check returns true.
                        if (mOnLimitSaleClickListener != null && BizUtils.checkLoginStatus((BaseActivity) mContext))
                            mOnLimitSaleClickListener.gotoMemberClub();

                        break;
                }
            }
        });
    }

    /**
     * 点击监听
     */
    public interface OnLimitSaleClickListener {
        void onMoreClick();

        void onGoodsClick(HomeLimitSaleBean.GoodsBean goodsBean);

        void gotoMemberClub();

    }


    public void setOnLimitSaleClickListener(OnLimitSaleClickListener mOnLimitSaleClickListener) {
        this.mOnLimitSaleClickListener = mOnLimitSaleClickListener;
    }

    /**
     * 内容元素数量
     */
    @Override
    public int getContentItemsTotal() {
        // The whole block counts as one content item; the goods inside it are rows of the nested
        // grid.
        return 1;
    }

    /**
     * 加载布局文件
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_limit_count_down)
        LimitCountDownLayout layout_limit_count_down;

        @BindView(R.id.rv_limit_sale)
        RecyclerView rv_limit_sale;

        @BindView(R.id.tv_view_more)
        TextView tv_view_more;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_desc)
        TextView tv_desc;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView before onBindItemViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
