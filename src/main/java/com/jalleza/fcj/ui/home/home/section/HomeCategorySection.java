/*
 * Shows a single section item with a title, a description and a nested vertical list of goods
 * categories. setData stores the category list and texts. At bind time, categories whose goods
 * list is empty are dropped and the rest go to a new SelectedGoodsAdapter, so changes only show
 * after the item is rebound.
 */
package com.jalleza.fcj.ui.home.home.section;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.adapter.SelectedGoodsAdapter;
import com.jalleza.fcj.ui.home.home.bean.HomeCateDetailBean;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

import java.util.ArrayList;
import java.util.List;

public class HomeCategorySection extends StatelessSection {
    private Context mContext;
    private List<HomeCateDetailBean> selectedGoodsList;
    private String desc;
    private String title;

    public HomeCategorySection(Context context) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.layout_section_home_cate_detail)
                .build());
        mContext = context;
    }
    public void setData(List<HomeCateDetailBean> list, String title, String desc){
        this.selectedGoodsList = list;
        this.title = title;
        this.desc = desc;
    }
    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no data set yet, the bind stops here, leaving the title, description and nested
        // list as the view already had them.
        if(selectedGoodsList == null) return;
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.tv_selected_goods_title.setText(title);
        itemViewHolder.tv_selected_goods_desc.setText(desc);
        //去除数量为0的分类
        ArrayList<HomeCateDetailBean> noZeroList = new ArrayList<>();
        // Example: categories with 3, 0 and 2 goods give a nested list of two rows, kept in their
        // original order.
        for (int i = 0; i < selectedGoodsList.size(); i++) {
            HomeCateDetailBean data = selectedGoodsList.get(i);
            if(data.getGoodsList().size() > 0)
                noZeroList.add(data);
        }
        // A new layout manager and adapter are set on every bind, so the nested list is rebuilt
        // from noZeroList each time rather than updated.
        itemViewHolder.rv_selected_goods_list.setLayoutManager(new LinearLayoutManager(mContext));
        SelectedGoodsAdapter adapter = new SelectedGoodsAdapter(mContext, noZeroList);
        itemViewHolder.rv_selected_goods_list.setAdapter(adapter);
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_selected_goods_title) TextView tv_selected_goods_title;
        @BindView(R.id.tv_selected_goods_desc) TextView tv_selected_goods_desc;
        @BindView(R.id.rv_selected_goods_list) RecyclerView rv_selected_goods_list;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
