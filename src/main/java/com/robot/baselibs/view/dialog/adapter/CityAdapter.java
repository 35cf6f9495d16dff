/*
 * Shows each AssetsAddressBean's name in a list row. The row layout passed to the constructor must
 * contain tv_name.
 */
package com.robot.baselibs.view.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.pojo.AssetsAddressBean;
import com.robot.fcj.R;

public class CityAdapter extends BaseQuickAdapter<AssetsAddressBean, BaseViewHolder> {
    public CityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetsAddressBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
