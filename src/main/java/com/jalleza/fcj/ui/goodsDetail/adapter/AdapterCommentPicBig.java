/*
 * Feeds a ViewPager with one zoomable PhotoView page per comment picture. The pager calls getCount
 * to size itself, instantiateItem to build and attach a page, and destroyItem to detach it. The
 * page view is also the key that isViewFromObject matches. The list passed in is held, not copied,
 * so it must not change without notifying the pager.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.itheima.library.PhotoView;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.ui.goodsDetail.bean.PictureUrlBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

/**
 * Pages through one comment's pictures full size; each page zooms with two fingers or a double
 * tap.
 */
public class AdapterCommentPicBig extends PagerAdapter {

    private final List<PictureUrlBean> mPictures;

    public AdapterCommentPicBig(List<PictureUrlBean> pictures) {
        mPictures = pictures;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so instantiateItem is not asked for any position.
        return mPictures == null ? 0 : mPictures.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        photoView.enable();
        // The picture url is relative, so PIC_BASE_URL is put in front of it before loading.
        ImageLoaderUtils.displayFitCenter(container.getContext(), photoView,
                BuildConfig.PIC_BASE_URL + mPictures.get(position).getUrl());
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
