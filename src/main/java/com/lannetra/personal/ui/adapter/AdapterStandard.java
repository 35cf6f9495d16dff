/*
 * Renders goods specification rows as zebra stripes, each showing an attribute's name beside its
 * values joined by commas.
 */
package com.lannetra.personal.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.model.goods.GoodsAttributeListBean;

import java.util.List;

public class AdapterStandard extends BaseQuickAdapter<GoodsAttributeListBean,BaseViewHolder>{

    public AdapterStandard(int layoutResId, List<GoodsAttributeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsAttributeListBean item) {
        View itemView = helper.itemView;
        RelativeLayout layout_root = itemView.findViewById(R.id.layout_root);
        TextView tv_name = itemView.findViewById(R.id.tv_name);
        TextView tv_value = itemView.findViewById(R.id.tv_value);
        // Even adapter positions get light grey F5F5F5 and odd ones get white, both fully opaque;
        // the else branch must set white because rows are recycled.
        if (helper.getAdapterPosition() %2 == 0) {
            layout_root.setBackgroundColor(Color.argb(0xff,0xf5,0xf5,0xf5));
        } else {
            layout_root.setBackgroundColor(Color.argb(0xff,0xff,0xff,0xff));
        }
        tv_name.setText(item.getName());
        StringBuilder value = new StringBuilder();
        // Example: values "Red" and "Blue" build "Red,Blue,", while an empty value list gives "".
        // A null list would throw inside the loop.
        for (GoodsAttributeListBean.ValueBean valueBean : item.getValue()) {
            value.append(valueBean.getName()+",");
        }
        // drop the trailing comma
        tv_value.setText(value.length() > 0 ? value.substring(0,value.length()-1) : "");
    }
}
