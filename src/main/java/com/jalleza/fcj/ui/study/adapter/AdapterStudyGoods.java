/*
 * Binds LifeHeadDetailContentBean rows into the fixed item_life_head_content layout, showing each
 * title and a rounded cover.
 */
package com.jalleza.fcj.ui.study.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.LifeHeadDetailContentBean;
import com.jalleza.fcj.R;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

public class AdapterStudyGoods extends BaseQuickAdapter<LifeHeadDetailContentBean, BaseViewHolder> {

    public AdapterStudyGoods() {
        super(R.layout.item_life_head_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeHeadDetailContentBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        // The cover URL uses RobotBaseApi.PIC_BASE_URL as its base.
        ImageLoaderUtils.displayRound(mContext, (ImageView) helper.getView(R.id.iv_content_cover), RobotBaseApi.PIC_BASE_URL + item.getCover(), 2);
    }
}
