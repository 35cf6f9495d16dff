/*
 * Shows the signed-in user's coupons as a paged list with pull-to-refresh and load-more, and opens
 * the goods a coupon applies to. initViews builds the list and adapter, sends the first page
 * request and wires the listeners. Each reply lands in onNext, which appends the parsed coupons to
 * couponBeanList and hands that list to the adapter. couponBeanList and the inherited page counter
 * are the shared state: refresh resets both, load-more advances page, and the error callbacks step
 * page back.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.coupons;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterSelectCoupon;
import com.jalleza.fcj.ui.goodsDetail.bean.CouponBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.decoration.SimplePaddingDecoration;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponsFragment extends BaseFragment {

    @BindView(R.id.rv_valid_coupon)
    RecyclerView rvValidCoupon;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AdapterSelectCoupon mAdapterCoupon;
    /**
     * resetData replaces this list rather than clearing it. Between a refresh and its reply, the
     * adapter still shows the previous list while this one is empty.
     */
    private List<CouponBean> couponBeanList;

    public static CouponsFragment newInstance() {
        return new CouponsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_product;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before the adapter is built, since the adapter is handed couponBeanList.
        resetData();
        rvValidCoupon.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
        rvValidCoupon.addItemDecoration(new SimplePaddingDecoration(getContext(), R.dimen.divider_height_8));
        mAdapterCoupon = new AdapterSelectCoupon(R.layout.item_select_coupon, couponBeanList,AdapterSelectCoupon.TYPE_USE);
        mAdapterCoupon.setEmptyView(new CommonEmptyView.Builder(mContext)
                .setImageResource(R.drawable.ic_empty_coupon)
                .setTips("啊哦，您还没有优惠券哦～")
                .setTopMargin(89)
                .build());
        rvValidCoupon.setAdapter(mAdapterCoupon);
        getCoupon();
        initListener();
    }

    private void getCoupon() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("page",page);
        params.put("pageSize",pageSize);
        params.put("userId",PrefsManager.getUserLoginInfo().getUid());
        // The name passed here is the one the switch in onNext matches to route the reply.
        ApiMethod.userCoupon(this, params,"userCoupon");
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getCoupon();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetData();
                getCoupon();
            }
        });

        mAdapterCoupon.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_get) {
                    // The size check guards taps that arrive after a refresh has swapped in a new
                    // empty list but before its reply rebinds the adapter. Such taps on the old
                    // rows do nothing.
                    if (couponBeanList.size() > position && getActivity() != null) {
                        CouponBean bean = couponBeanList.get(position);
                        UseCouponGoodsActivity.launch(getActivity(),bean.getCouponId());
                    }
                }
            }
        });
    }

    private void resetData() {
        page = 1;
        couponBeanList = new ArrayList<>();
    }

    private void bindView(){
        // Needed after each reply because a refresh leaves the adapter pointing at the old list
        // object; setNewData swaps in the current one.
        mAdapterCoupon.setNewData(couponBeanList);
    }

    @Override
    public void onNext(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(response);
        String result = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "userCoupon":
                BasePageBean pageBean = JSONParseUtils.parse(result, BasePageBean.class);
                JsonArray array = JsonUtil.getJsonArrayFromMap(pageBean.getList());
                List<CouponBean> couponBeans = new ArrayList<>();
                if (array.size() != 0) {
                    for (int i = 0; i < array.size(); i++) {
                        // Each array element is deserialized into a CouponBean in order.
                        couponBeans.add(JsonUtil.getGson().fromJson(array.get(i), CouponBean.class));
                    }
                }
                // With no further page, the footer is finished after 100 ms and marked as having
                // no more data, which stops further load-more.
                if (!pageBean.isHasNextPage()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
                couponBeanList.addAll(couponBeans);
                bindView();
                break;
            default:
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(response);
        // Steps back the page that load-more advanced, so the next load-more asks for the same
        // page again. For example, a failed request for page 3 leaves page at 2, and the retry
        // requests 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String message) {
        finishRefreshAndLoadMore(refreshLayout);
        hiddenLoadingView();
        if (page > 1) {
            page--;
        }
        ToastUtils.showShort(message);
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initTopBar() {

    }
}
