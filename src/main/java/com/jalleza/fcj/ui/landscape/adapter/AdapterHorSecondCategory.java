/*
 * Binds a second-level category bean to a row that shows its name, with a flag view shown only
 * while the bean is selected. Clicks are handled by whoever sets the item click listener, such as
 * the parent category adapter. A null bean returns early and leaves the row's earlier content in
 * place.
 */
package com.jalleza.fcj.ui.landscape.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.OtherCateDetailBean;

import java.util.List;

public class AdapterHorSecondCategory extends BaseQuickAdapter<OtherCateDetailBean, BaseViewHolder> {


    public AdapterHorSecondCategory(int layoutResId, List<OtherCateDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherCateDetailBean item) {
        if (item == null) {
            return;
        }

        View view = helper.itemView;

        helper.setText(R.id.tv_cate_name, item.getName());

        if (item.isSelected()) {
            helper.setVisible(R.id.tv_flag, true);
        } else {
            helper.setVisible(R.id.tv_flag, false);
        }
    }
}
