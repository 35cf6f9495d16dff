/*
 * Renders each MineMenuModel as one row of item_mine_info_menu, writing its name into tv_name and
 * its image resource id into iv_icon.
 */
package com.jalleza.fcj.ui.myInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.bean.MineMenuModel;

public class MineInfoMenuAdapter extends BaseQuickAdapter<MineMenuModel, BaseViewHolder> {
    public MineInfoMenuAdapter() {
        // Every row uses this one layout.
        super(R.layout.item_mine_info_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMenuModel item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_icon, item.getRes());
    }
}
