/*
 * Binds share entries into list rows: comment text, nickname, a rounded cover image and a circular
 * avatar, each image built from the shared base URL plus a relative path.
 */
package com.jalleza.fcj.ui.study.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.goodsDetail.bean.ShareInfoBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class AdapterShare extends BaseQuickAdapter<ShareInfoBean, BaseViewHolder> {

    public AdapterShare(int layoutResId, List<ShareInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareInfoBean item) {
        helper.setText(R.id.itemshare_comment,item.getComment());
        // The nickname is set when it is non-null, and cleared otherwise.
        if(item.getNickname()!=null){
            helper.setText(R.id.itemshare_nickname,item.getNickname());
        } else {
            helper.setText(R.id.itemshare_nickname,"");
        }
        // item.getPicture() is dereferenced directly, so every bound item needs a non-null picture
        // or binding throws.
        ImageLoaderUtils.displayRound(mContext,(ImageView) helper.getView(R.id.itemshare_cover),BuildConfig.PIC_BASE_URL+item.getPicture().getUrl(), 2);
        ImageLoaderUtils.displayCirclePortrait(mContext, (ImageView) helper.getView(R.id.itemshare_avator),BuildConfig.PIC_BASE_URL+item.getAvator());
    }
}
