/*
 * Loads each image path, prefixed with RobotBaseApi.PIC_BASE_URL, into the row's image view
 * through Glide at low priority, with both memory and disk caching turned off. Whether the load
 * succeeds or fails, the listener calls setGone with false on the placeholder view. onViewRecycled
 * clears the request on a recycled row's image. destroy drops the activity that convert and
 * onViewRecycled both pass to Glide.with, so it belongs after no more rows will be bound or
 * recycled.
 */
package com.lannetra.personal.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.common.api.RobotBaseApi;

import java.util.List;

public class MoreImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private  Activity mActivity;

    public MoreImageAdapter(int layoutResId, @Nullable List<String> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // With both caches off, every bind fetches the image again from the network.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true).priority(Priority.LOW).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(mActivity)
                .asDrawable()
                .load(RobotBaseApi.PIC_BASE_URL + item)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        helper.setGone(R.id.iv_image_temp, false);
                        // Returning false lets Glide go on to set the error or loaded drawable on
                        // the target itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The placeholder gets the same call as on failure, so it is handled the
                        // same way in both outcomes.
                        helper.setGone(R.id.iv_image_temp, false);
                        return false;
                    }
                })
                .into((ImageView) helper.getView(R.id.iv_image));
    }

    public void destroy (){
        mActivity = null;
    }


    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView imageView = holder.getView(R.id.iv_image);
        if (imageView != null) {
            // Clearing cancels an unfinished load, so an old request cannot paint into a view that
            // has been reused for another item.
            Glide.with(mActivity).clear(imageView);
        }
    }
}
