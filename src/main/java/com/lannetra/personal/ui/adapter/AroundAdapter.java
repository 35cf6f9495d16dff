/*
 * Binds goods cards where tapping the cover slides it up and pops open an info panel showing the
 * name and description; a second tap reverses this. Each bind resets the card to closed and
 * installs a new click listener. That listener reports opens and closes through
 * OnScreenShowListener, then starts the 500 ms animations. The open state lives only in that
 * listener, so a rebind always starts closed.
 */
package com.lannetra.personal.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetra.personal.R;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.goods.RandomGoodsListBean;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

public class AroundAdapter extends BaseQuickAdapter<RandomGoodsListBean, BaseViewHolder> {


    public AroundAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomGoodsListBean item) {
        View goodsInfoView = helper.getView(R.id.sl_goods_info);
        View goodsImageView = helper.getView(R.id.sl_goods_img);
        // Puts the image above the info view in its parent's drawing order, so the panel appears
        // from behind the cover as the cover slides up.
        goodsImageView.bringToFront();
        // Each bind gives the row a new listener, closed, so a row recycled while open is put
        // back closed.
        goodsImageView.setTranslationY(0f);
        goodsInfoView.setVisibility(View.GONE);

        helper.setText(R.id.tv_goods_desc, item.getBewrite());
        helper.setText(R.id.tv_goods_name, item.getName());
        ImageView ivImg = helper.getView(R.id.iv_img);
        goodsImageView.setOnClickListener(new View.OnClickListener() {
            /**
             * This row's own flag. A click on the row's image toggles it, so a second card's click
             * opens that card.
             */
            private boolean onScreenShow = false;

            @Override
            public void onClick(View v) {
                // The outer listener is called before the animation starts, so the caller learns
                // of the change at once.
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
        // Loads the cover with rounded corners of radius 4 from the picture base URL plus the
        // cover path.
        ImageLoaderUtils.displayRound(mContext, ivImg, RobotBaseApi.PIC_BASE_URL + item.getCover(),4);

    }

    /**
     * Animates the image's absolute y, which is its top plus its translation within the parent,
     * from 0 to -100 px, so it ends 100 px above the parent's top edge. At the same time the info
     * panel grows from scale 0 to full size and full opacity; both sets run for 500 ms in
     * parallel.
     */
    private void showInfoView(View goodsInfoView, View goodsImgView) {
        ObjectAnimator animOfBg = ObjectAnimator.ofFloat(goodsImgView, "y", 0f, -100f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animOfBg);
        animatorSet.setDuration(500);
        animatorSet.start();

        goodsInfoView.setVisibility(View.VISIBLE);

        ObjectAnimator goodsInfoAnim_sx = ObjectAnimator.ofFloat(goodsInfoView, "scaleX", 0f, 1f);
        ObjectAnimator goodsInfoAnim_sy = ObjectAnimator.ofFloat(goodsInfoView, "scaleY", 0f, 1f);
        ObjectAnimator goodsInfoAnim_alpha = ObjectAnimator.ofFloat(goodsInfoView, "alpha", 0f, 1f);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(goodsInfoAnim_sx, goodsInfoAnim_sy, goodsInfoAnim_alpha);
        animatorSet2.setDuration(500);
        animatorSet2.start();
    }

    /**
     * Reverses showInfoView: the image's y returns from -100 to 0, and the panel shrinks and fades
     * to zero, ending at scale 0 and alpha 0 while its visibility stays VISIBLE.
     */
    private void hideInfoView(View goodsInfoView, View goodsImgView) {
        ObjectAnimator animOfBg = ObjectAnimator.ofFloat(goodsImgView, "y", -100f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animOfBg);
        animatorSet.setDuration(500);
        animatorSet.start();

        goodsInfoView.setVisibility(View.VISIBLE);

        ObjectAnimator goodsInfoAnim_sx = ObjectAnimator.ofFloat(goodsInfoView, "scaleX", 1f, 0f);
        ObjectAnimator goodsInfoAnim_sy = ObjectAnimator.ofFloat(goodsInfoView, "scaleY", 1f, 0f);
        ObjectAnimator goodsInfoAnim_alpha = ObjectAnimator.ofFloat(goodsInfoView, "alpha", 1f, 0f);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(goodsInfoAnim_sx, goodsInfoAnim_sy, goodsInfoAnim_alpha);
        animatorSet2.setDuration(500);
        animatorSet2.start();
    }

    private OnScreenShowListener listener;

    /**
     * One listener serves all rows; null turns the callbacks off.
     */
    public void setOnScreenShowListener(OnScreenShowListener listener) {
        this.listener = listener;
    }

    public interface OnScreenShowListener {
        void onScreenShow();

        void onHideScreenShow();
    }
}
