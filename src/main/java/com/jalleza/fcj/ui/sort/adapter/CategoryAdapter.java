/*
 * Binds each category row to a banner of that category's operation covers and a three-column grid
 * of its child categories. Tapping a child opens CategoryDetailActivity on the top activity,
 * passing the child's id and name. Tapping a banner page hands the matching BannerBean to the
 * listener set through setOnSecondClickListener. That listener is read when a tap happens, so it
 * can be set before or after rows are bound; while it is null, banner taps do nothing.
 */
package com.jalleza.fcj.ui.sort.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.util.ActivityUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.BannerBean;
import com.jalleza.fcj.ui.sort.CategoryDetailActivity;
import com.jalleza.fcj.ui.sort.bean.CategoryDataBean;
import com.jalleza.fcj.utils.pic.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;

public class CategoryAdapter extends BaseQuickAdapter<CategoryDataBean, BaseViewHolder> {

    /**
     * Receives banner taps from every row; while it is null, banner taps are ignored.
     */
    private SecondCateAdapter.OnSecondClickListener mOnSecondClickListener;

    public CategoryAdapter() {
        super(R.layout.item_home_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryDataBean item) {

        Banner banner = helper.getView(R.id.banner);

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // A fresh layout manager and child adapter are built on each bind, so a recycled row never
        // keeps the previous category's children or click handler.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        CategoryChildAdapter categoryChildAdapter = new CategoryChildAdapter(R.layout.item_home_category_child);
        mRecyclerView.setAdapter(categoryChildAdapter);

        //子类
        categoryChildAdapter.addData(item.getChildren());
        categoryChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the same children list handed to addData above, so it maps
            // straight back to the tapped child.
            CategoryDataBean categoryDataBean = item.getChildren().get(position);
            CategoryDetailActivity.launch(ActivityUtils.getTopActivity(),categoryDataBean.getCategoryId(),categoryDataBean.getName());
        });

        //轮播
        ArrayList<String> imageList = new ArrayList<>();
        // Each cover is prefixed with PIC_BASE_URL. With a null or empty operations list the
        // banner is hidden and left unconfigured.
        if (item.getCategoryOperations() != null && item.getCategoryOperations().size() > 0) {
            for (int i = 0; i < item.getCategoryOperations().size(); i++) {
                String url = item.getCategoryOperations().get(i).getCover();
                imageList.add(BuildConfig.PIC_BASE_URL + url);
            }
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
        if (imageList.size() > 0) {
            banner.setImages(imageList);
            banner.setImageLoader(new GlideImageLoader());
            //设置banner样式
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            banner.setBannerAnimation(Transformer.DepthPage);
            banner.isAutoPlay(true);
            banner.setDelayTime(5000);
            banner.start();
            //设置点击事件
            banner.setOnBannerListener(position -> {
                // Checks that the page position falls inside the current operations list before
                // reading from it.
                if (item.getCategoryOperations().size() > position+0) {
                    BannerBean bannerBean = item.getCategoryOperations().get(position+0);
                    if (mOnSecondClickListener != null) {
                        mOnSecondClickListener.onBannerClick(bannerBean);
                    }
                }
            });
        }
    }

    public void setOnSecondClickListener(SecondCateAdapter.OnSecondClickListener secondClickListener) {
        mOnSecondClickListener = secondClickListener;
    }

    public interface OnSecondClickListener {
        void onThirdClick(CategoryDataBean categoryDataBean);

        void onBannerClick(BannerBean bannerBean);
    }

}
