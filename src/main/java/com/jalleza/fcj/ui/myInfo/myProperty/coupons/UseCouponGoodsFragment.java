/*
 * Lists, in a two-column grid, the goods a single coupon can be used on, with price sorting,
 * pull-to-refresh and load-more. The coupon id arrives in the fragment arguments. Every request
 * sends it together with the current page, page size and sort order, and onNext appends the parsed
 * goods to goodsList before rebinding the adapter. Tapping the price label flips the sort, resets
 * to page 1 and flips the arrow icon, and tapping a product opens its detail page. The error
 * callbacks step the page back so a failed load-more can be retried.
 */
package com.jalleza.fcj.ui.myInfo.myProperty.coupons;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.adapter.AdapterUseCouponGoods;
import com.jalleza.fcj.ui.sort.fragment.MyDetailItemEntity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UseCouponGoodsFragment extends BaseFragment {

    /**
     * These strings are sent verbatim as the orderByClause request value.
     */
    private static final String PRICE_ACS = "price asc";
    private static final String PRICE_DES = "price desc";

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_price_sort)
    TextView mTvPriceSort;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    private AdapterUseCouponGoods mAdapter;
    /**
     * resetData replaces this list on refresh and on each sort change, and onNext hands it to the
     * adapter again.
     */
    private List<MyDetailItemEntity> goodsList;

    // 排序的升降状态值
    private String mSearchType = PRICE_DES;

    private int couponId;

    public static UseCouponGoodsFragment newInstance(int couponId) {
        UseCouponGoodsFragment fragment = new UseCouponGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("couponId", couponId);
        // The id is kept in the arguments bundle, which Android retains when it recreates the
        // fragment, so initViews can read it back.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_use_coupon_goods;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before initRv, which builds the adapter on goodsList.
        resetData();
        couponId = getArguments().getInt("couponId");
        reqCouponGoods();
        initRv();
        initListener();
    }

    private void initRv() {
        mAdapter = new AdapterUseCouponGoods(R.layout.item_classification_goods, goodsList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        //item监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the adapter's own data, which is the list currently on screen.
                GoodsDetailActivity.start(getActivity(), (mAdapter.getData().get(position).getGoodsId()));
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                reqCouponGoods();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetData();
                reqCouponGoods();
            }
        });
        mTvPriceSort.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any value other than PRICE_DES switches to it, so successive taps alternate
                // desc, asc, desc, starting from desc.
                if (mSearchType.equals(PRICE_DES)) {
                    mSearchType = PRICE_ACS;
                } else {
                    mSearchType = PRICE_DES;
                }
                // The sort change restarts at page 1 with a fresh list, so goods sorted the old
                // way are not mixed with the new order.
                resetData();
                reqCouponGoods();
                bindArrow();
            }
        });
    }

    private void resetData() {
        page = 1;
        goodsList = new ArrayList<>();
    }

    /**
     * A down arrow means descending price and an up arrow means ascending. Only the sort tap calls
     * this, after the request is sent.
     */
    private void bindArrow() {
        if (mSearchType.equals(PRICE_DES)) {
            iv_arrow.setImageResource(R.drawable.icon_flex_down);
        } else {
            iv_arrow.setImageResource(R.drawable.icon_flex_up);
        }
    }

    private void reqCouponGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("couponId", couponId);
        // mSearchType only ever holds one of the two constants here, so orderByClause is sent with
        // every request.
        if (!TextUtils.isEmpty(mSearchType)) {
            params.put("orderByClause", mSearchType);
        }
        ApiMethod.useCouponGoods(this, params, "useCouponGoods");
    }

    @Override
    public void onNext(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(response);
        String result = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "useCouponGoods":
                BasePageBean pageBean = JSONParseUtils.parse(result, BasePageBean.class);
                // A reply for another page than the current one (a load-more still in flight when
                // the sort was tapped) is dropped, and page 1 replaces an earlier page 1.
                if (pageBean.getPageNum() != page) break;
                if (pageBean.getPageNum() == 1) goodsList.clear();
                JsonArray array = pageBean.getList();
                List<MyDetailItemEntity> goodsLists = new ArrayList<>();
                if (array.size() != 0) {
                    for (int i = 0; i < array.size(); i++) {
                        goodsLists.add(JsonUtil.getGson().fromJson(array.get(i), MyDetailItemEntity.class));
                    }
                }
                // With no further page, the footer finishes after 100 ms and is marked as having
                // no more data, which stops further load-more.
                if (!pageBean.isHasNextPage()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
                goodsList.addAll(goodsLists);
                // Rebinding is required because resetData leaves the adapter on the old list
                // object; setNewData points it at the current goodsList.
                mAdapter.setNewData(goodsList);
                break;
            default:
        }

    }

    @Override
    public void onBizError(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        // Undoes the page step of a failed load-more. If page 4 fails, page returns to 3 and the
        // next load-more requests 4 again. Page 1 stays as it is.
        if (page > 1) page--;
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String message) {
        finishRefreshAndLoadMore(refreshLayout);
        if (page > 1) page--;
        ToastUtils.showShort(message);
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initTopBar() {

    }

}
