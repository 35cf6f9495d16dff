/*
 * Binds goods rows with a name, a price, a description and a cover image. The cart icon is
 * registered as a child-click view, so its taps go to the base adapter's item-child listener
 * rather than being handled here.
 */
package com.jalleza.fcj.ui.study.contentDetail.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.study.bean.ShareDetailGoodsBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class ContentDetailListAdapter extends BaseQuickAdapter<ShareDetailGoodsBean, BaseViewHolder> {
    public ContentDetailListAdapter(int layoutResId, List<ShareDetailGoodsBean> mList) {
        super(layoutResId, mList);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareDetailGoodsBean item) {
        // The price text starts as a yen sign followed by the raw price. It then passes through
        // removeUnusedZero and then resizeIntegralNumber1 before it is shown.
        holder.setText(R.id.tvName, item.getName())
                .setText(R.id.tvPriceValue, BizUtils.resizeIntegralNumber1(BizUtils.removeUnusedZero("\u00A5"+item.getPrice())))
                .setText(R.id.tvBewrite, item.getBewrite())
                .addOnClickListener(R.id.iv_cart);

        // The cover URL is the configured base URL with the item's cover path appended.
        ImageLoaderUtils.display(mContext, (ImageView) holder.getView(R.id.ivCover), BuildConfig.PIC_BASE_URL + item.getCover());

    }
}
