/*
 * Shows subject entries as rows with a title text and a cover image, whose URL is the picture base
 * URL followed by the item's cover path. The caller supplies the layout id and initial list, so
 * that layout must contain tv_life_post_desc and riv_life_post.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.HomeSubjectBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class LifePostAdapter extends BaseQuickAdapter<HomeSubjectBean, BaseViewHolder> {

    public LifePostAdapter(int layoutResId, List<HomeSubjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeSubjectBean item) {
        holder.setText(R.id.tv_life_post_desc, item.getContentsTitle());
        ImageLoaderUtils.display(mContext, holder.getView(R.id.riv_life_post), BuildConfig.PIC_BASE_URL + item.getCover());
    }
}
