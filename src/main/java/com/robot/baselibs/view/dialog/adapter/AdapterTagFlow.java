/*
 * Renders each SKU option string as a TextView inflated from one of three layouts: out of stock,
 * selected or unselected. The state comes from whether the string is in the shared no-stock list
 * and in the selected-values array.
 */
package com.robot.baselibs.view.dialog.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.robot.fcj.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class AdapterTagFlow extends TagAdapter<String> {

    private LayoutInflater mInflater;

    private String[] selectParams;

    private List<String> noStockData;  //无库存标签
    private TextView tv;

    public AdapterTagFlow(Context context, List<String> datas, String[] selectParams, List<String> noStockData) {
        super(datas);
        mInflater = LayoutInflater.from(context);
        this.selectParams = selectParams;
        this.noStockData = noStockData;
    }

    @Override
    public View getView(FlowLayout parent, int position, String t) {
        // Flag values: 0 is unselected, 1 is out of stock, 2 is selected. A listed tag gets 1 on
        // every pass, so out of stock wins over selected. With an empty selectParams neither loop
        // runs, and the flag stays 0 even for a listed tag.
        int flag = 0;
        Log.e("Sku", "==无库存数据长度==>" + noStockData.size());
        if (noStockData.size() > 0) {
            for(int i = 0; i < selectParams.length; i++) {
                if(noStockData.indexOf(t) >= 0) {
                    flag = 1;
                } else if(t.equals(selectParams[i])) {
                    flag = 2;
                }
            }

        } else {
            for (int i = 0; i < selectParams.length; i++) {

                if (t.equals(selectParams[i])) {
                    flag = 2;
                }

            }
        }

        switch (flag) {
            case 0:
                //未选中态
                tv = (TextView) mInflater.inflate(R.layout.lib_tv_tag_unselected, parent, false);
                break;
            case 1:
                //无库存态
                tv = (TextView) mInflater.inflate(R.layout.lib_tv_tag_no_stock, parent, false);
                break;
            case 2:
                //选中态
                tv = (TextView) mInflater.inflate(R.layout.lib_tv_tag_selected, parent, false);
                break;
        }

        // tv is a field, but it is replaced with a newly inflated view before this line on each
        // call.
        tv.setText(t);

        return tv;
    }


}
