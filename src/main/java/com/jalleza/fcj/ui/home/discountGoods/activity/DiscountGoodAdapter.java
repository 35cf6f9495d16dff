/*
 * Binds a flat list of MyDiscountItemEntity rows to four layouts picked by each row's item type: a
 * banner image, a full-width discounted good, a section title and a compact liked-good card.
 * convert fills one row's views and registers the child-click view ids that the hosting activity
 * switches on, so these ids and the cases in that listener must change together.
 * onAttachedToRecyclerView installs a span lookup so that in a two-column grid only liked-good
 * cards take half the width. Images load from BuildConfig.PIC_BASE_URL joined with the row's
 * relative path.
 */
package com.jalleza.fcj.ui.home.discountGoods.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class DiscountGoodAdapter extends BaseMultiItemQuickAdapter<MyDiscountItemEntity, BaseViewHolder> {

    /**
     * Each type constant gets its own layout; the type stored on the entity, not the row's
     * position, decides which layout is inflated.
     */
    public DiscountGoodAdapter(List<MyDiscountItemEntity> data) {
        super(data);
        addItemType(MyDiscountItemEntity.BANNER, R.layout.rv_discount_item_banner);
        addItemType(MyDiscountItemEntity.DISCOUNTGOOD, R.layout.rv_discount_item_goods);
        addItemType(MyDiscountItemEntity.LIKETITLE, R.layout.rv_layout_related_articles_item);
        addItemType(MyDiscountItemEntity.LIKEGOOD, R.layout.item_you_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDiscountItemEntity item) {
        switch (item.getItemType()) {
            case MyDiscountItemEntity.DISCOUNTGOOD:
                // On a discount row, isVip controls two things: the VIP upsell strip shows only
                // when isVip is false, and the large sale price switches to saleVipPrice when it
                // is true. For example, isVip false, salePrice 9.9 and saleVipPrice 8.8 show "9.9"
                // plus the strip with the member price 8.8. The string concatenation prints the
                // float as Java formats it.
                helper
                        .setText(R.id.tvWantTo, mContext.getResources().getString(R.string.buy_want))
                        .setVisible(R.id.ll_vip_price, !item.isVip())
                        .setText(R.id.tvName, item.getName())
                        .setText(R.id.tvBewrite, item.getBewrite())
                        .setText(R.id.tvPrice, "¥ " + item.getPrice())
                        .setText(R.id.tvSalePrice, item.isVip() ? item.getSaleVipPrice() + "" : item.getSalePrice() + "")
                        .setText(R.id.tvSaleVipPrice, "会员仅售￥ " + item.getSaleVipPrice())
                        .addOnClickListener(R.id.tvWantTo)
                        .addOnClickListener(R.id.ll_vip_price);
                // The cover field holds a path relative to the picture base URL, not a full
                // address.
                ImageLoaderUtils.display(mContext, helper.getView(R.id.ivImage), BuildConfig.PIC_BASE_URL + item.getCover());
                break;
            case MyDiscountItemEntity.BANNER:
                ImageLoaderUtils.display(mContext, helper.getView(R.id.ivBanner), BuildConfig.PIC_BASE_URL + item.getBanner());
                helper.addOnClickListener(R.id.ivBanner);
                break;
            case MyDiscountItemEntity.LIKETITLE:

                // View.setPadding takes pixels, so this vertical padding is not scaled for screen
                // density.
                helper.getView(R.id.linearLayout).setPadding(0, 20, 0, 20);
                helper.setText(R.id.tv_title, mContext.getResources().getString(R.string.guess_like));
                helper.setBackgroundColor(R.id.linearLayout, mContext.getResources().getColor(R.color.bg_white_FFFFFF));
                break;
            case MyDiscountItemEntity.LIKEGOOD:
                // The heart icon comes from collectStatus. A value of 0 selects ic_like and any
                // other value selects ic_un_like. The activity flips this value after an
                // updateCollect response and redraws only that row.
                helper.setImageResource(R.id.iv_chk_box, item.getcollectStatus() == 0 ? R.drawable.ic_like : R.drawable.ic_un_like)
                        .setText(R.id.tvName, item.getName())
                        .setText(R.id.tvPrice, BizUtils.removeUnusedZero(String.valueOf(BizUtils.isCurrentUserMember() ? item.getPriceVip() : item.getPrice())))
                        .setText(R.id.tv_general_user_vip_price, mContext.getString(R.string.string_membership_only, BizUtils.removeUnusedZero(String.valueOf(item.getPriceVip()))))
                        .setText(R.id.tv_member_origin_price, mContext.getString(R.string.string_RMB, BizUtils.removeUnusedZero(String.valueOf(item.getPrice()))))
                        .addOnClickListener(R.id.iv_chk_box)
                        .addOnClickListener(R.id.tv_general_user_vip_price);
                // The member check decides the display. A member sees tvPrice filled from
                // priceVip, plus the regular price line. A non-member sees tvPrice filled from
                // price, plus the membership offer line. The two lines are never visible together.
                helper.getView(R.id.tv_member_origin_price).setVisibility(BizUtils.isCurrentUserMember() ? View.VISIBLE : View.GONE);
                helper.getView(R.id.tv_general_user_vip_price).setVisibility(BizUtils.isCurrentUserMember() ? View.GONE : View.VISIBLE);
                // Unlike the discount row, the liked-good card loads its cover into ivCover.
                ImageLoaderUtils.display(mContext, helper.getView(R.id.ivCover), BuildConfig.PIC_BASE_URL + item.getCover());
                break;

        }


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The lookup is installed only when the RecyclerView already has a GridLayoutManager, so
        // the layout manager must be set before the adapter is attached, as the activity does.
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {

            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Span sizes are counted out of the grid's span count of 2. Banner, discount
                    // and title rows return 2 and fill a whole row. Liked goods and any other type
                    // return 1, so liked goods sit two per row.
                    switch (getItemViewType(position)) {
                        case MyDiscountItemEntity.DISCOUNTGOOD:
                        case MyDiscountItemEntity.LIKETITLE:
                            return 2;
                        case MyDiscountItemEntity.LIKEGOOD:
                            return 1;
                        case MyDiscountItemEntity.BANNER:
                            return 2;
                        default:
                            return 1;
                    }
                }
            });
        }
    }
}
