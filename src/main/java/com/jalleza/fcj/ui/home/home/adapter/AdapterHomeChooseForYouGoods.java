/*
 * Binds the home recommended-goods list into item_home_choose_for_you, with cover, collect icon,
 * type label, name and a member-dependent price block. Tapping the cover opens the goods detail
 * page for the item's id. Tapping the collect icon sends the toggled status to the AdapterListener
 * given through setAdapterListener, after a login check. When the new status is 0, the icon is
 * first swapped and played through a zoom-in then zoom-out animation, and the listener is called
 * only once the zoom-out ends. The adapter never writes collectStatus itself, so the item keeps
 * its old status until the host updates the data.
 */
package com.jalleza.fcj.ui.home.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.model.homepage.HomeChooseForYouGoods;
import com.robot.baselibs.util.ActivityUtils;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.login.LoginActivity;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.Date;

import me.goldze.mvvmhabit.utils.StringUtils;

public class AdapterHomeChooseForYouGoods extends BaseQuickAdapter<HomeChooseForYouGoods, BaseViewHolder> {

    /**
     * Null until setAdapterListener is called; a collect tap before that would dereference null.
     */
    AdapterListener onHomeChooseForYouAdapterClickListener;

    public AdapterHomeChooseForYouGoods() {
        super(R.layout.item_home_choose_for_you);
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeChooseForYouGoods item) {
        ImageView ivCollect = helper.getView(R.id.iv_choose_for_you_collect);
        ImageLoaderUtils.displayRound(mContext, helper.getView(R.id.iv_choose_for_you_cover), BuildConfig.PIC_BASE_URL + item.getCover(),2);
        helper.getView(R.id.iv_choose_for_you_cover).setOnClickListener(v -> GoodsDetailActivity.start(ActivityUtils.getTopActivity(), item.getGoodsId()));

        // Status 0 shows the selected icon; every other value, including -1, shows the unchecked
        // one.
        if (item.getCollectStatus() == 0) {
            ivCollect.setImageResource(R.mipmap.ic_home_like_selcted);
        } else {
            ivCollect.setImageResource(R.mipmap.ic_home_like_unchecked);
        }

        ivCollect.setOnClickListener(v -> {
            // A user with no uid is sent to the login screen and nothing is toggled.
            if (PrefsManager.getUserLoginInfo().getUid() == null) {
                LoginActivity.launch(ActivityUtils.getTopActivity());
                return;
            }
            // Status -1 ignores the tap entirely.
            if (item.getCollectStatus()==-1){
                return;
            }

            // Status 0 becomes 1 and status 1 becomes 0; for example an item at 1 yields 0 and
            // takes the animated path below.
            Integer newCollect = item.getCollectStatus() == 0 ? 1 : 0;
            if (newCollect == 0) {
                AnimatorSet scaleZoomInSet = new AnimatorSet();
                AnimatorSet scaleZoomOutSet = new AnimatorSet();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivCollect, "scaleX", 1, 1.5f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivCollect, "scaleY", 1, 1.5f);
                scaleX.setDuration(200);

                ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(ivCollect, "scaleX", 1.5f, 1);
                ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(ivCollect, "scaleY", 1.5f, 1);
                scaleX2.setDuration(200);
                scaleZoomInSet.playTogether(scaleX, scaleY);

                // Swapped before the animation starts so the icon shows the new state while it
                // scales.
                ivCollect.setImageResource(R.mipmap.ic_home_like_selcted);

                scaleZoomInSet.start();
                // The collect call is made when this set ends; helper.getAdapterPosition() is read
                // at that moment, so it reflects moves during the animation and is
                // RecyclerView.NO_POSITION if the holder no longer maps to data.
                scaleZoomOutSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        onHomeChooseForYouAdapterClickListener.doCollect(item.getGoodsId(), newCollect, helper.getAdapterPosition());
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                scaleZoomInSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The zoom-out animators are attached and started only after zoom-in ends,
                        // chaining the 1 to 1.5 and 1.5 to 1 scale steps.
                        scaleZoomOutSet.playTogether(scaleX2, scaleY2);
                        scaleZoomOutSet.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else {
                // Changing to 1 skips the animation and reports at once, with the position current
                // at tap time.
                onHomeChooseForYouAdapterClickListener.doCollect(item.getGoodsId(), newCollect, helper.getAdapterPosition());
            }
        });
        // setGone with false hides the label as GONE when encodeTypeName returns an empty string.
        helper.setGone(R.id.tv_choose_for_you_type_name,!StringUtils.isEmpty(encodeTypeName(item)));
        helper.setText(R.id.tv_choose_for_you_type_name,encodeTypeName(item));
        helper.setText(R.id.tv_choose_for_you_title, item.getGoodsName());

        // Members see the VIP price large and the regular price, formatted with string_RMB, beside
        // it; non-members see the regular price large, the secondary price INVISIBLE and a hint
        // quoting the VIP price.
        if (BizUtils.isCurrentUserMember()) {
            helper.setText(R.id.tv_choose_for_you_price_and_vip_price, BizUtils.removeUnusedZero(item.getPriceVip().toPlainString()));
            helper.setText(R.id.tv_choose_for_you_price, mContext.getString(R.string.string_RMB, BizUtils.removeUnusedZero(item.getPrice().toPlainString())));
            helper.setVisible(R.id.tv_choose_for_you_price, true);
            helper.setGone(R.id.tv_choose_for_you_membership_only, false);
        } else {
            helper.setText(R.id.tv_choose_for_you_price_and_vip_price, BizUtils.removeUnusedZero(item.getPrice().toPlainString()));
            helper.setVisible(R.id.tv_choose_for_you_price, false);

            if (item.getIsNewMember()==1){
                helper.setText(R.id.tv_choose_for_you_membership_only,
                        mContext.getString(
                                R.string.string_new_membership_only, BizUtils.removeUnusedZero(item.getPriceVip().toPlainString())));
            }else {
                helper.setText(R.id.tv_choose_for_you_membership_only,
                        mContext.getString(
                                R.string.string_membership_only, BizUtils.removeUnusedZero(item.getPriceVip().toPlainString())));
            }

            helper.setVisible(R.id.tv_choose_for_you_membership_only, true);
            //开通会员
            helper.getView(R.id.tv_choose_for_you_membership_only).setOnClickListener(v -> {
                if (BizUtils.checkLoginStatus((BaseActivity) ActivityUtils.getTopActivity())) {
                    BizUtils.gotoMemberClub((BaseActivity) ActivityUtils.getTopActivity());
                }
            });
        }
    }

    /**
     * Discount takes priority over flash sale, and either over the new-item label; with no flags
     * set the result is empty.
     */
    private String encodeTypeName(HomeChooseForYouGoods bean) {
        String typeName = bean.getIsNew() ==1? "新品":"";
        if (bean.getIsDiscount() == 1) {
            typeName = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[0];
        } else if (bean.getIsFlashSale() ==1) {
            typeName = mContext.getResources().getStringArray(R.array.goods_sell_type_name)[1];
        }
        return typeName;
    }

    /**
     * True when date.getTime() plus validHour is not before the current time in milliseconds; any
     * exception, including a null date, yields false.
     */
    private boolean isNewzt(Date date, long validHour) {
        boolean newzt = false;
        try {
            long dateTime = date.getTime();
            if (dateTime + validHour >= System.currentTimeMillis()) {
                newzt = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newzt;
    }

    /**
     * Replaces any earlier listener; it must be set before the user can tap a collect icon.
     */
    public void setAdapterListener( AdapterListener listener) {
        onHomeChooseForYouAdapterClickListener = listener;
    }

    /**
     * collect carries the requested new status, 0 or 1, and position is the adapter position at
     * report time.
     */
    public interface AdapterListener {
        void doCollect(String id, int collect, int position);
    }
}
