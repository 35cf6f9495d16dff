/*
 * Shows a product's attribute table, one row per GoodsAttributeListBean, with its name and all
 * value names joined by commas, on alternating row backgrounds.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.model.goods.GoodsAttributeListBean;
import com.jalleza.fcj.R;

import java.util.List;

public class AdapterStandard extends BaseQuickAdapter<GoodsAttributeListBean, BaseViewHolder>{
    public AdapterStandard(int layoutId, @Nullable List<GoodsAttributeListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsAttributeListBean item) {
        View view = holder.itemView;
        RelativeLayout layoutRoot = view.findViewById(R.id.layout_root);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvValue = view.findViewById(R.id.tv_value);
        // Even adapter positions, starting at 0, get grey 0xF5F5F5 and odd ones get white, so rows
        // 0, 2 and 4 are grey.
        if (holder.getAdapterPosition() % 2 == 0) {
            layoutRoot.setBackgroundColor(Color.argb(0xff, 0xf5, 0xf5, 0xf5));
        }else {
            layoutRoot.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
        }
        tvName.setText(item.getName());
        StringBuilder sb = new StringBuilder();
        // getValue() must not return null; values [S, M] build "S,M," before the trailing comma is
        // dropped, and an empty list gives an empty string.
        for (GoodsAttributeListBean.ValueBean valueBean : item.getValue()) {
            sb.append(valueBean.getName() + ",");
        }
        // drop the trailing comma
        tvValue.setText(sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
    }
}
