/*
 * Binds each topic bean in a horizontal list to one text cell. The cell shows the bean's title,
 * and its background drawable is swapped by the bean's selection flag. Every cell except the last
 * gets a 25dp right margin, so the gap appears only between cells.
 */
package com.jalleza.fcj.ui.landscape.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.landscape.bean.HorActivityBean;

import java.util.List;

/**
 * 横屏下方横滑推荐专题 类型
 */
public class AdapterHorActivity extends BaseQuickAdapter<HorActivityBean, BaseViewHolder> {


    public AdapterHorActivity(int layoutResId, List<HorActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HorActivityBean item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_content, item.getTitle());

        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.tv_content, R.drawable.bg_hor_activity_selected);
        } else {
            helper.setBackgroundRes(R.id.tv_content, R.drawable.bg_hor_activity_unselected);
        }

        // Compares the holder's position with the last index of the bound list. For a list of 4
        // items, only positions 0 to 2 get the gap.
        if (helper.getAdapterPosition() != getData().size() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.tv_content).getLayoutParams();
            params.setMargins(0, 0, SizeUtils.dp2px(25), 0);
            helper.getView(R.id.tv_content).setLayoutParams(params);
        }
    }
}
