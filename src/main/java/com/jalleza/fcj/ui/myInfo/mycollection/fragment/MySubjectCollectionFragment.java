/*
 * Lists the user's collected subjects in a paged RecyclerView with pull-to-refresh, using the same
 * layouts and row adapter as the article list. reqCollection sends page and pageSize, inherited
 * from BaseFragment, with fixed filters and the login id. onNext appends the returned items to
 * mList and hands that list to the adapter. Refresh resets page to 1 and swaps in an empty list,
 * so the next response replaces what is shown, while load-more only advances page so results
 * accumulate.
 */
package com.jalleza.fcj.ui.myInfo.mycollection.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.myInfo.mycollection.adapter.MyCollectionContentAdapter;
import com.jalleza.fcj.ui.myInfo.mycollection.bean.EvaluationBean;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 专题收藏fragment
 */
public class MySubjectCollectionFragment extends BaseFragment {
    private MyCollectionContentAdapter mAdapter;
    /**
     * Holds every item loaded since the last reset. resetData assigns a fresh list instead of
     * clearing this one, and onNext gives the current list back to the adapter.
     */
    private List<EvaluationBean.DataBean.ListBean> mList = new ArrayList<>();
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    public static MySubjectCollectionFragment newInstance() {
        return new MySubjectCollectionFragment();
    }

    @Override
    public int getLayoutId() {
        // The layout is shared with the article collection fragment, which also binds rv_content
        // and refreshLayout.
        return R.layout.fragment_article_collection;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        resetData();
        reqCollection();
        initRv();
        initListener();
    }

    @Override
    public void recyclerOnDestroy() {

    }

    private void initRv() {
        // The adapter begins with the same list object as mList. The empty view appears while that
        // list has no items.
        mAdapter = new MyCollectionContentAdapter(R.layout.rv_layout_evaluation_item, mList);
        mAdapter.setEmptyView(new CommonEmptyView.Builder(mContext)
                .setImageResource(R.drawable.ic_empty_collect)
                .setTips("啊哦，您还没有任何收藏的文章呢～")
                .setTopMargin(91)
                .build());
        // 线性布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incrementing page before the request makes load-more fetch the following page.
                // For example, once page 1 has loaded, page becomes 2 and its items are appended
                // to the existing ones.
                page++;
                reqCollection();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetData();
                reqCollection();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's own data, which is what is shown on screen.
            EvaluationBean.DataBean.ListBean listBean = mAdapter.getData().get(position);
            ContentDetailActivity.start(getActivity(), 1, listBean.getContentId());
        });
    }

    /**
     * 重置分页和数据
     */
    private void resetData() {
        page = 1;
        mList = new ArrayList<>();
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // The refresh or load-more indicator is stopped whatever the outcome, here and in both
        // error callbacks.
        finishRefreshAndLoadMore(mRefreshLayout);
        // The response data is converted back to JSON and parsed into EvaluationBean.DataBean.
        // Only the "userCollectionList" tag given by reqCollection is handled.
        String json = GsonUtil.objToJson(baseResponse.getData());
        switch (baseResponse.getApiName()) {
            case "userCollectionList":
                // 解析收藏列表
                EvaluationBean.DataBean collectionData = JSONParseUtils.parse(json, EvaluationBean.DataBean.class);
                for (EvaluationBean.DataBean.ListBean item : collectionData.getList()) {
                    mList.add(item);
                }
                // Handing the adapter the whole accumulated list means that a refresh shows only
                // the newly loaded first page.
                mAdapter.setNewData(mList);
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        finishRefreshAndLoadMore(mRefreshLayout);
        // This reverses the onLoadMore increment so the same page is requested on the next
        // load-more. For example, a failed fetch of page 2 returns page to 1, and page is never
        // taken below 1.
        if (page > 1) page--;
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }

    @Override
    public void onNetError(String message) {
        finishRefreshAndLoadMore(mRefreshLayout);
        if (page > 1) page--;
        ToastUtils.showShort(message);
    }

    @Override
    public void initTopBar() {

    }

    private void reqCollection() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("collectType", 0);
        // The contentCategory of 1 here matches the 1 that the item click passes to
        // ContentDetailActivity.start.
        map.put("contentCategory", 1);
        map.put("loginId", PrefsManager.getUserInfo().getUid());
        map.put("page", page);
        map.put("pageSize", pageSize);
        // The tag given as the last argument is the name onNext switches on to parse the response.
        ApiMethod.UserCollectionList(this, map, "userCollectionList");
    }
}
