/*
 * Shows the signed-in user's coupons as a paged list with pull-to-refresh and load-more. initViews
 * resets the paging state, builds the adapter on couponBeanList and requests page 1 through
 * ApiMethod.userCoupon under the name "userCoupon". onNext parses each returned page, appends its
 * coupons to couponBeanList and rebinds the adapter. Refresh starts over at page 1 with a new
 * list, load-more advances the page first, and the error callbacks undo that advance. Tapping an
 * item's tv_get opens UseCouponGoodsActivity for that coupon's id.
 */
package com.jalleza.fcj.ui.myInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterSelectCoupon;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.ui.myInfo.myProperty.coupons.UseCouponGoodsActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.NewShadowTitleBar;
import com.jalleza.fcj.widget.decoration.SimplePaddingDecoration;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCouponActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView rvValidCoupon;
    @BindView(R.id.ntb)
    NewShadowTitleBar ntb;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llNullCouponList)
    View nullCounponListView;
    /**
     * Built with TYPE_USE, so its rows carry the tv_get button handled in initListener.
     */
    private AdapterSelectCoupon mAdapterCoupon;
    /**
     * Holds every coupon loaded so far; refresh replaces it with a new list rather than clearing
     * it.
     */
    private List<CouponBean> couponBeanList;
    /**
     * One-based page number sent with each request; load-more, refresh and both error callbacks
     * all change it.
     */
    public int page = 1;
    public int pageSize = 10;

    /**
     * act start
     *
     * @param activity
     */
    public static void start(Activity activity) {
        // Plain Intent with no extras; the screen loads everything itself.
        activity.startActivity(new Intent(activity, MyCouponActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mu_coupon;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        // Runs before the adapter exists, so it only sets page to 1 and creates the list; the null
        // check skips the adapter refresh.
        resetData();
        rvValidCoupon.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
        rvValidCoupon.addItemDecoration(new SimplePaddingDecoration(this, R.dimen.divider_height_8));
        // The adapter starts on the list instance just created by resetData.
        mAdapterCoupon = new AdapterSelectCoupon(R.layout.item_select_coupon, couponBeanList, AdapterSelectCoupon.TYPE_USE);
        mAdapterCoupon.setEmptyView(new CommonEmptyView.Builder(MyCouponActivity.this)
                .setImageResource(R.mipmap.ic_empty_my_coupon)
                .setTips("啊哦，您还没有优惠券哦～")
                .setTopMargin(89)
                .build());
        rvValidCoupon.setAdapter(mAdapterCoupon);
        // The first request goes out only after the adapter is attached, so onNext always has an
        // adapter to bind into.
        getCoupon();
        initListener();
    }

    private void getCoupon() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("userId", PrefsManager.getUserLoginInfo().getUid());
        // The name "userCoupon" is what onNext and onBizError match against getApiName to
        // recognise this response.
        ApiMethod.userCoupon(this, paramsMap, "userCoupon");
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is advanced before the request and is rolled back in
                // onBizError or onNetError.
                page = page + 1;
                getCoupon();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The new list from resetData means the following onNext appends to an empty list,
                // so old pages are not shown twice.
                resetData();
                getCoupon();
            }
        });
        // 优惠券列表点击事件
        mAdapterCoupon.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_get) {// 立即使用
                    // Positions outside couponBeanList are ignored instead of throwing from get.
                    if (couponBeanList.size() > position) {
                        CouponBean couponBean = couponBeanList.get(position);
                        UseCouponGoodsActivity.launch(MyCouponActivity.this, couponBean.getCouponId());
                    }
                }
            }
        });
    }

    private void resetData() {
        page = 1;
        // A new list is assigned instead of clearing the old one; the adapter keeps the old
        // reference until bindView passes the new list through setNewData.
        couponBeanList = new ArrayList<>();
        if (null != mAdapterCoupon)
            mAdapterCoupon.refresh();
    }

    @Override
    public void initTopBar() {
        ntb.setTitleText("我的优惠券");
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCouponActivity.this.finish();
            }
        });
        ntb.setRightCommonTool(this, NewShadowTitleBar.LIGHT_MODE);
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // The refresh or load-more indicator stops for every response, whichever API it came from.
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(baseResponse);
        // The payload is turned back into JSON so that it can be parsed as a BasePageBean.
        String data = GsonUtil.objToJson(baseResponse.getData());
        switch (baseResponse.getApiName()) {
            case "userCoupon"://用户优惠券列表
                BasePageBean basePageBean = JSONParseUtils.parse(data, BasePageBean.class);
                // The page's list is read as a JsonArray and each element is turned into a
                // CouponBean; an empty array gives an empty list.
                JsonArray jsonArray = JsonUtil.getJsonArrayFromMap(basePageBean.getList());
                List<CouponBean> couponBeanLists = new ArrayList<>();
                if (jsonArray.size() != 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        couponBeanLists.add(JsonUtil.getGson().fromJson(jsonArray.get(i), CouponBean.class));
                    }
                }
                if (!basePageBean.isHasNextPage()) {
                    // Finishes load-more after a 100 ms delay as successful and marks that no more
                    // data remains, so further load-more attempts are disabled until a refresh.
                    refreshLayout.finishLoadMore(100, true, true);
                }
                // Pages accumulate: after page 1 returns 10 coupons and page 2 returns 10, the
                // list holds 20.
                couponBeanList.addAll(couponBeanLists);
                bindView();
                break;
            default:
                break;
        }
    }

    private void bindView() {
        // This placeholder depends on the whole accumulated list, not on the latest page alone.
        if (couponBeanList.isEmpty()) {
            nullCounponListView.setVisibility(View.VISIBLE);
        } else {
            nullCounponListView.setVisibility(View.GONE);
        }
        // The same list reference is passed each time, so the adapter always shows couponBeanList.
        mAdapterCoupon.setNewData(couponBeanList);
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        finishRefreshAndLoadMore(refreshLayout);
        // The rollback happens only for this API and only above page 1, so page never drops below
        // 1. If load-more from page 2 to 3 fails, page goes back to 2 and the next load-more asks
        // for 3 again.
        if ("userCoupon".equals(baseResponse.getApiName()) && page > 1) page = page - 1;
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        finishRefreshAndLoadMore(refreshLayout);
        // A network error rolls the page back whatever the request was, again stopping at 1.
        if (page > 1) page = page - 1;
        hiddenLoadingView();
        ToastUtils.showShort(msg);
    }

}
