/*
 * Binds each collected item to a list row: its title, its summary, and a rounded cover image. The
 * image URL is built by prefixing the item's cover path with BuildConfig.PIC_BASE_URL.
 */
package com.jalleza.fcj.ui.myInfo.mycollection.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.myInfo.mycollection.bean.EvaluationBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class MyCollectionContentAdapter extends BaseQuickAdapter<EvaluationBean.DataBean.ListBean, BaseViewHolder> {
    public MyCollectionContentAdapter(int layoutResId, List<EvaluationBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationBean.DataBean.ListBean item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContents, item.getSummary());
        // The cover path is joined to the base URL with no separator added, and a null cover would
        // turn into the text "null" in the URL.
        ImageLoaderUtils.displayRound(mContext, helper.getView(R.id.iv_image),
                BuildConfig.PIC_BASE_URL + item.getCover(), 2);
    }
}
