/*
 * Shows each child category as a single text cell holding its name; CategoryAdapter builds one of
 * these per row and handles taps on it.
 */
package com.jalleza.fcj.ui.sort.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.sort.bean.CategoryDataBean;

public class CategoryChildAdapter extends BaseQuickAdapter<CategoryDataBean, BaseViewHolder> {
    public CategoryChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryDataBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
