/*
 * Binds limited-sale goods showing a cover, the sale price, the original price and, for
 * non-members only, an underlined tappable line quoting the VIP price. Taps on that line go
 * through the base adapter's child-click mechanism.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.home.home.bean.HomeLimitSaleBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class AdapterLimitSale extends BaseQuickAdapter<HomeLimitSaleBean.GoodsBean, BaseViewHolder> {
    public AdapterLimitSale(int layoutResId, List<HomeLimitSaleBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLimitSaleBean.GoodsBean item) {
        // Null entries are skipped without binding.
        if (item==null){
            return;
        }
        View mView=helper.itemView;

        TextView tv_org_price=mView.findViewById(R.id.tv_org_price);//原价
        TextView tv_member_price=mView.findViewById(R.id.tv_member_price);//售价
        TextView tv_sales_price=mView.findViewById(R.id.tv_sales_price);//会员仅需xx元
        ImageView iv_pic=mView.findViewById(R.id.iv_pic);

        // The sale price string, prefixed with ¥, goes through removeUnusedZero and then
        // resizeSmallMoneyFlag with a factor of 0.57.
        tv_member_price.setText(BizUtils.resizeSmallMoneyFlag(BizUtils.removeUnusedZero("¥" + item.getSalePrice()), 0.57f));
        tv_org_price.setText(BizUtils.removeUnusedZero("¥" + item.getPrice()));

        // Visibility is set in both branches because recycled rows may arrive in either state.
        if (BizUtils.isCurrentUserMember()) {  // 会员
            tv_sales_price.setVisibility(View.GONE);
        } else {
            tv_sales_price.setVisibility(View.VISIBLE);
            tv_sales_price.setText("会员仅需"+BizUtils.removeUnusedZero(item.getSaleVipPrice()+"")  +"元");
            // setFlags replaces every paint flag with UNDERLINE_TEXT_FLAG, which clears
            // anti-aliasing; the next line turns it back on.
            tv_sales_price.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_sales_price.getPaint().setAntiAlias(true);//抗锯齿
        }

        ImageLoaderUtils.display(mContext,iv_pic, BuildConfig.PIC_BASE_URL+item.getCover());
        // Registered on every bind, but on member rows the view is GONE and cannot be tapped.
        helper.addOnClickListener(R.id.tv_sales_price);
    }

}
