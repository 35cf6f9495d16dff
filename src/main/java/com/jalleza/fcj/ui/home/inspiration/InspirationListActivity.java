/*
 * Shows a cover image header above a two-column staggered grid of inspiration entries, with
 * pull-to-refresh and paged load-more. initViews sends the cover and first-page requests, then
 * builds the header, the grid and the listeners. Responses come back through onNext, routed by the
 * api name string passed to ApiMethod. After each list response, mInspireList mirrors the
 * adapter's data. A tapped item passes that list and the current page number to
 * InspirationDetailsActivity, so that screen can keep paging. A failed load-more rolls pageNum
 * back.
 */
package com.jalleza.fcj.ui.home.inspiration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.home.inspiration.adapter.InspirationAdapter;
import com.jalleza.fcj.ui.home.inspiration.bean.InspirationBean;
import com.jalleza.fcj.ui.home.inspiration.bean.InspireSummaryBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.decoration.StaggerGridItemDecoration;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 灵感列表
 */
public class InspirationListActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private InspirationAdapter mInsAdapter;
    private int pageSize = 10;
    /**
     * Last page requested; load-more increments it first, and failures decrement it again.
     */
    private int pageNum = 1;
    /**
     * Set while a load-more request is pending, so the error handlers know to undo the page
     * increment.
     */
    private boolean mLoadingMore = false;
    /**
     * This reference is replaced on refresh and again after each list response, so no code should
     * keep an older copy.
     */
    private List<InspirationBean> mInspireList = new ArrayList<>();
    private ImageView iv_inspire;
    private View headerView;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InspirationListActivity.class));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // initHeader must run before onNext handles viewInspiration, because resizeImage uses
        // iv_inspire. initRv must run before initListener, which registers a click listener on
        // mInsAdapter.
        initReq();
        initHeader();
        initRv();
        initListener();
    }

    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InspirationListActivity.this.finish();
            }
        });
        ntb.setTitleText(getResources().getString(R.string.inspiration));
        ntb.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);
        ntb.setBarBackground(Color.TRANSPARENT);
    }


    private void initReq() {
        ApiMethod.viewInspiration(this, "viewInspiration");
        reqInspireInfo();
    }

    private void initHeader() {

        // The header is inflated without a parent and is attached to the grid by addHeaderView in
        // initRv.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_header_inspiration_list, null);
        iv_inspire = headerView.findViewById(R.id.iv_inspire);
    }

    private void reqInspireInfo() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", pageNum);
        paramMap.put("pageSize", pageSize);
        ApiMethod.listInspirations(this, paramMap, "listInspirations");
    }


    private void initRv() {
        //灵感列表
        mInsAdapter = new InspirationAdapter(R.layout.item_inspiration, mInspireList);
        // The empty view with its tip text appears when there are no entries;
        // setHeaderAndEmpty(true) keeps the header shown together with it.
        mInsAdapter.setEmptyView(new CommonEmptyView.Builder(this)
                .setTips("暂无灵感商品～")
                .setTopMargin(190)
                .build());
        mInsAdapter.setHeaderAndEmpty(true);
        mInsAdapter.addHeaderView(headerView);
        // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
        // between columns to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.addItemDecoration(new StaggerGridItemDecoration(10F, 0F, 2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mInsAdapter);
        // After 200 ms the grid jumps to the top and then smooth-scrolls there; the null checks
        // cover the view being cleared by unbind before the task runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView != null) {
                    if (mRecyclerView.getLayoutManager() != null) {
                        mRecyclerView.getLayoutManager().scrollToPosition(0);
                    }
                    mRecyclerView.smoothScrollToPosition(0);
                }
            }
        }, 200);

    }

    private void resizeImage() {
        // The cast requires iv_inspire's parent in the header layout to be a LinearLayout. The
        // height is fixed at 287 dp, for example 861 px at density 3.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_inspire.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = SizeUtils.dp2px(287F);
        iv_inspire.setLayoutParams(layoutParams);
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // Refresh starts a fresh empty list and page 1, and clears the no-more-data flag
                // set by an earlier finishLoadMore. Until the page-1 response arrives,
                // mInspireList is empty, so the click guard ignores taps.
                mInspireList = new ArrayList<>();
                pageNum = 1;
                mLoadingMore = false;
                refresh.setNoMoreData(false);
                reqInspireInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Moves to the next page; after pages 1 and 2, this requests page 3.
                pageNum++;
                mLoadingMore = true;
                reqInspireInfo();
            }
        });

        mInsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the end of mInspireList, such as taps during a refresh.
                if (mInspireList.size() > position) {
                    // Passing pageNum lets the detail screen's next load ask for pageNum + 1 and
                    // continue this list.
                    InspirationDetailsActivity.start(InspirationListActivity.this, position, mInspireList, pageNum);
                }
            }
        });
    }

    @Override
    public void onNext(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);

        Logger.d(response);
        String strMainData = GsonUtil.objToJson(response.getData());

        switch (response.getApiName()) {
            case "viewInspiration":
                /**
                 * 灵感引导图
                 */
                InspireSummaryBean inspireSummaryBean = JSONParseUtils.parse(strMainData, InspireSummaryBean.class);
                // The image is resized before loading; its URL is PIC_BASE_URL followed directly
                // by the cover info.
                resizeImage();
                ImageLoaderUtils.display(this, iv_inspire, BuildConfig.PIC_BASE_URL + inspireSummaryBean.getCoverInfo());
                break;
            case "listInspirations":
                /**
                 *灵感列表
                 */
                mLoadingMore = false;
                BasePageBean basePageBean = JSONParseUtils.parse(strMainData, BasePageBean.class);
                JsonArray jsonList = basePageBean.getList();
                List<InspirationBean> list = new ArrayList<>();
                if (jsonList.size() != 0) {
                    for (int i = 0; i < jsonList.size(); ++i) {
                        list.add(GsonUtil.getGson().fromJson(jsonList.get(i), InspirationBean.class));
                    }
                }
                // With no next page, finishLoadMore ends loading after 100 ms as successful with
                // no more data.
                if (!basePageBean.isHasNextPage()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
                // Page 1 replaces the adapter data; any later page is appended.
                if (basePageBean.getPageNum() == 1) {
                    mInsAdapter.setNewData(list);

                } else {
                    mInsAdapter.addData(list);
                }
                // mInspireList is re-read from the adapter so that clicks and the detail screen
                // see exactly what the grid shows.
                mInspireList = mInsAdapter.getData();
                break;

        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        // Only a failed list request rolls back paging; a failed viewInspiration leaves pageNum
        // unchanged.
        if (mLoadingMore && "listInspirations".equals(response.getApiName())) {
            mLoadingMore = false;
            pageNum--;
        }
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String netErrorMsg) {
        finishRefreshAndLoadMore(refreshLayout);
        // No api name is available here, so any pending load-more is rolled back.
        if (mLoadingMore) {
            mLoadingMore = false;
            pageNum--;
        }
        hiddenLoadingView();
        ToastUtils.showShort(netErrorMsg);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspiration_list;
    }

    @Override
    public void recyclerOnDestroy() {
    }
}
