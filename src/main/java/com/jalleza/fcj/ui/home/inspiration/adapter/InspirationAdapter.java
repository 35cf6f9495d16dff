/*
 * Sets up each cell of a two-column image grid: every bind resizes the cell's image view to half
 * the usable screen width and picks one of two heights by position, then loads the item's cover
 * with rounded corners. The size is recomputed on every bind because recycled views keep the size
 * from their previous row.
 */
package com.jalleza.fcj.ui.home.inspiration.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.inspiration.bean.InspirationBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class InspirationAdapter extends BaseQuickAdapter<InspirationBean, BaseViewHolder> {

    public InspirationAdapter(int layoutResId, List<InspirationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InspirationBean item) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_image);
        prepareViewParams(imageView, holder);

        // The cover path is relative, so it is appended to the shared picture base URL; the 8 is
        // passed through to the loader as its rounding argument.
        ImageLoaderUtils.displayRoundNoHolder(mContext, imageView,
                BuildConfig.PIC_BASE_URL + item.getCover().getUrl(), 8);
    }

    private void prepareViewParams(View imageView, BaseViewHolder holder) {
        // Screen width minus 40dp, halved with a right shift. With a 1080px screen at density 3,
        // 40dp is 120px, so each cell is (1080 - 120) >> 1 = 480px wide.
        int width = (Math.round((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f))) >> 1);
        // Rows whose adapter position gives remainder 1 modulo 8 (positions 1, 9, 17, ...) get the
        // short 127dp height and all others 254dp, which staggers the grid.
        int height =
                (holder.getAdapterPosition() % 8 == 1) ? SizeUtils.dp2px(127f) : SizeUtils.dp2px(254f);
        // The cast needs the image view's parent in the item layout to be a LinearLayout; any
        // other parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        imageView.setLayoutParams(layoutParams);
    }
}
