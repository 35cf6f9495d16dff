package com.jalleza.fcj.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalleza.fcj.R;
import com.robot.baselibs.common.api.RobotBaseApi;

import java.util.List;

/**
 * The goods' detail pictures, one under the other at full width; each row's grey stand-in
 * (iv_image_temp) goes once its picture has loaded or failed.
 */
public class MoreImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MoreImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        helper.setGone(R.id.iv_image_temp, true);
        // Items are paths appended to PIC_BASE_URL. A null item would turn into the text null in
        // the URL.
        Glide.with(mContext)
                .load(RobotBaseApi.PIC_BASE_URL + item)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        helper.setGone(R.id.iv_image_temp, false);
                        // Returning false lets Glide still apply its usual failure handling to the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        helper.setGone(R.id.iv_image_temp, false);
                        // Returning false lets Glide set the drawable into the ImageView itself.
                        // Returning true would leave it empty.
                        return false;
                    }
                })
                .into((ImageView) helper.getView(R.id.iv_image));
    }
}
