/*
 * Binds discounted goods rows on the home page with a caller-supplied layout, showing name,
 * description, original price, a sale price chosen by membership, a cover and a like icon. Taps on
 * the like icon and the member-price line are only registered here, and the adapter's owner
 * handles them through its child-click listener.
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
import com.jalleza.fcj.ui.home.home.bean.DiscountGoodsBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

/**
 * @Description 首页中下列表商品
 */
public class AdapterSalesHome extends BaseQuickAdapter<DiscountGoodsBean, BaseViewHolder> {

    public AdapterSalesHome(int layoutResId, List<DiscountGoodsBean> datas) {
        super(layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountGoodsBean item) {

        View contentView = helper.itemView;

        ImageView chk_like = contentView.findViewById(R.id.chk_like);
        TextView tv_goods_name = contentView.findViewById(R.id.tv_goods_name);
        TextView tv_goods_desc = contentView.findViewById(R.id.tv_goods_desc);
        TextView tv_origin_price = contentView.findViewById(R.id.tv_origin_price);
        TextView tv_sales_price = contentView.findViewById(R.id.tv_sales_price);
        TextView tv_member_price = contentView.findViewById(R.id.tv_member_price);
        ImageView iv_pic = contentView.findViewById(R.id.iv_pic);

        tv_goods_name.setText(item.getName());

        tv_goods_desc.setText(item.getBewrite());

        // The currency sign is added before removeUnusedZero trims the string.
        tv_origin_price.setText(BizUtils.removeUnusedZero("¥" + item.getPrice()));

        // Members see the VIP sale price and no upsell line. Others see the regular sale price
        // plus an underlined "会员仅需…元" line.
        if (BizUtils.isCurrentUserMember()) {
            tv_member_price.setVisibility(View.GONE);

            tv_sales_price.setText(BizUtils.resizeSmallMoneyFlag(BizUtils.removeUnusedZero("¥" + item.getSaleVipPrice()), 0.57f));
        } else {
            tv_member_price.setVisibility(View.VISIBLE);

            tv_member_price.setText("会员仅需"+BizUtils.removeUnusedZero(item.getSaleVipPrice()+"")+"元");
            // setFlags replaces every paint flag, which is why anti-aliasing is turned back on in
            // the next line.
            tv_member_price.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tv_member_price.getPaint().setAntiAlias(true);

            tv_sales_price.setText(BizUtils.resizeSmallMoneyFlag(BizUtils.removeUnusedZero("¥" + item.getSalePrice()), 0.57f));
        }

        ImageLoaderUtils.display(mContext, iv_pic, BuildConfig.PIC_BASE_URL + item.getCover());

        // A collect status of 0 shows ic_like, and any other value shows ic_un_like.
        if (item.getCollectStatus() == 0) {
            chk_like.setImageResource(R.drawable.ic_like);
        } else {
            chk_like.setImageResource(R.drawable.ic_un_like);
        }

        // These child ids are reported through the adapter's item-child click listener along with
        // the row position.
        helper.addOnClickListener(R.id.chk_like);
        helper.addOnClickListener(R.id.tv_member_price);
    }

}
