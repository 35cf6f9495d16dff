/*
 * Binds a list of top-level categories and shows each name. The entry whose isDefault is 1 gets a
 * visible flag and a white background, while every other entry gets no flag and the f5f5f5
 * background.
 */
package com.jalleza.fcj.ui.sort.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.sort.bean.CategoryDataBean;

import java.util.List;

public class FirstCateAdapter extends BaseQuickAdapter<CategoryDataBean, BaseViewHolder> {

    public FirstCateAdapter(int layoutResId, List<CategoryDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryDataBean item) {
        // A null item returns before any view is touched, so a recycled row keeps its earlier
        // content.
        if (item == null) {
            return;
        }
        View itemView = helper.itemView;
        TextView tvFlag = itemView.findViewById(R.id.tvFlag);
        LinearLayout llItem = itemView.findViewById(R.id.llItem);
        TextView tvName = itemView.findViewById(R.id.tvName);

        if (item.getIsDefault() == 1) {
            tvFlag.setVisibility(View.VISIBLE);
            llItem.setBackgroundColor(Color.WHITE);
        } else {
            tvFlag.setVisibility(View.GONE);
            llItem.setBackgroundResource(R.color.color_f5f5f5);
        }
        tvName.setText(item.getName());
    }
}
