/*
 * Binds each second-level category to an auto-playing banner built from its operation covers and a
 * three-column grid of its children drawn by ThirdCateDetailAdapter. Banner taps and grid taps
 * both go out through one OnSecondClickListener: banner taps as onBannerClick with the matching
 * BannerBean, and grid taps as onThirdClick with the tapped child. The listener is read when a tap
 * happens, not when the row is bound, so setting it after binding still takes effect.
 */
package com.jalleza.fcj.ui.sort.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.BannerBean;
import com.jalleza.fcj.ui.sort.bean.CategoryDataBean;
import com.jalleza.fcj.utils.pic.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class SecondCateAdapter extends BaseQuickAdapter<CategoryDataBean, BaseViewHolder> {

    /**
     * Shared by every row and by both kinds of tap; while it is null, taps are dropped.
     */
    private OnSecondClickListener mOnSecondClickListener;

    public SecondCateAdapter(int layoutResId, List<CategoryDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryDataBean item) {
        if (item == null) {
            return;
        }
        View itemView = helper.itemView;
        Banner banner = itemView.findViewById(R.id.banner);
        RecyclerView recyclerView = itemView.findViewById(R.id.rv_content);
        ArrayList<String> imageList = new ArrayList<>();
        // Covers are joined to PIC_BASE_URL one by one. For example, two operations give two image
        // URLs and a two-page banner, while a null or empty list hides the banner and skips its
        // setup.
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
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Only a position inside the operations list yields a BannerBean; any other
                    // position sends nothing.
                    if (item.getCategoryOperations().size() > position+0) {
                        BannerBean bannerBean = item.getCategoryOperations().get(position+0);
                        if (mOnSecondClickListener != null) {
                            mOnSecondClickListener.onBannerClick(bannerBean);
                        }
                    }
                }
            });
        }
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        // A new grid adapter is made on every bind, so the row shows this item's children and not
        // those of the item it last displayed.
        ThirdCateDetailAdapter thirdCateDetailAdapter = new ThirdCateDetailAdapter(R.layout.item_third_cate_layout, item.getChildren());
        recyclerView.setAdapter(thirdCateDetailAdapter);
        thirdCateDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnSecondClickListener != null) {
                    // The tapped position is looked up in the same children list the grid adapter
                    // was built from.
                    mOnSecondClickListener.onThirdClick(item.getChildren().get(position));
                }
            }
        });

    }

    public void setOnSecondClickListener(OnSecondClickListener secondClickListener) {
        mOnSecondClickListener = secondClickListener;
    }

    /**
     * Callback for the two kinds of tap a row produces.
     */
    public interface OnSecondClickListener {
        void onThirdClick(CategoryDataBean categoryDataBean);

        void onBannerClick(BannerBean bannerBean);
    }
}
