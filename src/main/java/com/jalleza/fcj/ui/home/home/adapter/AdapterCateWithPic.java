/*
 * Binds home category cells laid out four to a row at a fixed height, showing each category's name
 * and an image. One category id, BizConstant.HOT_CATE_ID, gets a small built-in icon with its own
 * size and margins instead of a loaded cover. Because rows are recycled, the image view's original
 * layout params are stored in a view tag the first time they are shrunk. They are restored
 * whenever that view is bound to any other category.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.constants.BizConstant;
import com.jalleza.fcj.ui.home.home.bean.HomeCateDetailBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class AdapterCateWithPic extends BaseQuickAdapter<HomeCateDetailBean, BaseViewHolder> {

    public AdapterCateWithPic(int layoutResId, List<HomeCateDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCateDetailBean item) {
        View mView = helper.itemView;
        RelativeLayout layoutRoot = mView.findViewById(R.id.layout_root);
        TextView tvName = mView.findViewById(R.id.tv_name);
        ImageView ivImage = mView.findViewById(R.id.iv_image);

        // The cell width is the screen width less 3dp, divided by four with a right shift; for
        // example 1080px at density 3 gives (1080 - 9) >> 2 = 267px.
        int w = Math.round((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(3)) >> 2);
        int h = SizeUtils.dp2px(86);

        // This cast holds only while layout_root is the item's root view, whose params
        // RecyclerView supplies.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutRoot.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        layoutRoot.setLayoutParams(layoutParams);

        tvName.setText(item.getName());
        tvName.setTextColor(mContext.getResources().getColor(R.color.color_272727));

        if (item.getCategoryId() == BizConstant.HOT_CATE_ID) {

            // The copy of the untouched params is taken only once per view, before the next lines
            // resize them, so the tag holds the layout's own size.
            if (ivImage.getTag(R.id.iv_image) == null) {
                ivImage.setTag(R.id.iv_image, new LinearLayout.LayoutParams((LinearLayout.LayoutParams) ivImage.getLayoutParams()));
            }
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) ivImage.getLayoutParams();
            imageParams.width = SizeUtils.dp2px(20);
            imageParams.height = SizeUtils.dp2px(20);
            imageParams.setMargins(0, SizeUtils.dp2px(2), 0, SizeUtils.dp2px(2));
            ivImage.setLayoutParams(imageParams);

            ivImage.setImageResource(R.drawable.ic_sale_cate);

        }else {

            // Without this, a recycled view that once showed the hot category would keep the 20dp
            // icon size; a fresh copy is set so the stored tag is never mutated.
            Object originalParams = ivImage.getTag(R.id.iv_image);
            if (originalParams != null) {
                ivImage.setLayoutParams(new LinearLayout.LayoutParams((LinearLayout.LayoutParams) originalParams));
            }

            // A null or empty cover skips the load call.
            if (!TextUtils.isEmpty(item.getCover())){
                ImageLoaderUtils.displayFitCenter(mContext,ivImage,BuildConfig.PIC_BASE_URL+item.getCover());
            }

        }
    }

}
