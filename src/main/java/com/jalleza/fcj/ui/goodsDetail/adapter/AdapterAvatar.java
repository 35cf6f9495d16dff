/*
 * Binds each RecManBean to a row by loading its avatar path, prefixed with the configured picture
 * base URL, as a circular portrait into the row's iv_avatar view; nothing else in the row is set.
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
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.goodsDetail.bean.RecManBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class AdapterAvatar extends BaseQuickAdapter<RecManBean, BaseViewHolder> {

  public AdapterAvatar(int layoutId, @Nullable List<RecManBean> data) {
    super(layoutId, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, RecManBean data) {
    View view = holder.itemView;
    ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
    // The loader gets the application context, not the adapter's own, and the avatar path is
    // appended exactly as the bean returns it.
    ImageLoaderUtils.displayCirclePortrait(KpApplication.getApplication(), ivAvatar, BuildConfig.PIC_BASE_URL + data.getAvatar());
  }
}
