/*
 * Renders the home page's choose-for-you block as one section row with a title, a description and
 * a two-column grid of goods. The caller supplies data through setHomeChooseForYou before binding.
 * Each bind builds a fresh goods adapter and keeps it in a field, which later pages reach through
 * setHomeChooseForYouAndRefresh. Collect taps from the grid are passed up through
 * OnHomeChooseForYouClickListener.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.adapter.HomeChooseForYouGoodsAdapter;
import com.jalleza.fcj.ui.home.home.bean.HomeChooseForYou;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

public class HomeChooseForYouSection extends StatelessSection {
    private Context context;

    private HomeChooseForYou homeChooseForYou;

    public void setHomeChooseForYou(HomeChooseForYou homeChooseForYou) {
        this.homeChooseForYou = homeChooseForYou;
    }

    /**
     * Appends the next page's goods to the list held by the current data, then hands that list to
     * the adapter and redraws the whole grid. Both setHomeChooseForYou and a first bind must have
     * happened, or the data field or the adapter is null. Example: 10 goods held plus a page of 10
     * leaves 20 in the grid.
     */
    public void setHomeChooseForYouAndRefresh(HomeChooseForYou homeChooseForYou) {
        this.homeChooseForYou.getGoods().getGoodsList().addAll(homeChooseForYou.getGoods().getGoodsList());
        homeChooseForYouGoodsAdapter.setHomeChooseForYouGoodsList(this.homeChooseForYou.getGoods().getGoodsList());
        homeChooseForYouGoodsAdapter.notifyDataSetChanged();
    }

    private OnHomeChooseForYouClickListener onHomeChooseForYouClickListener;
    public void setOnHomeChooseForYouClickListener(OnHomeChooseForYouClickListener onHomeChooseForYouClickListener) {
        this.onHomeChooseForYouClickListener = onHomeChooseForYouClickListener;
    }

    public interface OnHomeChooseForYouClickListener {
        void doCollect(String goodsId, Integer switchStatus, Integer index);
    }

    /**
     * Null until the first bind, and replaced by a new instance on every bind.
     */
    private HomeChooseForYouGoodsAdapter homeChooseForYouGoodsAdapter;

    public HomeChooseForYouSection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_section_home_choose_for_you)
                .build());

        this.context = context;
    }

    /**
     * Always one row, because the goods are rows of the inner grid, not of this section.
     */
    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    public HomeChooseForYouGoodsAdapter getHomeChooseForYouGoodsAdapter() {
        return homeChooseForYouGoodsAdapter;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no data yet, the row keeps its layout defaults and no adapter is made.
        if (homeChooseForYou == null) {
            return;
        }

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.tv_choose_for_you_title.setText(homeChooseForYou.getTitle());
        itemViewHolder.tv_choose_for_you_desc.setText(homeChooseForYou.getDesc());
        itemViewHolder.rv_choose_for_you.setLayoutManager(new GridLayoutManager(context, 2));
        homeChooseForYouGoodsAdapter = new HomeChooseForYouGoodsAdapter(context, homeChooseForYou.getGoods().getGoodsList());
        itemViewHolder.rv_choose_for_you.setAdapter(homeChooseForYouGoodsAdapter);

        // Forwards each collect tap unchanged. The outer listener is called without a null check,
        // so it must be set before any tap.
        homeChooseForYouGoodsAdapter.setOnHomeChooseForYouAdapterClickListener((goodsId, switchStatus, index) -> {
            onHomeChooseForYouClickListener.doCollect(goodsId, switchStatus, index);
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_choose_for_you_title)
        TextView tv_choose_for_you_title;
        @BindView(R.id.tv_choose_for_you_desc)
        TextView tv_choose_for_you_desc;
        @BindView(R.id.rv_choose_for_you)
        RecyclerView rv_choose_for_you;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
