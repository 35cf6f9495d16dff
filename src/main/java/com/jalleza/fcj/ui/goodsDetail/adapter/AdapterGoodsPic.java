/*
 * Builds one ImageView per relative picture path and attaches it full size to the pager's
 * container. The same view is the page key and is removed again in destroyItem. Both constructor
 * arguments are held as given, so the list must stay in step with the count the pager was told.
 * When a goods detail is present, each page gets its own click listener that launches
 * ProductPreviewActivity.
 */
package com.jalleza.fcj.ui.goodsDetail.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.jalleza.fcj.ui.goodsDetail.ui.ProductPreviewActivity;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

/**
 * Pages through the pictures of a goods (paths relative to PIC_BASE_URL). With the goods detail
 * given, tapping a picture opens the full-screen preview on that picture; without it (null) the
 * pictures only show.
 */
public class AdapterGoodsPic extends PagerAdapter {

    private final List<String> mImages;
    private final GoodsDetailInfoBean mGoodsDetailBean;

    public AdapterGoodsPic(List<String> images, GoodsDetailInfoBean goodsDetailBean) {
        mImages = images;
        mGoodsDetailBean = goodsDetailBean;
    }

    @Override
    public int getCount() {
        // A null list means zero pages.
        return mImages == null ? 0 : mImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        // CENTER_CROP fills the whole page and crops whatever part of the picture overflows it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoaderUtils.display(container.getContext(), imageView, BuildConfig.PIC_BASE_URL + mImages.get(position));
        if (mGoodsDetailBean != null) {
            imageView.setOnClickListener(v -> {
                // The same extras the live detail page passes to the preview.
                Intent intent = new Intent(v.getContext(), ProductPreviewActivity.class);
                intent.putExtra("isPic", true);
                intent.putExtra("pos", position);
                intent.putExtra("product_detail", mGoodsDetailBean);
                v.getContext().startActivity(intent);
            });
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
