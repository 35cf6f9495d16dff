/*
 * Binds goods cards through BaseQuickAdapter: each card shows an image, name, description, prices
 * and a like icon, with an info panel that starts hidden. A tap on the image flips the
 * adapter-wide onScreenShow flag, moves the image's y from 0 to -100 and pops the info panel in,
 * or reverses both, and notifies the OnScreenShowListener either way. A tap on the like icon needs
 * a logged-in user and a listener, then flips the item's collect status in place and reports it.
 * Each card view keeps one observer in a view tag, registered on the LiveDataBus key
 * "look_around_change" while attached to the window; any post hides that card's panel.
 */
package com.lannetra.personal.view.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.goods.RandomGoodsListBean;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.CommonUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

import java.util.List;

public class LookAround2Adapter extends BaseQuickAdapter<RandomGoodsListBean, BaseViewHolder> {

    /**
     * One flag for the whole adapter, not per card: after any card opens, the next image tap on
     * any card takes the hide branch.
     */
    public boolean onScreenShow = false;
    private MembersFunctionAdapter.ItemClickListener itemClickListener;
    private Context mContext;
    private List<RandomGoodsListBean> datas;
    private OnScreenShowListener listener;

    public LookAround2Adapter(int res) {
        super(res);
    }

    /**
     * Resets only the flag; a panel already open stays so until its card is rebound or a bus post
     * hides it.
     */
    public void refresh() {
        onScreenShow = false;
    }

    private void showInfoView(View infoView, View view) {
        // Animates the absolute y property over 500 ms, so the image ends at y -100 wherever the
        // layout placed it.
        ObjectAnimator moveY = ObjectAnimator.ofFloat(view, "y", 0.0f, -100.0f);
        AnimatorSet moveAnimation = new AnimatorSet();
        moveAnimation.playTogether(moveY);
        moveAnimation.setDuration(500);
        moveAnimation.start();
        // The panel is made visible before its scale and alpha rise from 0 to 1, so it grows in
        // from nothing.
        infoView.setVisibility(View.VISIBLE);
        ObjectAnimator infoScaleX = ObjectAnimator.ofFloat(infoView, "scaleX", 0f, 1.0f);
        ObjectAnimator infoScaleY = ObjectAnimator.ofFloat(infoView, "scaleY", 0f, 1.0f);
        ObjectAnimator infoAlpha = ObjectAnimator.ofFloat(infoView, "alpha", 0f, 1.0f);
        AnimatorSet infoAnimations = new AnimatorSet();
        infoAnimations.playTogether(infoScaleX, infoScaleY, infoAlpha);
        infoAnimations.setDuration(500);
        infoAnimations.start();
    }

    private void hideInfoView(View infoView, View view) {
        // An already hidden panel is left alone, so repeated bus posts don't rerun the image
        // animation.
        if (infoView.getVisibility() == View.GONE) {
            return;
        }
        ObjectAnimator moveY = ObjectAnimator.ofFloat(view, "y", -100.0f, 0.0f);
        AnimatorSet moveAnimation = new AnimatorSet();
        moveAnimation.playTogether(moveY);
        moveAnimation.setDuration(500);
        moveAnimation.start();
        infoView.setVisibility(View.GONE);
        ObjectAnimator infoScaleX = ObjectAnimator.ofFloat(infoView, "scaleX", 1.0f, 0f);
        ObjectAnimator infoScaleY = ObjectAnimator.ofFloat(infoView, "scaleY", 1.0f, 0f);
        ObjectAnimator infoAlpha = ObjectAnimator.ofFloat(infoView, "alpha", 1.0f, 0f);
        AnimatorSet infoAnimations = new AnimatorSet();
        infoAnimations.playTogether(infoScaleX, infoScaleY, infoAlpha);
        infoAnimations.setDuration(500);
        infoAnimations.start();
    }

    public void setOnScreenShowListener(OnScreenShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // convert sets this tag on the first bind of the view, and binding happens before
        // attachment, so the observer is normally present here.
        Observer<String> observer = lookAroundObserver(holder);
        if (observer != null) {
            LiveDataBus.get().with("look_around_change", String.class).observeForever(observer);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Removes the same tagged instance registered on attach, so an off-screen card stops
        // reacting to posts.
        Observer<String> observer = lookAroundObserver(holder);
        if (observer != null) {
            LiveDataBus.get().with("look_around_change", String.class).removeObserver(observer);
        }
    }

    @SuppressWarnings("unchecked")
    private Observer<String> lookAroundObserver(BaseViewHolder holder) {
        return (Observer<String>) holder.itemView.getTag(R.id.sl_goods_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RandomGoodsListBean item) {
        View root = helper.itemView;
        View goodsInfoView = root.findViewById(R.id.sl_goods_info);
        View goodsImageView = root.findViewById(R.id.sl_goods_img);
        // Recycled views may come from an open card; setting translationY to 0 undoes the y
        // animation, because y is the layout top plus translationY.
        goodsInfoView.setVisibility(View.GONE);
        goodsImageView.setTranslationY(0f);
        TextView descView = root.findViewById(R.id.tv_goods_desc);
        TextView nameView = root.findViewById(R.id.tv_goods_name);
        TextView fanxianView = root.findViewById(R.id.tv_fanxian);
        TextView priceVipView = root.findViewById(R.id.tv_price_vip);
        TextView priceView = root.findViewById(R.id.tv_price);
        // Status 0 selects ic_like_org and any other value ic_unlike_white; the click handler
        // applies the same rule.
        int likeRes = item.getCollectStatus() == 0 ? R.mipmap.ic_like_org : R.mipmap.ic_unlike_white;
        ImageView likeView = root.findViewById(R.id.iv_like);
        likeView.setImageResource(likeRes);
        likeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!BizUtils.getLoginStatus()){
                    CommonUtils.toLogin();
                    return;
                }
                if(listener!=null) {
                    // Maps 1 to 0 and any other value to 1, e.g. 0 becomes 1; the item object
                    // itself changes, so a later rebind keeps the new icon.
                    item.setCollectStatus(item.getCollectStatus() == 1 ? 0 : 1);
                    int likeRes = item.getCollectStatus() == 0 ? R.mipmap.ic_like_org : R.mipmap.ic_unlike_white;
                    likeView.setImageResource(likeRes);
                    listener.onLikeChange(item.getGoodsId(), item.getCollectStatus());
                }
            }
        });
        goodsImageView.bringToFront();
        descView.setText(item.getBewrite());
        nameView.setText(item.getName());
        priceView.setText(BizUtils.resizeIntegralNumberBySp("￥" + item.getPrice(), 14));
        fanxianView.setText("预估返红包￥" + item.getPredictEnvelope());
        priceVipView.setText("会员仅需￥" + item.getPriceVip());
        ImageView coverView = root.findViewById(R.id.iv_img);
        goodsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onScreenShow) {
                    onScreenShow = true;
                    if (listener != null) {
                        listener.onScreenShow();
                    }
                    showInfoView(goodsInfoView, goodsImageView);
                } else {
                    onScreenShow = false;
                    if (listener != null) {
                        listener.onHideScreenShow();
                    }
                    hideInfoView(goodsInfoView, goodsImageView);
                }
            }
        });
        // Each card holds one observer on "look_around_change", registered while the card is
        // attached to the window. Any post hides this card's panel.
        if (root.getTag(R.id.sl_goods_info) == null) {
            // Created once per view and kept across rebinds; the captured panel and image views
            // belong to this item view, so they stay valid when the view is reused for another
            // item.
            root.setTag(R.id.sl_goods_info, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    hideInfoView(goodsInfoView, goodsImageView);
                }
            });
        }
        ImageLoaderUtils.displayRound(root.getContext(), coverView, RobotBaseApi.PIC_BASE_URL + item.getCover(), 4);
    }

    /**
     * onLikeChange receives the goods id and the collect status after the toggle.
     */
    public interface OnScreenShowListener {
        void onScreenShow();
        void onHideScreenShow();
        void onLikeChange(String id, int cfavStatus);
    }
}
