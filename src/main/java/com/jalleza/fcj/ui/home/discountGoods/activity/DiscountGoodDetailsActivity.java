/*
 * Lists one discount activity's goods and then continues with a "guess you like" feed in the same
 * RecyclerView, paging both into one shared list, mDadaList, which the adapter displays. The
 * discount feed is fetched first, with a banner row added once. When the server reports no next
 * page, mLoadLike flips and later load-more calls page the liked feed, whose title row is also
 * added once. Every response returns through onNext, which dispatches on the api name string
 * passed with the request. Click handlers index mDadaList by adapter position, and a collect
 * toggle's result is applied to the row remembered in curPos.
 */
package com.jalleza.fcj.ui.home.discountGoods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.RefreshGoodsDetailEvent;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.discountGoods.bean.DiscountGoodsDataBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LogUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountGoodDetailsActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NormalTitleBar mNtb;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Both page counters start at 1. onLoadMore increments one of them and refresh sets both back
     * to 1.
     */
    private int mDisCountPage = 1;
    private int mLikePage = 1;
    /**
     * Both feeds request 5 items per page.
     */
    private int mDisCountPageSize = 5;
    private int mLikePageSize = 5;
    /**
     * Stays false while the discount feed is being paged. It becomes true once a discount response
     * reports no next page, and from then on load-more advances the liked feed.
     */
    private boolean mLoadLike = false;

    private DiscountGoodAdapter mAdapter;
    private int mActivityInfoId;
    /**
     * The two flags ensure the title and banner rows are appended only once per refresh cycle,
     * even though every page response passes through the same branch.
     */
    private boolean hasAddTitle = false;
    private boolean hasAddBanner = false;

    /**
     * This is the backing list handed to the adapter. Positions from the click listeners index
     * straight into it, so it must stay the same instance the adapter shows.
     */
    private List<MyDiscountItemEntity> mDadaList = new ArrayList<>();

    /**
     * Holds the position of the row whose collect toggle was last sent. It is read when the
     * updateCollect response arrives, so a second tap before then overwrites it.
     */
    private int curPos = 0;


    /**
     * The id travels as the "activityInfoId" extra. initViews reads it with a default of -1, and
     * in that case the request omits the parameter.
     */
    public static void start(Activity context, int activityInfoId) {
        Intent intent = new Intent();
        intent.setClass(context, DiscountGoodDetailsActivity.class);
        intent.putExtra("activityInfoId", activityInfoId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_goodsdetails;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registration is paired with unregister in onDestroy. Because the subscription is sticky,
        // an event posted before this call is still delivered once registration happens.
        EventBus.getDefault().register(this);
        mActivityInfoId = getIntent().getIntExtra("activityInfoId", -1);
        reqListFlashSaleGoods();
        initRecyclerView();
        initListener();
    }

    /**
     * Runs on the main thread whenever a sticky RefreshGoodsDetailEvent is delivered, and calls
     * InitData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(RefreshGoodsDetailEvent event){
        InitData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initRecyclerView() {
        mAdapter = new DiscountGoodAdapter(mDadaList);
        // The two columns match the adapter's span lookup, which treats 2 as full width.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAdapter);

    }

    private void initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts from an empty list with both feeds back at page 1, so the banner
                // and title are added again. The adapter is handed the empty list at once, so it
                // always shows the list that click positions index into.
                mDadaList = new ArrayList<>();
                mAdapter.setNewData(mDadaList);
                mDisCountPage = 1;
                mLikePage = 1;
                mLoadLike = false;
                hasAddTitle = false;
                hasAddBanner = false;
                reqListFlashSaleGoods();
                // The argument is a delay in milliseconds before the refresh indicator closes; it
                // does not wait for the response.
                mRefreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances whichever feed is active. For example, if discount page 3
                // reports no next page, onNext requests liked page 1 itself, and the next pull
                // then asks for liked page 2.
                if (!mLoadLike) {
                    mDisCountPage = mDisCountPage + 1;
                    reqListFlashSaleGoods();
                } else {
                    mLikePage = mLikePage + 1;
                    reqListGuessSplash();
                }
                mRefreshLayout.finishLoadMore(1000);
            }
        });

        // A row click opens the goods detail page for the goodsId at that list position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsDetailActivity.start(DiscountGoodDetailsActivity.this, mDadaList.get(position).getGoodsId());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // This toggle needs a logged-in user. It sends the opposite of the current status:
                // 0 becomes 1 and anything else becomes 0. The size check skips positions the list
                // no longer holds.
                case R.id.iv_chk_box:
                    if (BizUtils.checkLoginStatus(DiscountGoodDetailsActivity.this)) {
                        curPos = position;
                        if (mDadaList.size() > position) {
                            MyDiscountItemEntity item = mDadaList.get(position);
                            toggleCollect(item.getcollectStatus() == 0 ? 1 : 0, item.getGoodsId(), 1);
                        }
                    }
                    break;
                case R.id.tvWantTo:
                    GoodsDetailActivity.start(this, mDadaList.get(position).getGoodsId());
                    break;
                // Both VIP entry points, the strip on a discount row and the offer line on a liked
                // card, lead to the member club after a login check.
                case R.id.ll_vip_price:
                    if (BizUtils.checkLoginStatus(DiscountGoodDetailsActivity.this)) {
                        BizUtils.gotoMemberClub(DiscountGoodDetailsActivity.this);
                    }
                    break;
                case R.id.tv_general_user_vip_price:
                    if (BizUtils.checkLoginStatus(DiscountGoodDetailsActivity.this)) {
                        BizUtils.gotoMemberClub(DiscountGoodDetailsActivity.this);
                    }
                    break;
                default:
                    break;
            }
        });

    }

    @Override
    public void initTopBar() {
        mNtb.setLeftImageSrc(R.drawable.ic_black_back);
        mNtb.setOnLeftImageListener(v -> finish());
        mNtb.setTitleText("今日特价");
        mNtb.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);

    }

    /**
     * The indicators are closed first. The response data is then serialized back to JSON and
     * parsed into the bean the matching api name expects.
     */
    @Override
    public void onNext(BaseResponse response) {
        finishRefreshAndLoadMore(mRefreshLayout);
        Logger.d(response);
        String dataStr = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "listGuessSplash":
                BasePageBean basePageBean = JSONParseUtils.parse(dataStr, BasePageBean.class);
                JsonArray jsonArray = JsonUtil.getJsonArrayFromMap(basePageBean.getList());
                // The title row goes in before the first liked page's rows, so it sits between the
                // discount goods and the liked goods.
                if (!hasAddTitle) {
                    MyDiscountItemEntity discontItem = new MyDiscountItemEntity(MyDiscountItemEntity.LIKETITLE);
                    mDadaList.add(discontItem);
                    hasAddTitle = true;
                }
                for (int i = 0; i < jsonArray.size(); i++) {
                    MyDiscountItemEntity item = JsonUtil.getGson().fromJson(jsonArray.get(i), MyDiscountItemEntity.class);
                    // Gson fills only the fields present in the JSON, so the row type is set
                    // explicitly after parsing.
                    item.setItemType(MyDiscountItemEntity.LIKEGOOD);
                    mDadaList.add(item);
                }
                if (!basePageBean.isHasNextPage()) {
                    // The third argument marks the layout as having no more data, so further pulls
                    // stop triggering load-more.
                    mRefreshLayout.finishLoadMore(1000, true, true);
                }
                // The same list instance is passed again to redraw the appended rows.
                mAdapter.setNewData(mDadaList);
                break;
            case "appDiscountDetail":
                DiscountGoodsDataBean discountGoodsDataBean = JSONParseUtils.parse(dataStr, DiscountGoodsDataBean.class);
                // The banner image comes from the cover of the activity data, not from any single
                // good.
                if (!hasAddBanner) {
                    MyDiscountItemEntity discontItem = new MyDiscountItemEntity(MyDiscountItemEntity.BANNER);
                    discontItem.setBanner(discountGoodsDataBean.getCover());
                    mDadaList.add(discontItem);
                    hasAddBanner = true;
                }
                JsonArray array = discountGoodsDataBean.getPageInfo().getList();
                if (array.size() != 0) {
                    for (int i = 0; i < array.size(); i++) {
                        MyDiscountItemEntity item = JSONParseUtils.parse(array.get(i).toString(), MyDiscountItemEntity.class);
                        item.setItemType(MyDiscountItemEntity.DISCOUNTGOOD);
                        mDadaList.add(item);
                    }
                }

                // Discount goods are exhausted: continue with the "guess you like" list
                if (!discountGoodsDataBean.getPageInfo().isHasNextPage()) {
                    LogUtil.d("appDiscountDetail: 加载完了打折商品的所有数据  ");
                    mLoadLike = true;
                    // This request uses the current mLikePage, which is 1 on first load and after
                    // a refresh. It follows in the same pass that added the last discount page.
                    reqListGuessSplash();
                }
                mAdapter.setNewData(mDadaList);
                break;
            case "updateCollect":
                // The change is mirrored locally rather than by re-fetching: 0 becomes 1 and
                // anything else becomes 0, matching the value that toggleCollect sent. Only that
                // row is redrawn.
                MyDiscountItemEntity item = mDadaList.get(curPos);
                if (item.getcollectStatus() == 0) {
                    item.setcollectStatus(1);
                    ToastUtils.showShort("已移出心愿单");
                } else {
                    item.setcollectStatus(0);
                    ToastUtils.showShort("已加入心愿单");
                }
                mAdapter.notifyItemChanged(curPos);
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        // Errors also close the indicators. Page counters that onLoadMore already advanced stay
        // where they are.
        finishRefreshAndLoadMore(mRefreshLayout);
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String e) {
        finishRefreshAndLoadMore(mRefreshLayout);
        ToastUtils.showShort(e);
    }

    @Override
    public void recyclerOnDestroy() {

    }

    private void reqListFlashSaleGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", mDisCountPage);
        params.put("pageSize", mDisCountPageSize);
        // Without an activity id the request carries only the paging parameters.
        if (mActivityInfoId != -1)
            params.put("activityInfoId", mActivityInfoId);
        ApiMethod.appDiscountDetail(this, params, "appDiscountDetail");
    }

    private void reqListGuessSplash() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", mLikePage);
        params.put("pageSize", mLikePageSize);
        ApiMethod.listGuessSplash(this, params, "listGuessSplash");
    }

    /**
     * The uid is read from stored login info, which is why every caller first passes
     * BizUtils.checkLoginStatus.
     */
    private void toggleCollect(int collectStatus, String objectId, int collectType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("collectStatus", collectStatus);
        params.put("objectId", objectId);
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("collectType", collectType);
        ApiMethod.updateCollect(this, params, "updateCollect");
    }
}
