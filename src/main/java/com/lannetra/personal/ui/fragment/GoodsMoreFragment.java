/*
 * Shows extra content for a product. It passes the goods bean from the arguments to
 * GoodsMoreViewModel, then sets up a recommendations view that sits directly in this fragment's
 * layout. Recommendations load once during setup and reload on login, on logout, or on a
 * "members_recharge_success" message once the user info has been fetched again.
 */
package com.lannetra.personal.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import api.UserServiceFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.FragmentGoodsMoreBinding;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.lannetra.personal.vm.GoodsMoreViewModel;
import com.robot.baselibs.base.activity.RobotBaseFragment;
import com.robot.baselibs.event.LoginSuccessEvent;
import com.robot.baselibs.event.LogoutEvent;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.UserInfoBean;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.utils.CommonUtils;
import com.robot.baselibs.view.guessLike.GuessLikeBean;
import com.robot.baselibs.view.guessLike.GuessYouLikeLayoutNew;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsMoreFragment extends RobotBaseFragment<FragmentGoodsMoreBinding, GoodsMoreViewModel> {
    /**
     * Taken from the binding in initComponents; the event handlers below read it.
     */
    private GuessYouLikeLayoutNew guessYouLikeLayout;

    /**
     * Stores the bean under the "goods" key, which initComponents reads back, so both must match.
     */
    public static GoodsMoreFragment getInstance(GoodsDetailInfoBean goods) {
        GoodsMoreFragment moreFragment = new GoodsMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods", goods);
        moreFragment.setArguments(bundle);
        return moreFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_goods_more;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initComponents() {
        GoodsDetailInfoBean goodsDetailBean = (GoodsDetailInfoBean) getArguments().getSerializable("goods");
        // The view model receives the bean before the recommendations view is set up.
        viewModel.setGoods(goodsDetailBean);

        guessYouLikeLayout = binding.guessYoutLike;
        // Hands the recommendations view this product's id before the first refresh.
        guessYouLikeLayout.setHideCurrentProduct(goodsDetailBean.getGoodsId());
        guessYouLikeLayout.refreshData();
        guessYouLikeLayout.setOnGuessClickListener(new GuessYouLikeLayoutNew.OnGuessClickListener() {
            @Override
            public void onItemClick(GuessLikeBean guessLikeBean) {
                // A tap opens GoodsDetailActivity with the tapped item's id under "GOODS_ID",
                // using the top activity as the Intent's context.
                Intent i = new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
                i.putExtra("GOODS_ID", guessLikeBean.getGoodsId());
                com.robot.baselibs.util.ActivityUtils.startActivity(i);
            }

            @Override
            public void gotoLogin() {
                CommonUtils.toLogin();
            }
        });

        // Observer bound to this fragment's lifecycle; the reload waits for the user info response
        // to reach onNext.
        LiveDataBus.get().with("members_recharge_success", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                UserServiceFactory.userView().subscribe(new AbstractSubscriber<BaseResponse<UserInfoBean>>(GoodsMoreFragment.this) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> value) {
                        guessYouLikeLayout.refreshData();
                    }
                });
            }
        });
    }

    /**
     * Main-thread EventBus handlers that reload the recommendations whenever the login state
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        guessYouLikeLayout.refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutEvent(LogoutEvent logoutEvent) {
        guessYouLikeLayout.refreshData();
    }


}
