/*
 * Builds one ImageView per page on demand and removes it when the pager discards it.
 * setImgUrlsAndBindViewPager swaps in the pictures and sets up the pager; until it runs, the count
 * is 0 and the pager shows nothing.
 */
package com.lannetra.personal.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * An endless pager of pictures shown as a stack of cards (see OverlayTransformer2): page
 * position p shows picture p % count, so a pager started on a large position can be swiped both
 * ways for a long time.
 */
public class SimpleOverlayAdapter extends PagerAdapter {

    private final Context context;
    private int[] resIds = new int[0];

    public SimpleOverlayAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sets the pictures and makes the pager draw its pages as a stack of them.
     */
    public void setImgUrlsAndBindViewPager(ViewPager viewPager, int[] resIds) {
        this.resIds = resIds;
        // Keeps as many pages alive on each side as there are pictures, so the cards stacked
        // behind the current one exist to be drawn.
        viewPager.setOffscreenPageLimit(resIds.length);
        // true draws pages in reverse order, putting the current card on top; -1 picks the
        // transformer's default scale and offset steps.
        viewPager.setPageTransformer(true, new OverlayTransformer2(resIds.length, -1f, -1f));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list reports 0 pages, which also keeps instantiateItem from taking a modulo by
        // zero.
        return resIds.length == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // With 3 pictures, page 7 shows picture 1.
        imageView.setImageResource(resIds[position % resIds.length]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
