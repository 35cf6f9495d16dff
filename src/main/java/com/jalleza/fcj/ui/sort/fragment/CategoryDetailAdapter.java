/*
 * Renders a mixed feed in which each entry's view type picks its layout and binding: type 1 goods
 * cards, type 2 content cards and type 3 shared-order posts, with type 5 also registered to a
 * layout. Goods take one grid span while every other type is stretched across the full row. Under
 * GridLayoutManager this is done through a span lookup, and under StaggeredGridLayoutManager
 * through full-span layout params. Goods pricing depends on whether the current user is a member,
 * and the sale tag text comes from encodeTypeName.
 */
package com.jalleza.fcj.ui.sort.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.ui.goodsDetail.bean.PictureUrlBean;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.text.DecimalFormat;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class CategoryDetailAdapter extends BaseMultiItemQuickAdapter<MyDetailItemEntity, BaseViewHolder> {
    public CategoryDetailAdapter(List<MyDetailItemEntity> data) {
        super(data);
        // Type 5 has a layout but no case in convert, so its views are shown as inflated with no
        // data bound.
        addItemType(1, R.layout.item_classification_goods);
        addItemType(5, R.layout.rv_layout_related_articles_item);
        addItemType(2, R.layout.rv_layout_content_item);
        addItemType(3, R.layout.rv_layout_bask_single_item);
    }
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The type is read for the holder's current position; only goods (type 1) keep a single
        // column.
        int type = getItemViewType(holder.getLayoutPosition());
        // 非商品项占满整行
        if (type != 1) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // The instanceof test also rejects null and any non-staggered manager. Under a grid
            // manager this method therefore changes nothing, and the span lookup set in
            // onAttachedToRecyclerView does the work.
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, MyDetailItemEntity item) {
        // Formats to at most two decimals without trailing zeros; for example, 12.50 becomes 12.5
        // and 9.999 becomes 10.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        switch (helper.getItemViewType()) {
            //商品
            case 1:
                String VipPriceStr;
                // An isNewMember of 1 shows the new-member tag and uses the new-membership price
                // text; any other value hides the tag.
                if (item.getIsNewMember() == 1) {
                    helper.setGone(R.id.tv_new_members_tag_test,true);
                    VipPriceStr = mContext.getString(R.string.string_new_membership_only, BizUtils.removeUnusedZero(decimalFormat.format(item.getPriceVip())));
                } else {
                    helper.setGone(R.id.tv_new_members_tag_test,false);
                    VipPriceStr = mContext.getString(R.string.string_membership_only, BizUtils.removeUnusedZero(decimalFormat.format(item.getPriceVip())));
                }
                // A collectStatus of 0 selects the filled like icon and any other value the
                // unchecked one. Members see the unformatted VIP price as the main price, while
                // others see the list price formatted to at most two decimals. Taps on the VIP
                // price text and on the like icon are reported as child clicks.
                helper.setImageResource(R.id.iv_chk_box, item.getCollectStatus() == 0 ? R.mipmap.ic_home_like_selcted : R.mipmap.ic_home_like_unchecked)
                        .setText(R.id.tvName, item.getName())
                        .setText(R.id.tvPrice, BizUtils.removeUnusedZero(BizUtils.isCurrentUserMember() ? String.valueOf(item.getPriceVip()) : decimalFormat.format(item.getPrice())))
                        .setText(R.id.tv_general_user_vip_price, VipPriceStr)
                        .setText(R.id.tv_member_origin_price, mContext.getString(R.string.string_RMB, BizUtils.removeUnusedZero(decimalFormat.format(item.getPrice()))))
                        .addOnClickListener(R.id.tv_general_user_vip_price)
                        .addOnClickListener(R.id.iv_chk_box);

                // The two price lines swap by membership: members see the list price line but not
                // the VIP price prompt, and non-members see the reverse.
                helper.getView(R.id.tv_member_origin_price).setVisibility(BizUtils.isCurrentUserMember() ? View.VISIBLE : View.GONE);
                helper.getView(R.id.tv_general_user_vip_price).setVisibility(BizUtils.isCurrentUserMember() ? View.GONE : View.VISIBLE);
                // The tag is hidden when encodeTypeName returns an empty string, for example for
                // an item that is neither new, discounted nor on flash sale.
                helper.setGone(R.id.tv_type, !StringUtils.isEmpty(encodeTypeName(item)));

                helper.setText(R.id.tv_type, encodeTypeName(item));
                //图片
                ImageLoaderUtils.displayRound(mContext, (ImageView) helper.getView(R.id.ivCover), BuildConfig.PIC_BASE_URL + item.getCover(), 2);
                break;
            //内容
            case 2:
                // A null title or summary becomes empty text. A category of 0 picks the evaluation
                // tag image, and any other value picks the special tag.
                helper.setText(R.id.tvTitle, item.getTitle() == null ? "" : item.getTitle())
                        .setText(R.id.tvSummary, item.getSummary() != null ? item.getSummary() : "")
                        .setImageResource(R.id.ivEvaluationtag, item.getCategory() == 0 ? R.drawable.evaluationtag : R.drawable.specialtag);
                //图片
                ImageLoaderUtils.displayRound(mContext, (ImageView) helper.getView(R.id.ivContentCover), BuildConfig.PIC_BASE_URL + item.getContentCover(), 2);
                break;
            //晒单
            case 3:
                String comment = "";
                if (item.getComment() != null) {
                    // Comments of 28 or more characters are cut to their first 27 plus an
                    // ellipsis, so a 40-character comment shows as 30 characters.
                    comment = item.getComment().length() < 28 ? item.getComment() : item.getComment().substring(0, 27) + "...";
                }
                helper.setText(R.id.tvTitle, item.getName())
                        .setText(R.id.tvContents, comment);
                ImageLoaderUtils.displayCircle(mContext, (ImageView) helper.getView(R.id.iv_avatar), BuildConfig.PIC_BASE_URL + item.getAvatar());
                List<PictureUrlBean>  pictureUrlBeanList = item.getSharePictures();
                // With no pictures the whole picture strip is hidden. Otherwise all five slots are
                // first made invisible, so a recycled row shows none of its previous images.
                if (pictureUrlBeanList == null || pictureUrlBeanList.size() == 0) {
                    helper.getView(R.id.ll_share_picture).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.ll_share_picture).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ivShare_i).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivShare_ii).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivShare_iii).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivShare_iv).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.ivShare_iiv).setVisibility(View.INVISIBLE);
                    // The loop stops at six entries, but only indexes 0 to 4 have a slot, so at
                    // most five pictures appear. A slot becomes visible only when its URL is
                    // non-empty, though the load runs either way.
                    for (int i = 0; i < (pictureUrlBeanList.size() < 6 ? pictureUrlBeanList.size() : 6); i++) {
                        String shareUrl = pictureUrlBeanList.get(i).getUrl();
                        if (i == 0) {
                            //图片
                            if (!TextUtils.isEmpty(shareUrl)) {
                                helper.getView(R.id.ivShare_i).setVisibility(View.VISIBLE);
                            }
                            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.ivShare_i), BuildConfig.PIC_BASE_URL + shareUrl);
                        } else if (i == 1) {
                            //图片
                            if (!TextUtils.isEmpty(shareUrl)) {
                                helper.getView(R.id.ivShare_ii).setVisibility(View.VISIBLE);
                            }
                            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.ivShare_ii), BuildConfig.PIC_BASE_URL + shareUrl);
                        } else if (i == 2) {
                            //图片
                            if (!TextUtils.isEmpty(shareUrl)) {
                                helper.getView(R.id.ivShare_iii).setVisibility(View.VISIBLE);
                            }
                            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.ivShare_iii), BuildConfig.PIC_BASE_URL + shareUrl);
                        } else if (i == 3) {
                            if (!TextUtils.isEmpty(shareUrl)) {
                                helper.getView(R.id.ivShare_iv).setVisibility(View.VISIBLE);
                            }
                            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.ivShare_iv), BuildConfig.PIC_BASE_URL + shareUrl);
                        } else if (i == 4) {
                            //图片
                            if (!TextUtils.isEmpty(shareUrl)) {
                                helper.getView(R.id.ivShare_iiv).setVisibility(View.VISIBLE);
                            }
                            ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.ivShare_iiv), BuildConfig.PIC_BASE_URL + shareUrl);
                        }
                    }
                }
                break;
        }

    }

    private String encodeTypeName(MyDetailItemEntity item) {
        // Discount wins over flash sale, which wins over the new flag. An item with isNew 1 and
        // isDiscount 1 gets the first name in goods_sell_type_name, and an item with isNew 1 alone
        // gets the literal 新品 text.
        String name = item.getIsNew() == 1 ? "新品" : "";
        if (item.getIsDiscount() == 1) {
            name = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[0];
        } else if (item.getIsFlashSale() == 1) {
            name = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[1];
        }
        return name;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The lookup is installed only if the RecyclerView already has a GridLayoutManager when
        // this adapter attaches, so the manager has to be set before setAdapter.
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) lm);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Goods take one span and every other type takes two. With a two-span grid,
                    // for example, goods sit two per row and every other entry fills its row.
                    int type = getItemViewType(position);
                    int res;
                    switch (type) {
                        case 2:
                            res = 2;
                            break;
                        case 1:
                            res = 1;
                            break;

                        default:
                            res = 2;
                            break;
                    }
                    return res;
                }
            });
        }
    }

}
