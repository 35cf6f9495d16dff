/*
 * Wraps a full-size ViewPager whose adapter is built by setVpAdapter. For every page it
 * instantiates, the adapter asks the IViewHolder for a new VH, inflates the page through it, adds
 * the page to the container and binds the item at that position. Pages are not reused: destroyItem
 * only removes the view, so a page scrolled back into range is created and bound again.
 */
package com.robot.baselibs.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Banner of pages: a ViewPager with one page per item given to setVpAdapter, each page made and
 * bound by a VH from the IViewHolder.
 */
public class BannerView extends FrameLayout {

    private final ViewPager viewPager;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public <T> void setVpAdapter(final List<T> datas, final IViewHolder<T> holder) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty pager instead of an exception.
                return datas == null ? 0 : datas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so identity is the
                // match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                VH<T> vh = holder.create();
                View page = vh.createView(LayoutInflater.from(getContext()), container);
                container.addView(page);
                vh.onBind(page, datas.get(position));
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Clears earlier listeners first, so only the latest one hears page changes.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(listener);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }
}
