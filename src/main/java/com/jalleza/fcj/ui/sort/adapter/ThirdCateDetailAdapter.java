/*
 * Draws each third-level category as its name and a cover image, which Glide loads from
 * PIC_BASE_URL joined with the item's cover path.
 */
package com.jalleza.fcj.ui.sort.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.sort.bean.CategoryDataBean;

import java.util.List;

public class ThirdCateDetailAdapter extends BaseQuickAdapter<CategoryDataBean, BaseViewHolder> {
    public ThirdCateDetailAdapter(int layoutResId, List<CategoryDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryDataBean item) {
        // A null item leaves the recycled cell untouched.
        if (item == null) {
            return;
        }
        View itemView = helper.itemView;
        TextView tvName = itemView.findViewById(R.id.tvName);
        ImageView ivCover = itemView.findViewById(R.id.ivCover);
        tvName.setText(item.getName());
        String cover = item.getCover();
        // A null cover still yields a URL string, because Java string joining turns null into the
        // text null.
        Glide.with(mContext).load(BuildConfig.PIC_BASE_URL + cover).into(ivCover);
    }
}
