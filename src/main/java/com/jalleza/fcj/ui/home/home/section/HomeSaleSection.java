/*
 * Shows a sale block of the goods page as one section item: a title, a summary and a three-column
 * grid of discount goods. setData stores the bean and setOnSaleClickListener stores the callbacks.
 * onBindItemViewHolder builds a fresh adapter from the bean and keeps it in a field that
 * getAdapterSalesHome exposes. It turns clicks on the grid, the like box, the member price and the
 * more button into listener calls that carry goods ids or the activity id. The bean and the
 * listener are read when a click happens, not when the holder is bound.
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
import com.jalleza.fcj.ui.home.home.adapter.AdapterSalesHome;
import com.jalleza.fcj.ui.home.home.bean.DiscountGoodsBean;
import com.jalleza.fcj.ui.home.home.bean.HomeSaleSectionBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.widget.decoration.SalesGridItemDecoration;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

/**
 * 商品界面的销售专区
 */

public class HomeSaleSection extends StatelessSection {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据集
     */
    private HomeSaleSectionBean bean;

    /**
     * 销售专区监听
     */
    private OnSaleClickListener mOnSaleClickListener;

    /**
     * 销售专区adapter
     */
    private AdapterSalesHome mAdapterSalesHome;


    /**
     * 构造器
     *
     * @param mContext 上下文
     */
    public HomeSaleSection(Context mContext) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_section_home_sales)
                .build());
        this.mContext = mContext;
    }

    /**
     * 设置数据
     */
    public void setData(HomeSaleSectionBean bean) {
        this.bean = bean;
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

        // Until setData supplies a bean, the holder is left as it was and the adapter field keeps
        // its previous value, which is null before any bind.
        if (bean == null)
            return;

        itemHolder.tv_title.setText(bean.getTitle());
        itemHolder.tv_desc.setText(bean.getSummary());
        itemHolder.rv_sale.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Bound holders can be reused, so the grid decoration is added once; repeating it would
        // add its spacing again on every bind.
        if (itemHolder.rv_sale.getItemDecorationCount() == 0)
            itemHolder.rv_sale.addItemDecoration(new SalesGridItemDecoration(16, 24, 3, 0x00000000));

        // The field is replaced on each bind, so code that got the adapter from
        // getAdapterSalesHome should fetch it again after a rebind.
        mAdapterSalesHome = new AdapterSalesHome(R.layout.item_sale_home, bean.getDiscountGoodsList());
        itemHolder.rv_sale.setAdapter(mAdapterSalesHome);
        itemHolder.rv_sale.setHasFixedSize(true);
        itemHolder.rv_sale.setNestedScrollingEnabled(false);

        /**
         * 更多
         */
        itemHolder.tv_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity id is read from the bean that is current at click time.
                if (mOnSaleClickListener != null)
                    mOnSaleClickListener.onMoreClick(bean.getActivityInfoId());
            }
        });

        /**
         * 商品点击监听
         */
        mAdapterSalesHome.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check skips positions past the end of the current goods list, for
                // example position 5 when setData has since supplied only three goods.
                if (mOnSaleClickListener != null && bean.getDiscountGoodsList().size() > position)
                    mOnSaleClickListener.onGoodsClick(bean.getDiscountGoodsList().get(position).getGoodsId());
            }
        });

        /**
         * 子控件点击监听
         */
        mAdapterSalesHome.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.chk_like:
                        if (mOnSaleClickListener != null && bean.getDiscountGoodsList().size() > position) {
                            DiscountGoodsBean goodsBean = bean.getDiscountGoodsList().get(position);
                            // The second argument is the requested state: a collect status of 0
                            // sends 1, and any other status sends 0. The adapter position is
                            // passed along too.
                            mOnSaleClickListener.onLike(goodsBean.getGoodsId(), goodsBean.getCollectStatus() == 0 ? 1 : 0, position);
                        }
                        break;

                    case R.id.tv_member_price:
                        // The login check is evaluated only when a listener exists. It casts the
                        // constructor's context to BaseActivity, so that context must be one.
                        if (mOnSaleClickListener != null && BizUtils.checkLoginStatus((BaseActivity) mContext))
                            mOnSaleClickListener.gotoMemberClub();
                        break;
                }
            }
        });


    }

    public interface OnSaleClickListener {
        void onMoreClick(int activityInfoId);

        void onGoodsClick(String goodsId);

        void gotoMemberClub();

        void onLike(String goodsId, int i, int position);
    }

    public void setOnSaleClickListener(OnSaleClickListener mOnSaleClickListener) {
        this.mOnSaleClickListener = mOnSaleClickListener;
    }

    /**
     * 内容元素数量
     */
    @Override
    public int getContentItemsTotal() {
        // The block is a single content item; its goods are the rows of the nested grid.
        return 1;
    }

    /**
     * 加载布局文件
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_sale)
        RecyclerView rv_sale;

        @BindView(R.id.tv_view_more)
        TextView tv_view_more;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_desc)
        TextView tv_desc;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the adapter from the latest bind with data, or whatever setAdapterSalesHome stored
     * since then; it is null before either happens.
     */
    public AdapterSalesHome getAdapterSalesHome() {
        return mAdapterSalesHome;
    }

    /**
     * A stored adapter is kept only until the next bind with data overwrites it.
     */
    public void setAdapterSalesHome(AdapterSalesHome mAdapterSalesHome) {
        this.mAdapterSalesHome = mAdapterSalesHome;
    }
}
