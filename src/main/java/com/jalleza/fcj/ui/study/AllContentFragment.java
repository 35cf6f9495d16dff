/*
 * Shows a paged, keyword-filterable list that mixes knowledge articles and shared posts, loaded
 * through the listContentsAndShares API into a pull-to-refresh list. Pull-down resets to page 1
 * with a fresh list, pull-up increments the page, and both go through reqInfoList. Each successful
 * page is appended to mDataList and handed to the adapter. A failure rolls the page back, so the
 * next load-more asks for the same page again. Tapping a row opens a detail screen chosen by the
 * item's type.
 */
package com.jalleza.fcj.ui.study;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.jalleza.fcj.ui.study.adapter.AllContentAdapter;
import com.jalleza.fcj.ui.study.bean.MyAllContentItemEntity;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.ui.study.ui.ShareDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllContentFragment extends SearchBaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    private AllContentAdapter mAdapter;
    private List<MyAllContentItemEntity> mDataList;

    public static AllContentFragment newInstance() {
        return new AllContentFragment();
    }

    /**
     * resetData must run before initRv, because the adapter is built from mDataList, which is null
     * until resetData creates it. The first page is requested only after the refresh listener is
     * in place.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        resetData();
        initRv();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                reqInfoList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                resetData();
                reqInfoList();
            }
        });

        reqInfoList();
    }

    /**
     * Spacing is passed to the decoration by key: 0 above each row, 30 below it and 20 on each
     * side, in whatever unit RecyclerViewSpacesItemDecoration uses.
     */
    private void initRv() {
        HashMap<String, Integer> itemDecorationMap = new HashMap<>();
        itemDecorationMap.put("top_decoration", 0);
        itemDecorationMap.put("bottom_decoration", 30);
        itemDecorationMap.put("left_decoration", 20);
        itemDecorationMap.put("right_decoration", 20);
        mRvContent.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemDecorationMap));

        mAdapter = new AllContentAdapter(mDataList);
        CommonEmptyView commonEmptyView = new CommonEmptyView.Builder(mContext)
                .setTips("抱歉，没有找到相关内容额～")
                .setTopMargin(190)
                .build();
        mAdapter.setEmptyView(commonEmptyView);
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mRvContent.setAdapter(mAdapter);
    }

    /**
     * Replaces the list instead of clearing it, so rows already on screen stay until the next
     * setNewData hands the adapter the new list.
     */
    @Override
    public void resetData() {
        page = 1;
        mDataList = new ArrayList<>();
    }

    @Override
    public void requestSearch(String keyword) {
        reqInfoList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The click listener is set again on every resume. Type 1 opens the content detail,
        // keeping category 0 as 0 and passing any other category as 1. Type 2 opens the share
        // detail by share id. Any other type does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyAllContentItemEntity currentItem = mAdapter.getData().get(position);
            switch (currentItem.getType()) {
                case 1://知识文章
                    ContentDetailActivity.start(getActivity(), currentItem.getCategory() == 0 ? 0 : 1, mAdapter.getData().get(position).getContentId());
                    break;
                case 2://分享文章
                    ShareDetailActivity.start(getActivity(), mAdapter.getData().get(position).getShareId());
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_content_fragment;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {

    }

    /**
     * The refresh indicators are stopped before the API name is checked, so every response ends
     * them. Each list element is parsed, has its item type copied from type, and is appended; a
     * page 2 reply with 10 elements turns 10 rows into 20.
     */
    @Override
    public void onNext(BaseResponse data) {
        finishRefreshAndLoadMore(mRefreshLayout);
        Logger.d(data);
        String Json = GsonUtil.objToJson(data.getData());
        switch (data.getApiName()) {
            case "listContentsAndShares":
                BasePageBean basePageBean = JSONParseUtils.parse(Json, BasePageBean.class);
                JsonArray jsonArray = basePageBean.getList();
                if (jsonArray.size() != 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        MyAllContentItemEntity myAllContentItemEntity = JsonUtil.getGson().fromJson(jsonArray.get(i), MyAllContentItemEntity.class);
                        myAllContentItemEntity.setItemType(myAllContentItemEntity.getType());
                        mDataList.add(myAllContentItemEntity);
                    }
                }
                if (mDataList.size() == 0) {
                    mAdapter.setNewData(mDataList);
                } else {
                    mAdapter.setNewData(mDataList);
                }
                break;
            default:
        }
    }

    @Override
    public void onBizError(BaseResponse data) {
        finishRefreshAndLoadMore(mRefreshLayout);
        // Undoes the load-more increment so a retry asks for the same page; page 1 is never
        // decremented.
        if (page > 1) page--;
        Logger.d(data);
        ToastUtils.showShort(data.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        finishRefreshAndLoadMore(mRefreshLayout);
        if (page > 1) page--;
        ToastUtils.showShort(msg);
    }

    private void reqInfoList() {
        HashMap<String, Object> params = new HashMap<>();
        // The keyword is sent only when non-empty, so a blank search sends just page and pageSize.
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("keyword", keyWord);
        }
        params.put("page", page);
        params.put("pageSize", pageSize);
        ApiMethod.listContentsAndShares(this, params, "listContentsAndShares");
    }
}
