/*
 * Renders one block of the goods detail list: a header with a coupon strip and the spec selection
 * row, and one item with the comment count and a single comment or an empty notice. Callers push
 * data in through the setters, which only store it; the values are read when the holders are next
 * bound. Clicks on the spec row, coupon row, coupon items and comment title go to one
 * OnDetailTopClickListener, and picture taps go to OnCommentPicClickListener. Both listeners are
 * optional and their calls are skipped while unset.
 */
package com.jalleza.fcj.ui.goodsDetail.section;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.jalleza.fcj.R;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterCommentPic;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterCouponInGoodsDetail;
import com.jalleza.fcj.ui.goodsDetail.bean.CommentBean;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.utils.date.FcjDateUtil;
import com.jalleza.fcj.widget.sectioned.SectionParameters;
import com.jalleza.fcj.widget.sectioned.StatelessSection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 商品评论和优惠券展示
 */
public class GoodsDetailCommentSection extends StatelessSection {

    /**
     * Null hides the coupon row; otherwise only its first two entries are shown.
     */
    private List<CouponBean> mCouponList;
    /**
     * Shown in the comment title, for example 12 gives 商品评价（12）.
     */
    private int commentNum;
    /**
     * Null makes the item show the empty notice instead of a comment.
     */
    private CommentBean mCommentBean;
    /**
     * Until this is set, onBindHeaderViewHolder returns without binding anything, and
     * getSelectInfo reads its SKU list.
     */
    private GoodsDetailInfoBean mGoodsDetailBean;
    /**
     * Null or empty means nothing is selected yet, so the header lists the spec names of the first
     * SKU.
     */
    private String selectSku;

    private OnDetailTopClickListener mOnDetailTopClickListener;
    private OnCommentPicClickListener mOnCommentPicClickListener;

    public GoodsDetailCommentSection(Context context) {
        // The header uses layout_goodsdetail_params and the single item uses item_comment.
        super(SectionParameters.builder()
                .headerResourceId(R.layout.layout_goodsdetail_params)
                .itemResourceId(R.layout.item_comment)
                .build());
    }

    public void setComment(CommentBean commentBean) {
        mCommentBean = commentBean;
    }

    public void setCommentNumber(int commentNumber) {
        commentNum = commentNumber;
    }

    public void setCoupons(List<CouponBean> couponsBeans) {
        mCouponList = couponsBeans;
    }

    public void setGoodsDetail(GoodsDetailInfoBean goodsDetailBean) {
        mGoodsDetailBean = goodsDetailBean;
    }

    public void setSelectSku(String selectSku) {
        this.selectSku = selectSku;
    }

    @Override
    public int getContentItemsTotal() {
        // Always one item, holding either the comment or the empty notice.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        itemViewHolder.tv_evalu_numb.setText("商品评价（" + commentNum + "）");
        // throttleFirst lets the first click through and drops further clicks for the next 500 ms.
        RxView.clicks(itemViewHolder.tv_evalu_numb)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(integer -> {
                    if (mOnDetailTopClickListener != null) {
                        mOnDetailTopClickListener.onCommentClick();
                    }
                });

        // Without a comment, the content block is hidden and the empty text is shown in its place.
        if (mCommentBean == null) {
            itemViewHolder.layout_root.setVisibility(View.GONE);
            itemViewHolder.tv_comment_empty.setVisibility(View.VISIBLE);
            itemViewHolder.tv_comment_empty.setText("该商品暂无评价");
        } else {
            itemViewHolder.layout_root.setVisibility(View.VISIBLE);
            itemViewHolder.tv_comment_empty.setVisibility(View.GONE);
            // The avatar URL is PIC_BASE_URL followed by the cover path, cropped to a circle.
            Glide.with(KpApplication.getApplication())
                    .load(BuildConfig.PIC_BASE_URL + mCommentBean.getCover())
                    .apply(RequestOptions.circleCropTransform())
                    .into(itemViewHolder.iv_avatar);
            itemViewHolder.tv_comment_content.setText(mCommentBean.getComment());
            // The create time is parsed with the yyyy-MM-dd HH:mm:ss pattern and printed again as
            // yyyy-MM-dd, so only the day part is shown.
            String time = FcjDateUtil.millis2String(FcjDateUtil.string2Millis(mCommentBean.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), new SimpleDateFormat("yyyy-MM-dd"));
            itemViewHolder.tv_time.setText(time);
            itemViewHolder.tv_user_name.setText(mCommentBean.getNickname());
            // Any nonzero isShare shows the share flag; only 0 hides it.
            if (mCommentBean.getIsShare() != 0) {
                itemViewHolder.iv_share_flag.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.iv_share_flag.setVisibility(View.GONE);
            }
            // The spec text is hidden when the value is null or empty.
            if (TextUtils.isEmpty(mCommentBean.getValue())) {
                itemViewHolder.tv_standard.setVisibility(View.GONE);
            } else {
                itemViewHolder.tv_standard.setVisibility(View.VISIBLE);
                itemViewHolder.tv_standard.setText(mCommentBean.getValue());
            }
            // The picture strip gets a new horizontal layout manager and adapter on every bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(KpApplication.getApplication());
            layoutManager.setOrientation(LinearLayout.HORIZONTAL);
            itemViewHolder.rv_image.setLayoutManager(layoutManager);
            AdapterCommentPic commentPicAdapter = new AdapterCommentPic(R.layout.item_comment_pic, mCommentBean.getPicture());
            itemViewHolder.rv_image.setAdapter(commentPicAdapter);
            // The tap reports the picture's index together with the whole comment.
            commentPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mOnCommentPicClickListener != null) {
                        mOnCommentPicClickListener.onPicClick(position, mCommentBean);
                    }
                }
            });
            // Scores 1 to 5 pick the matching star image; any other value, such as 0 or 6, falls
            // to the default and shows five stars.
            switch (mCommentBean.getScore()) {
                case 1:
                    itemViewHolder.iv_score.setImageResource(R.drawable.ic_score_one);
                    break;
                case 2:
                    itemViewHolder.iv_score.setImageResource(R.drawable.ic_score_two);
                    break;
                case 3:
                    itemViewHolder.iv_score.setImageResource(R.drawable.ic_score_three);
                    break;
                case 4:
                    itemViewHolder.iv_score.setImageResource(R.drawable.ic_score_four);
                    break;
                case 5:
                    itemViewHolder.iv_score.setImageResource(R.drawable.ic_score_five);
                    break;
                default:
                    itemViewHolder.iv_score.setImageResource(R.drawable.ic_score_five);
                    break;
            }
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        // With no goods detail the header is left as inflated; this also keeps getSelectInfo from
        // reading a null bean.
        if (mGoodsDetailBean == null) {
            return;
        }
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // Only null hides the row; an empty list still shows it with an empty strip.
        if (mCouponList == null) {
            headerViewHolder.layout_coupon.setVisibility(View.GONE);
        } else {
            headerViewHolder.layout_coupon.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(KpApplication.getApplication());
            layoutManager.setOrientation(LinearLayout.HORIZONTAL);
            headerViewHolder.rv_coupon.setLayoutManager(layoutManager);
            AdapterCouponInGoodsDetail couponAdapter = new AdapterCouponInGoodsDetail(R.layout.item_coupon, getTopTwoCoupon());
            headerViewHolder.rv_coupon.setAdapter(couponAdapter);
            couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (mOnDetailTopClickListener != null) {
                        mOnDetailTopClickListener.onCouponClick();
                    }
                }
            });
        }

        // With no selection the status reads 选择 and lists the spec names; with one it reads 已选 and
        // shows the selection text.
        if (TextUtils.isEmpty(selectSku)) {
            headerViewHolder.tv_select_status.setText("选择");
            headerViewHolder.tv_select_sku.setText(getSelectInfo());
        } else {
            headerViewHolder.tv_select_status.setText("已选");
            headerViewHolder.tv_select_sku.setText(selectSku);
        }

        // The whole spec row is clickable, throttled to one click per 500 ms.
        RxView.clicks(headerViewHolder.layout_select_sku)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(integer -> {
                    if (mOnDetailTopClickListener != null) {
                        mOnDetailTopClickListener.onSkuClick();
                    }
                });
        // The coupon row itself also reports onCouponClick, in addition to taps on single coupons.
        RxView.clicks(headerViewHolder.layout_coupon)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> {
                    if (mOnDetailTopClickListener != null) {
                        mOnDetailTopClickListener.onCouponClick();
                    }
                });
    }

    /**
     * Joins the keys of every map in the first SKU's value list with commas, for example maps
     * {color: red} and {size: L} give "color,size". Returns "" when there are no SKUs, no values
     * or no keys. Expects mGoodsDetailBean to be set.
     */
    private String getSelectInfo() {
        List<GoodsDetailInfoBean.GoodsSkuEntityListBean> skus = mGoodsDetailBean.getGoodsSkuEntityList();
        if (skus.size() == 0) {
            return "";
        }
        List<Map<String, String>> values = skus.get(0).getValue();
        if (values.size() == 0) {
            return "";
        }
        StringBuilder skuBuilder = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            Map<String, String> map = values.get(i);
            for (String key : map.keySet()) {
                skuBuilder.append(key + ",");
            }
        }
        // All maps may be empty, so this check keeps the trim below from running on an empty
        // builder.
        if (skuBuilder.length() == 0) {
            return "";
        }
        // Drops the trailing comma that the loop leaves after the last key.
        return skuBuilder.substring(0, skuBuilder.length() - 1);
    }

    /**
     * Copies at most the first two coupons, so five coupons yield those at indices 0 and 1.
     * mCouponList must not be null, which the only caller checks first.
     */
    private List<CouponBean> getTopTwoCoupon() {
        List<CouponBean> coupons = new ArrayList<>();
        for (int i = 0; i < mCouponList.size(); i++) {
            if (i <= 1) {
                coupons.add(mCouponList.get(i));
            }
        }
        return coupons;
    }

    public void setOnDetailTopClickListener(OnDetailTopClickListener onDetailTopClickListener) {
        mOnDetailTopClickListener = onDetailTopClickListener;
    }

    public void setOnCommentPicClickListener(OnCommentPicClickListener onCommentPicClickListener) {
        mOnCommentPicClickListener = onCommentPicClickListener;
    }

    /**
     * Holder for the header; ButterKnife.bind fills its fields through the matching generated
     * binding class.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_coupon)
        RelativeLayout layout_coupon;
        @BindView(R.id.rv_coupon)
        RecyclerView rv_coupon;
        @BindView(R.id.tv_selectsku)
        TextView tv_select_sku;
        @BindView(R.id.tv_select_status)
        TextView tv_select_status;
        @BindView(R.id.layout_select_sku)
        RelativeLayout layout_select_sku;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the single comment item, with fields filled by ButterKnife from item_comment.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_root)
        LinearLayout layout_root;
        @BindView(R.id.tv_evalu_numb)
        TextView tv_evalu_numb;
        @BindView(R.id.iv_avatar)
        ImageView iv_avatar;
        @BindView(R.id.tv_user_name)
        TextView tv_user_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_score)
        ImageView iv_score;
        @BindView(R.id.tv_comment_content)
        TextView tv_comment_content;
        @BindView(R.id.iv_share_flag)
        ImageView iv_share_flag;
        @BindView(R.id.rv_image)
        RecyclerView rv_image;
        @BindView(R.id.tv_standard)
        TextView tv_standard;
        @BindView(R.id.tv_comment_empty)
        TextView tv_comment_empty;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the spec row, comment title and coupon clicks from this section.
     */
    public interface OnDetailTopClickListener {
        void onSkuClick();

        void onCommentClick();

        void onCouponClick();
    }

    /**
     * Receives a picture tap with its position in the strip and the comment it belongs to.
     */
    public interface OnCommentPicClickListener {
        void onPicClick(int index, CommentBean commentBean);
    }
}
