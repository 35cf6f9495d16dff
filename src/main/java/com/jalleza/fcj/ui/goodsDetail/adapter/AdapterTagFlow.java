/*
 * Supplies one tag view per string to a flow layout. Each tag gets the selected or the unselected
 * tag layout depending on whether its text appears in the array of selected values given at
 * construction.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalleza.fcj.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class AdapterTagFlow extends TagAdapter<String> {

    private LayoutInflater mInflater;
    private String[] selectParams;
    private TextView tv;

    public AdapterTagFlow(Context context, List<String> datas, String[] selectParams) {
        super(datas);
        mInflater = LayoutInflater.from(context);
        this.selectParams = selectParams;
    }

    @Override
    public View getView(FlowLayout parent, int position, String tagText) {
        boolean selected = false;
        // A linear scan with no early exit, so duplicates in selectParams do not change the
        // result; the array and every element must be non-null because equals is called on each
        // element, while a null tagText just matches nothing.
        for (int i = 0; i < selectParams.length; i++) {
            String selectParam = selectParams[i];
            if (selectParam.equals(tagText)) {
                selected = true;
            }
        }
        if (selected) {
            tv = (TextView) mInflater.inflate(R.layout.lib_tv_tag_selected, parent, false);
            tv.setText(tagText);
        } else {
            tv = (TextView) mInflater.inflate(R.layout.lib_tv_tag_unselected, parent, false);
            tv.setText(tagText);
        }
        return tv;
    }
}
