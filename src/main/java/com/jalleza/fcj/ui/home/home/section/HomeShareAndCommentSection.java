/*
 * Shows the share block of the home page as one section item: a title, a summary and a horizontal
 * strip in which each entry holds a group of shares. setData stores the bean and
 * setOnShareClickListener stores the callbacks. onBindItemViewHolder fills the views and maps taps
 * on the more button, and on the first or second slot of a group, to listener calls. New data is
 * shown only after the section is bound again.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.adapter.AdapterCommentAndShare;
import com.jalleza.fcj.ui.home.home.bean.HomeShareOrderBean;
import com.jalleza.fcj.widget.decoration.SimplePaddingDecorationHor;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

/**
 * 首页商品 晒图 晒单
 */

public class HomeShareAndCommentSection extends StatelessSection {

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据集
     */
    private HomeShareOrderBean mBean;

    /**
     * 晒图晒单点击监听
     */
    private OnShareClickListener mOnShareClickListener;


    /**
     * 构造器
     *
     * @param mContext 上下文
     */
    public HomeShareAndCommentSection(Context mContext) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_section_home_share_and_comment)
                .build());
        this.mContext = mContext;
    }
    /**
     * 设置数据
     */
    public void setData(HomeShareOrderBean bean) {
        mBean = bean;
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

        // Without data, the holder keeps whatever an earlier bind put into it.
        if (mBean == null)
            return;

        itemHolder.tv_title.setText(mBean.getTitle());
        itemHolder.tv_desc.setText(mBean.getSummary());

        // The strip scrolls sideways. The padding decoration is added on the first bind only,
        // because a reused holder would otherwise gather one more gap per bind.
        itemHolder.rv_share.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        if (itemHolder.rv_share.getItemDecorationCount() == 0)
            itemHolder.rv_share.addItemDecoration(new SimplePaddingDecorationHor(mContext, R.dimen.divider_height_16));

        // getmData is a list of groups: adapter position n is the n-th group, and each group is
        // itself a list of share entries.
        AdapterCommentAndShare adapter = new AdapterCommentAndShare(R.layout.item_comment_and_share, mBean.getmData());
        itemHolder.rv_share.setAdapter(adapter);

        /**
         * 更多
         */
        itemHolder.tv_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShareClickListener != null)
                    mOnShareClickListener.onMoreClick();
            }
        });

        /**
         * 监听
         */
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check uses the bean that is current at click time, so a position beyond
                // its group count, such as 4 when only 3 groups remain, is ignored.
                if (mOnShareClickListener != null && mBean.getmData().size() > position) {
                    switch (view.getId()) {
                        case R.id.layout_one:
                            // The first slot sends the share id of element 0 of the group.
                            mOnShareClickListener.onShareClick(mBean.getmData().get(position).get(0).getShareId());
                            break;

                        case R.id.layout_two:
                            // The second slot reads element 1, so a group shown with this slot
                            // must hold at least two entries or get(1) throws.
                            mOnShareClickListener.onShareClick(mBean.getmData().get(position).get(1).getShareId());
                            break;
                    }
                }
            }
        });
    }

    public interface OnShareClickListener {
        void onShareClick(int id);
        void onMoreClick();
    }

    public void setOnShareClickListener(OnShareClickListener mOnShareClickListener) {
        this.mOnShareClickListener = mOnShareClickListener;
    }
    /**
     * 内容元素数量
     */
    @Override
    public int getContentItemsTotal() {
        // The block is one content item; the groups are the rows of the nested strip.
        return 1;
    }

    /**
     * 加载布局文件
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_share)
        RecyclerView rv_share;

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
}
