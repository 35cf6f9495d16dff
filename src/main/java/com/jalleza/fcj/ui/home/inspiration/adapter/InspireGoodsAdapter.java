/*
 * Binds each goods entry of an inspiration to a cell that shows its transparent-cover image over
 * one of six background drawables. The background is chosen at random on each bind, not from the
 * item or its position.
 */
package com.jalleza.fcj.ui.home.inspiration.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.inspiration.bean.InspirationBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class InspireGoodsAdapter
        extends BaseQuickAdapter<InspirationBean.GoodsListBean, BaseViewHolder> {

    public InspireGoodsAdapter(int layoutResId, List<InspirationBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InspirationBean.GoodsListBean item) {
        View itemView = holder.itemView;
        ImageView iv_goods = itemView.findViewById(R.id.iv_image);
        LinearLayout mBGView = itemView.findViewById(R.id.layout_bg_inspire_color);

        // Math.random() is in [0, 1), so multiplying by 6 and truncating gives 0 to 5. Because it
        // is drawn on every bind, a row scrolled away and back can show a different background.
        int random = (int) (Math.random() * 6.0);
        bindBgWithPos(random, mBGView);

        // The transparent cover path is appended to the picture base URL, so the image can sit
        // over the coloured background.
        ImageLoaderUtils.displayNoHolder(mContext, iv_goods,
                BuildConfig.PIC_BASE_URL + item.getTransparentCover());
    }

    /**
     * The modulo keeps any input in the 0 to 5 range the six cases cover. For example, an input of
     * 8 gives 2 and selects the third background. A negative input would give a negative remainder
     * and fall through to default, leaving the background unchanged.
     */
    private void bindBgWithPos(int position, LinearLayout mBGView) {
        switch (position % 6) {
            case 0:
                mBGView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ins_bg1));
                break;
            case 1:
                mBGView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ins_bg2));
                break;
            case 2:
                mBGView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ins_bg3));
                break;
            case 3:
                mBGView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ins_bg4));
                break;
            case 4:
                mBGView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ins_bg5));
                break;
            case 5:
                mBGView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ins_bg6));
                break;
            default:
                break;
        }
    }
}
