/*
 * Shows one tagged activity's content: a horizontal, pageable list of content items and a
 * swipeable card stack of goods, with the top card's name and price shown below it. The start
 * helper passes the activity id and title as extras. initViews reads them, builds the list and the
 * card stack, sends the first content and goods requests, then wires the listeners. Responses are
 * handled in onNext and routed by API name, which appends rows, fills cards or flips a card's
 * wishlist state. mPage and mLoadingMore are shared by the load-more listener, the request builder
 * and the error callbacks, so a failed page can be requested again.
 */
package com.jalleza.fcj.ui.home.tableDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.tableDetail.adapter.TableCardAdapter;
import com.jalleza.fcj.ui.home.tableDetail.adapter.TableRecycleAdapter;
import com.jalleza.fcj.ui.home.tableDetail.bean.AppTableContentDetailBean;
import com.jalleza.fcj.ui.home.tableDetail.bean.AppTableDetailBean;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LogUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.wenchao.cardstack.CardStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppTableDetailActivity extends BaseActivity {
    private static final String TAG = "---TableDetailActivity";
    /**
     * Set from the "activityInfoId" extra, -1 when absent, and sent with both list requests.
     */
    private int mActivityInfoId;
    private String mTitle;
    private List<AppTableContentDetailBean> mRvList = new ArrayList<>();
    private List<AppTableDetailBean> mCardList = new ArrayList<>();
    /**
     * Page number for the content list: 1 after a refresh, raised by load-more and lowered again
     * if that page fails.
     */
    private int mPage = 1;
    /**
     * True from a load-more until its response or error, so the error handlers roll back mPage
     * only for a load-more.
     */
    private boolean mLoadingMore;
    private int mPageSize = 10;
    private TableRecycleAdapter mRvAdapter;
    private TableCardAdapter mCardAdapter;
    /**
     * Index of the card currently on top, updated when a card is discarded and read by the buy-now
     * button.
     */
    private int mTouchPosition = 0;
    /**
     * Index of the card whose wishlist toggle is in flight; the updateCollect response is applied
     * to this card.
     */
    private int mCurpositon = 0;
    /**
     * Heart image of that same card, restyled when the toggle succeeds.
     */
    private ImageView curIvCollect;

    @BindView(R.id.ntb)
    NormalTitleBar mNtb;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mCardView)
    CardStack mCardStack;
    @BindView(R.id.tvBuyNow)
    TextView mTvBuyNow;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvPrice)
    TextView mTvPrice;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshHorizontal mRefreshHorizontal;

    /**
     * Launches this screen; the extra keys must match the ones initViews reads.
     */
    public static void start(Activity activity, int activityInfoId, String title) {
        Intent intent = new Intent();
        intent.setClass(activity, AppTableDetailActivity.class);
        intent.putExtra("activityInfoId", activityInfoId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_table_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing id becomes -1 and is still sent to the server unchanged.
        mActivityInfoId = intent.getIntExtra("activityInfoId", -1);
        mTitle = intent.getStringExtra("title");
        Log.d(TAG, "initViews  activityInfoId : " + mActivityInfoId);
        // Adapters and listeners are built before initData so they exist when the first responses
        // arrive.
        initRecycleView();
        initCardView();
        initData();
        initListener();
    }

    private void initListener() {
        mRefreshHorizontal.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves to the next page before the request; onBizError or onNetError steps back
                // if it fails.
                mPage += 1;
                mLoadingMore = true;
                reqTableContentDetail();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                // Starts a fresh list so page 1 replaces the old rows instead of appending to
                // them; onNext hands the new list to the adapter.
                mRvList = new ArrayList<>();
                reqTableContentDetail();
            }
        });
        mTvBuyNow.setOnClickListener(v -> {
            if (mRvList.size() > 0) {
                if (BizUtils.checkLoginStatus(this)) {
                    GoodsDetailActivity.start(this, "" + mRvList.get(mTouchPosition).getContentId());
                }
            }
        });
        // Opens the goods detail for the card on top; the size check guards an index past the
        // loaded cards.
        mTvBuyNow.setOnClickListener(v -> {
            if (mCardList != null && mCardList.size() > mTouchPosition) {
                GoodsDetailActivity.start(this, mCardList.get(mTouchPosition).getGoodsId());
            }
        });
    }

    private void initData() {
        reqTableContentDetail();
        reqTableCardDetail();
    }

    private void initRecycleView() {
        // The adapter starts over mRvList, and onNext passes it the current list again through
        // setNewData after each page.
        mRvAdapter = new TableRecycleAdapter(R.layout.rv_layout_table_detail_item, mRvList);
        HashMap<String, Integer> decorationMap = new HashMap<>();
        decorationMap.put("top_decoration", 0);
        decorationMap.put("bottom_decoration", 30);
        decorationMap.put("left_decoration", 10);
        decorationMap.put("right_decoration", 10);
        mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationMap));
        // Horizontal layout, matching the horizontal refresh layout that triggers paging.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the rows the adapter is showing, which may differ from mRvList during a refresh.
            AppTableContentDetailBean item = mRvAdapter.getData().get(position);
            int contentId = item.getContentId();
            // Category 0 opens as type 0; every other category opens as type 1.
            int type=item.getCategory()==0?0:1;
            ContentDetailActivity.start(this, type,contentId);
        });
    }

    private void initCardView() {
        // Collect taps come back with the card position and that card's heart view.
        mCardAdapter = new TableCardAdapter(this, mCardList, new TableCardAdapter.onCollectClickListener() {
            @Override
            public void onCollectClick(int position, ImageView ivCollect) {
                mCurpositon = position;
                AppTableDetailBean appTableDetailBean = mCardList.get(position);
                // Requests the opposite of the current status, e.g. a status of 0 sends 1.
                int collectStatus = appTableDetailBean.getCollectStatus() == 0 ? 1 : 0;
                reqTableCollect(collectStatus, appTableDetailBean.getGoodsId(), 1);
                curIvCollect = ivCollect;
            }
        });
        mCardStack.setAdapter(mCardAdapter);
        // Inverts whatever looping setting the card stack starts with.
        mCardStack.setEnableLoop(!mCardStack.isEnableLoop());
        mCardStack.setListener(new CardStack.CardEventListener() {
            @Override
            public boolean swipeEnd(int section, float distance) {
                LogUtil.d("swipeEnd");
                // Returns true only when the swipe distance exceeds 300.
                return distance > 300.0F;
            }

            @Override
            public boolean swipeStart(int section, float distance) {
                LogUtil.d("swipeStart");
                return true;
            }

            @Override
            public boolean swipeContinue(int section, float distanceX, float distanceY) {
                LogUtil.d("swipeContinue");
                return true;
            }

            @Override
            public void discarded(int mIndex, int direction) {
                // Wraps the stack's running index into the card list, e.g. index 7 with 5 cards
                // gives card 2.
                int curPosition = mCardStack.getCurrIndex() % mCardList.size();
                LogUtil.d("discarded" + curPosition);
                if (mCardList.size() > curPosition) {
                    AppTableDetailBean appTableDetailBean = mCardList.get(curPosition);
                    mTouchPosition = curPosition;
                    mTvName.setText(appTableDetailBean.getName());
                    mTvPrice.setText(String.valueOf(appTableDetailBean.getPrice()));
                }
                // When the wrap comes back to the first card, the stack is reset.
                if (curPosition == 0) {
                    mCardStack.reset(true);
                }
            }

            @Override
            public void topCardTapped() {
                LogUtil.d("topCardTapped");
                // Uses the same wrap as discarded, so a tap opens the card whose name is shown.
                int curPosition = mCardStack.getCurrIndex() % mCardList.size();
                if (mCardList.size() > curPosition) {
                    String mGoodsId = mCardList.get(curPosition).getGoodsId();
                    Log.d(TAG, "topCardTapped   goodsId : " + mGoodsId);
                    GoodsDetailActivity.start(AppTableDetailActivity.this, mGoodsId);
                }
            }
        });
    }

    @Override
    public void initTopBar() {
        mNtb.setTitleText("#" + mTitle);
        mNtb.setLeftImageSrc(R.drawable.ic_black_back);
        mNtb.setOnLeftImageListener(v -> finish());
        mNtb.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);
    }

    @Override
    public void onNext(BaseResponse response) {
        // Both indicators are closed for every response, whichever request it answers.
        mRefreshHorizontal.finishLoadMore();
        mRefreshHorizontal.finishRefresh();
        Logger.d(response);
        BasePageBean pageBean;
        JsonArray jsonArray;
        // The response data is serialized back to JSON so each case can parse it into its own
        // bean.
        String json = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "appContentsLabelDetail":
                mLoadingMore = false;
                pageBean = JSONParseUtils.parse(json, BasePageBean.class);
                jsonArray = pageBean.getList();
                if (jsonArray.size() != 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        // Rows are appended, so successive pages build up in mRvList until a
                        // refresh replaces it.
                        mRvList.add(JsonUtil.getGson().fromJson(jsonArray.get(i), AppTableContentDetailBean.class));
                    }
                }
                mRvAdapter.setNewData(mRvList);
                // With no next page, load-more closes after 1000 ms and is marked as having no
                // more data.
                if (!pageBean.isHasNextPage()){
                    mRefreshHorizontal.finishLoadMore(1000,true,true);
                }
                break;
            case "appTableDetail":
                // Goods cards are appended to mCardList; nothing clears it first.
                pageBean = JSONParseUtils.parse(json, BasePageBean.class);
                jsonArray = pageBean.getList();
                if (jsonArray.size() != 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        AppTableDetailBean tableDetailBean = JsonUtil.getGson().fromJson(jsonArray.get(i), AppTableDetailBean.class);
                        //初始占位
                        if (i == 0) {
                            mTvName.setText(tableDetailBean.getName());
                            mTvPrice.setText(String.valueOf(tableDetailBean.getPrice()));
                        }
                        mCardList.add(tableDetailBean);
                    }
                }
                // The adapter gets the whole list and is told to redraw every card.
                mCardAdapter.setBeanList(mCardList);
                mCardAdapter.notifyDataSetChanged();
                break;
            case "updateCollect":
                // Applies the result to the card recorded in onCollectClick, flipping its status
                // the same way the request did.
                AppTableDetailBean detailBean = mCardList.get(mCurpositon);
                if (detailBean.getCollectStatus() == 0) {
                    detailBean.setCollectStatus(1);
                    ToastUtils.showShort("已移出心愿单");
                } else {
                    detailBean.setCollectStatus(0);
                    ToastUtils.showShort("已加入心愿单");
                }
                // Status 0 shows ic_like; any other status shows bg_collect.
                curIvCollect.setBackgroundResource(detailBean.getCollectStatus() == 0 ? R.drawable.ic_like : R.drawable.bg_collect);
                mCardList.set(mCurpositon, detailBean);
                mCardAdapter.setBeanList(mCardList);
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse errorRes) {
        super.onBizError(errorRes);
        // Rolls back only a failed content-list load-more past page 1, e.g. page 3 failing resets
        // mPage to 2, so the next load-more asks for page 3 again.
        if (mLoadingMore && mPage > 1 && "appContentsLabelDetail".equals(errorRes.getApiName())) {
            mLoadingMore = false;
            mPage -= 1;
        }
    }

    @Override
    public void onNetError(String msg) {
        super.onNetError(msg);
        // Unlike onBizError, this rollback does not check which request failed.
        if (mLoadingMore && mPage > 1) {
            mLoadingMore = false;
            mPage -= 1;
        }
    }

    /**
     * 内容标签总列表
     */
    private void reqTableContentDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityInfoId", mActivityInfoId);
        map.put("page", mPage);
        map.put("pageSize", mPageSize);
        ApiMethod.appContentsLabelDetail(this, map, "appContentsLabelDetail");
    }

    /**
     * 商品标签详情列表
     */
    private void reqTableCardDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activityInfoId", mActivityInfoId);
        // Shares mPage with the content list; at startup both ask for page 1.
        map.put("page", mPage);
        map.put("pageSize", mPageSize);
        ApiMethod.appTableDetail(this, map, "appTableDetail");
    }

    /**
     * 更新商品收藏状态 即心愿单
     *
     * @param collectStatus 0 收藏 1 取消收藏
     * @param goodsId       商品id
     */
    private void reqTableCollect(int collectStatus, String goodsId, int collectType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("collectStatus", collectStatus);
        map.put("objectId", goodsId);
        // The change is tied to the stored user's uid; collectType is passed through from the
        // caller, which sends 1.
        map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        map.put("collectType", collectType);
        ApiMethod.updateCollect(this, map, "updateCollect");
    }
}
