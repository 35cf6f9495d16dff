/*
 * Fills each cell of a review's picture strip by loading the PictureUrlBean's URL, prefixed with
 * the picture base URL, into iv_comment; AdapterComment creates one per comment and handles the
 * taps.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.goodsDetail.bean.PictureUrlBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class AdapterCommentPic extends BaseQuickAdapter<PictureUrlBean, BaseViewHolder> {
    public AdapterCommentPic(int layoutId, @Nullable List<PictureUrlBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PictureUrlBean data) {
        View view = holder.itemView;
        ImageView ivComment = view.findViewById(R.id.iv_comment);
        // Uses the plain display call, not the circular one used for avatars.
        ImageLoaderUtils.display(mContext, ivComment, BuildConfig.PIC_BASE_URL + data.getUrl());
    }
}
