/*
 * Binds media rows with a title, a summary and a cover, loaded from the picture base URL plus the
 * cover path with radius 2 and only some corners rounded.
 */
package com.lannetra.personal.ui.adapter;


import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.media.MediaBean;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

public class AdapterReligion extends BaseQuickAdapter<MediaBean, BaseViewHolder> {

    public AdapterReligion() {
        super(R.layout.item_religion);
    }


    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_desc, item.getSummary());
        // The four booleans choose which corners are rounded: landscape passes true, true, false,
        // false, and portrait passes true, false, true, false.
        if (ScreenUtils.isLandscape()) {
            ImageLoaderUtils.displayRoundWithSomeCorner(mContext, helper.getView(R.id.iv_cover),
                    RobotBaseApi.PIC_BASE_URL + item.getCover(), 2, true, true, false, false);
        } else {
            ImageLoaderUtils.displayRoundWithSomeCorner(mContext, helper.getView(R.id.iv_cover),
                    RobotBaseApi.PIC_BASE_URL + item.getCover(), 2, true, false, true, false);
        }
    }
}
