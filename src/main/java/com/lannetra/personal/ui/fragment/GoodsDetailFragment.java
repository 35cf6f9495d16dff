/*
 * Builds a product detail page from a GoodsDetailInfoBean passed in through the fragment
 * arguments. The page holds a parameter list, an after-sale list built from the instruction text,
 * a list of detail images that does not scroll by itself, and a recommendations footer placed
 * under those images. initComponents wires these up in order and creates the image adapter before
 * initLike so the footer can be added to it. Two tab labels switch between the parameter and
 * after-sale lists, and a toggle row expands or shrinks the parameter list when it has more than
 * three entries. The recommendations reload after login, after logout, or after a members recharge
 * success message.
 */
package com.lannetra.personal.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.UserServiceFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.FragmentGoodsDetailBinding;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.lannetra.personal.ui.adapter.AdapterAfterSale;
import com.lannetra.personal.ui.adapter.AdapterStandard;
import com.lannetra.personal.ui.adapter.MoreImageAdapter;
import com.robot.baselibs.base.activity.RobotBaseFragment;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailFragment extends RobotBaseFragment<FragmentGoodsDetailBinding, RobotBaseViewModel> {

    /**
     * Created in initComponents; initLike attaches the recommendations footer to it, and onDestroy
     * calls destroy on it.
     */
    private MoreImageAdapter adapter;
    /**
     * Id of the displayed goods, kept so initLike can hand it to the recommendations view.
     */
    private String goodsId;
    /**
     * Found inside the inflated footer; the login, logout and recharge handlers all refresh it.
     */
    private GuessYouLikeLayoutNew guessYouLikeLayout;

    /**
     * Stores the bean as a Serializable under the "goods" key, and initComponents reads it back
     * under that same key, so both places must change together.
     */
    public static GoodsDetailFragment getInstance(GoodsDetailInfoBean goods) {
        GoodsDetailFragment goodsDetailFragment = new GoodsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods", goods);
        goodsDetailFragment.setArguments(bundle);
        return goodsDetailFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.destroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initComponents() {
        // Expects the arguments set by getInstance, and the bean's attribute list must be non-null
        // because its size is read unconditionally below.
        GoodsDetailInfoBean mGoodsDetailBean = (GoodsDetailInfoBean) getArguments().getSerializable("goods");

        binding.rvStandard.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsId = mGoodsDetailBean.getGoodsId();
        AdapterStandard adapterStandard;
        // With more than three attributes only the first three show at first: five attributes give
        // subList(0, 3), indexes 0 to 2, and the other two appear only after expanding.
        if (mGoodsDetailBean.getGoodsAttributeList().size() > 3) {

            adapterStandard = new AdapterStandard(R.layout.item_goods_standard, mGoodsDetailBean.getGoodsAttributeList().subList(0, 3));
        } else {
            adapterStandard = new AdapterStandard(R.layout.item_goods_standard, mGoodsDetailBean.getGoodsAttributeList());
        }

        // The toggle row is made visible only when there is something to hide; otherwise it keeps
        // whatever visibility the layout gives it.
        if (mGoodsDetailBean.getGoodsAttributeList().size() > 3) {
            binding.layoutFlex.setVisibility(View.VISIBLE);
            setFlexState(true);
            binding.layoutFlex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The view tag holds the current state, "down" while three items show and "up"
                    // while all show; each click swaps both the tag and the adapter data so the
                    // two stay in step.
                    if ("down".equals(binding.layoutFlex.getTag())) {
                        setFlexState(false);
                        adapterStandard.setNewData(mGoodsDetailBean.getGoodsAttributeList());
                    } else if ("up".equals(binding.layoutFlex.getTag())) {
                        setFlexState(true);
                        adapterStandard.setNewData(mGoodsDetailBean.getGoodsAttributeList().subList(0, 3));
                    }
                }
            });
        }
        // TextUtils.isEmpty treats null and "" alike, so without instructions the after-sale list
        // never gets an adapter and stays empty even when its tab is chosen.
        if (!TextUtils.isEmpty(mGoodsDetailBean.getInstructions())) {
            binding.rvAfterSale.setLayoutManager(new LinearLayoutManager(getContext()));
            // Each line of the instruction text becomes one row, so "A\nB\nC" gives three rows;
            // the same adapter is also the divider paint provider.
            AdapterAfterSale afterSaleAdapter = new AdapterAfterSale(R.layout.item_after_sale_item, Arrays.asList((mGoodsDetailBean.getInstructions().split("\n"))));
            binding.rvAfterSale.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).paintProvider(afterSaleAdapter).build());
            binding.rvAfterSale.setAdapter(afterSaleAdapter);
        }
        // Returning false from canScrollVertically stops the image list from scrolling vertically
        // on its own.
        binding.moreImg.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Must exist before initLike runs at the end of this method, because initLike adds its
        // footer to this adapter.
        adapter = new MoreImageAdapter(R.layout.image, mGoodsDetailBean.getGoodsInfo(), getActivity());
        binding.moreImg.setAdapter(adapter);

        binding.rvStandard.setAdapter(adapterStandard);
        // Starts with the parameter label selected; which list is visible at first comes from the
        // layout.
        binding.tvParamtitle.setSelected(true);
        binding.tvAftertitle.setSelected(false);
        // bringToFront moves the selected label above its sibling in drawing order.
        binding.tvParamtitle.bringToFront();
        binding.tvParamtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvParamtitle.setTextColor(getContext().getResources().getColor(R.color.color_ff212121));
                binding.tvAftertitle.setTextColor(getContext().getResources().getColor(R.color.color_9e));
                binding.rvAfterSale.setVisibility(View.GONE);
                binding.rvStandard.setVisibility(View.VISIBLE);
                binding.tvParamtitle.setSelected(true);
                binding.tvAftertitle.setSelected(false);
                binding.tvParamtitle.bringToFront();
                // The after-sale tab hides the toggle row, so it comes back here, but only when
                // the list is long enough to need it.
                if (mGoodsDetailBean.getGoodsAttributeList().size() > 3) {
                    binding.layoutFlex.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.tvAftertitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvParamtitle.setTextColor(getContext().getResources().getColor(R.color.color_9e));
                binding.tvAftertitle.setTextColor(getContext().getResources().getColor(R.color.color_ff212121));
                binding.rvAfterSale.setVisibility(View.VISIBLE);
                binding.rvStandard.setVisibility(View.GONE);
                binding.tvParamtitle.setSelected(false);
                binding.tvAftertitle.setSelected(true);
                binding.tvAftertitle.bringToFront();
                // The toggle only acts on the parameter list, so it is hidden while the after-sale
                // list shows.
                binding.layoutFlex.setVisibility(View.GONE);
            }
        });

        // The observer is tied to this fragment's lifecycle. Each message fetches the user info
        // again and reloads the recommendations only once that response arrives in onNext.
        LiveDataBus.get().with("members_recharge_success", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                UserServiceFactory.userView().subscribe(new AbstractSubscriber<BaseResponse<UserInfoBean>>(GoodsDetailFragment.this) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> value) {
                        guessYouLikeLayout.refreshData();
                    }
                });
            }
        });

        initLike();
    }

    /**
     * true gives the collapsed look, with tag "down" and the down icon, ready to expand on the
     * next click; false gives tag "up" and the up icon. The label text changes along with them.
     */
    private void setFlexState(boolean open) {
        if (open) {
            binding.tvFlex.setText("展开");
            binding.ivFlex.setImageResource(R.drawable.icon_flex_down);
            binding.layoutFlex.setTag("down");
        } else {
            binding.tvFlex.setText("收起");
            binding.ivFlex.setImageResource(R.drawable.icon_flex_up);
            binding.layoutFlex.setTag("up");
        }
    }

    private void initLike() {
        // Inflated with no parent; addFooterView below places it after the detail images.
        View footerView = getLayoutInflater().inflate(R.layout.guess_like_foot, null, false);
        guessYouLikeLayout = footerView.findViewById(R.id.guess_yout_like);
        guessYouLikeLayout.setHideCurrentProduct(goodsId);
        guessYouLikeLayout.refreshData();
        guessYouLikeLayout.setOnGuessClickListener(new GuessYouLikeLayoutNew.OnGuessClickListener() {
            @Override
            public void onItemClick(GuessLikeBean guessLikeBean) {
                Intent i = new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
                i.putExtra("GOODS_ID", guessLikeBean.getGoodsId());
                com.robot.baselibs.util.ActivityUtils.startActivity(i);
            }

            @Override
            public void gotoLogin() {
                CommonUtils.toLogin();
            }
        });
        adapter.addFooterView(footerView);
    }

    /**
     * Runs on the main thread because it touches views, and reloads the recommendations to match
     * the new login state; the logout handler below does the same.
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
