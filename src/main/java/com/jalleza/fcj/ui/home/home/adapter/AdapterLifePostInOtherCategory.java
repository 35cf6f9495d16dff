/*
 * Binds featured-topic cards that show a title and a cover image, with each card sized to the
 * screen width less 80dp.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.HomeSubjectBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

/**
 *      生活方式-精选主题
 */
public class AdapterLifePostInOtherCategory extends BaseQuickAdapter<HomeSubjectBean, BaseViewHolder> {

    public AdapterLifePostInOtherCategory(int layoutResId, List<HomeSubjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSubjectBean item) {
        View mView=helper.itemView;

        // The cast relies on the item root's params coming from RecyclerView; the width is
        // recomputed on every bind, for example 1080px at density 3 gives 1080 - 240 = 840px.
        RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams) mView.getLayoutParams();
        layoutParams.width= ScreenUtils.getScreenWidth()-SizeUtils.dp2px(80);
        mView.setLayoutParams(layoutParams);

        TextView tv_post_name=mView.findViewById(R.id.tv_post_name);
        ImageView iv_pic=mView.findViewById(R.id.iv_pic);

        tv_post_name.setText(item.getTitle());
        // The cover path is appended to PIC_BASE_URL, so it must be relative to that base.
        ImageLoaderUtils.display(mContext,iv_pic,BuildConfig.PIC_BASE_URL+item.getCover());

    }
}
