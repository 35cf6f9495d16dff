/*
 * Shows a single product as a fragment, built from a RandomGoodsListBean passed in through the
 * argument Bundle that getInstance creates. initComponents reads that bean, fills the name,
 * description and three price texts, and loads the rounded cover. A tap on the image layer toggles
 * a detail panel and posts the new open state as true or false on the "screen_show_look" bus
 * channel. A "look_around_change" event, observed for the view lifecycle, closes the panel and
 * posts false only if the panel was open.
 */
package com.lannetra.personal.view.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.FragmentLookAroundBinding;
import com.robot.baselibs.base.activity.RobotBaseFragment;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.goods.RandomGoodsListBean;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.CommonUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

public class LookAroundFragment extends RobotBaseFragment<FragmentLookAroundBinding, RobotBaseViewModel> {

    /**
     * Per-fragment open state of the panel. It decides whether a tap opens or closes the panel,
     * and whether a bus event must post false.
     */
    public boolean onScreenShow = false;


    /**
     * Stores the bean under "goods" as Serializable, and initComponents casts it back without a
     * null check. A fragment must therefore be built through this factory.
     */
    public static LookAroundFragment getInstance(RandomGoodsListBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods", bean);
        LookAroundFragment fg = new LookAroundFragment();
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    protected void initComponents() {
        RandomGoodsListBean goodsBean = (RandomGoodsListBean) getArguments().getSerializable("goods");

        // Requires getView() to be non-null, so initComponents must run after the fragment's view
        // exists.
        View goodsInfoView = getView().findViewById(R.id.sl_goods_info);
        View goodsImageView = getView().findViewById(R.id.sl_goods_img);
        TextView tvDesc = getView().findViewById(R.id.tv_goods_desc);
        TextView tvName = getView().findViewById(R.id.tv_goods_name);
        TextView tvFanxian = getView().findViewById(R.id.tv_fanxian);
        TextView tvPriceVip = getView().findViewById(R.id.tv_price_vip);
        TextView tvPrice = getView().findViewById(R.id.tv_price);
        ImageView iv_like = getView().findViewById(R.id.iv_like);
        iv_like.setImageResource(goodsBean.getCollectStatus() == 0 ? R.mipmap.ic_like_org : R.mipmap.ic_unlike_white);
        // Only redirects guests to login. A logged-in tap does nothing here, and the icon keeps
        // the state set at bind time.
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BizUtils.getLoginStatus()){
                    CommonUtils.toLogin();
                }
            }
        });

        goodsImageView.bringToFront();

        tvDesc.setText(goodsBean.getBewrite());
        tvName.setText(goodsBean.getName());
        // Unlike in the adapter, these prices do not depend on login type or member level. All
        // three texts are always filled, and tvPriceVip is not hidden.
        tvPrice.setText(BizUtils.resizeIntegralNumberBySp("￥" + goodsBean.getPrice(), 14));
        tvFanxian.setText("预估返红包￥" + goodsBean.getPredictEnvelope());
        tvPriceVip.setText("会员仅需￥" + goodsBean.getPriceVip());

        ImageView imageView = getView().findViewById(R.id.iv_img);
        // Only the image layer takes taps here, not the whole page. Each toggle posts the new
        // state before starting its animation.
        goodsImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onScreenShow) {
                    onScreenShow = true;
                    LiveDataBus.get().with("screen_show_look", Boolean.class).postValue(true);
                    showInfoView(goodsInfoView, goodsImageView);
                } else {
                    onScreenShow = false;
                    LiveDataBus.get().with("screen_show_look", Boolean.class).postValue(false);
                    hideInfoView(goodsInfoView, goodsImageView);
                }
            }
        });

        // Bound to getViewLifecycleOwner, so it is removed together with the view, unlike the
        // adapter's observeForever. It posts false only if the panel was open, which avoids a
        // redundant close signal. hideInfoView itself does nothing when the panel is already GONE.
        LiveDataBus.get().with("look_around_change", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (onScreenShow) {
                    onScreenShow = false;
                    LiveDataBus.get().with("screen_show_look", Boolean.class).postValue(false);
                }
                hideInfoView(goodsInfoView, goodsImageView);
            }
        });


        // Loads the cover through the shared image helper and passes 4 as the rounding argument.
        // There is no loading or retry state here.
        ImageLoaderUtils.displayRound(getContext(), imageView, RobotBaseApi.PIC_BASE_URL + goodsBean.getCover(), 4);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_look_around;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Uses the same values as the adapter's panel animation: image y goes from 0 to -100 px, and
     * panel scale and alpha go from 0 to 1, both over 500 ms.
     */
    private void showInfoView(View goodsInfoView, View goodsImageView) {
        //平移动画
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(goodsImageView, "y",
                0, -100);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(translationAnim);
        //设置动画执行时间
        animSet.setDuration(500);
        //开始动画
        animSet.start();

        goodsInfoView.setVisibility(View.VISIBLE);
        //放大动画
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(
                goodsInfoView,
                "scaleX",
                0, 1);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(
                goodsInfoView,
                "scaleY",
                0, 1);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(
                goodsInfoView,
                "alpha",
                0, 1);

        AnimatorSet animSet2 = new AnimatorSet();
        animSet2.playTogether(scaleXAnim, scaleYAnim, alpha);
        //设置动画执行时间
        animSet2.setDuration(500);
        //开始动画
        animSet2.start();

    }

    private void hideInfoView(View goodsInfoView, View goodsImageView) {
        // The early return when the panel is already GONE keeps repeated bus events from replaying
        // the close animation.
        if (goodsInfoView.getVisibility() == View.GONE) {
            return;
        }
        //平移动画
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(goodsImageView, "y",
                -100, 0);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(translationAnim);
        //设置动画执行时间
        animSet.setDuration(500);
        //开始动画
        animSet.start();

        goodsInfoView.setVisibility(View.GONE);
        //缩小动画
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(
                goodsInfoView,
                "scaleX",
                1, 0);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(
                goodsInfoView,
                "scaleY",
                1, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(
                goodsInfoView,
                "alpha",
                1, 0);

        AnimatorSet animSet2 = new AnimatorSet();
        animSet2.playTogether(scaleXAnim, scaleYAnim, alpha);
        //设置动画执行时间
        animSet2.setDuration(500);
        //开始动画
        animSet2.start();
    }

}
