/*
 * Binds a secondary-category tile showing the category name and a cover image, using a
 * caller-supplied layout that must contain tv_cate_name and iv_pic.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.OtherCateDetailBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class AdapterOtherSecondCate extends BaseQuickAdapter<OtherCateDetailBean, BaseViewHolder> {

    public AdapterOtherSecondCate(int layoutResId, List<OtherCateDetailBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherCateDetailBean item) {
        View contentView = helper.itemView;

        TextView tv_cate_name = contentView.findViewById(R.id.tv_cate_name);
        ImageView iv_pic = contentView.findViewById(R.id.iv_pic);

        tv_cate_name.setText(item.getName());

        // The cover path is appended to PIC_BASE_URL as is, with no separator added.
        ImageLoaderUtils.display(mContext, iv_pic, BuildConfig.PIC_BASE_URL + item.getCover());
    }

}
