/*
 * Shows the content items of category 2 as a paged list with pull-to-refresh and load more.
 * initViews resets paging, binds the adapter and sends the first request, and the refresh listener
 * sends the later ones. Every reply comes back through onNext, onBizError or onNetError, which
 * first stop the refresh or load animation. The inherited page counter and mDataList are the
 * shared state: refresh resets both, load more advances page, and onNext appends each parsed item
 * to mDataList before handing it to the adapter. A tap opens the content detail for that item's
 * content id.
 */
package com.jalleza.fcj.ui.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.message.adapter.MsgInfoAdapter;
import com.jalleza.fcj.ui.message.bean.MsgInfoBean;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 资讯推送
 */
public class MessageInfoFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.empty_msg_info)
    LinearLayout mLinearLayout;

    private MsgInfoAdapter mAdapter;
    /**
     * resetData replaces this list instead of clearing it, so the adapter keeps the old list until
     * onNext passes the new one in through setNewData.
     */
    private List<MsgInfoBean> mDataList = new ArrayList<>();

    public static MessageInfoFragment newInstance() {
        return new MessageInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_info;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Runs before the adapter is built so the adapter starts on the same empty list that the
        // first reply appends to, with page at 1.
        resetData();

        mAdapter = new MsgInfoAdapter(R.layout.item_message_info, mDataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        initListener();
        // The first page is requested as soon as the views exist, not when the fragment becomes
        // visible.
        reqMessageInfo();
    }

    @Override
    public void recyclerOnDestroy() {

    }

    private void initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up here and a failed request steps it back. onRefresh sets
                // it back to 1 through resetData().
                page += 1;
                reqMessageInfo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // resetData must run before the request so the reply appends to a fresh list;
                // otherwise page 1 would be added after the rows already shown.
                resetData();
                reqMessageInfo();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Type 2 is always passed, whatever the item holds. position indexes the list the
            // adapter currently shows.
            ContentDetailActivity.start(getActivity(), 2, mAdapter.getData().get(position).getContentId());
        });
    }

    public void resetData() {
        // page and pageSize are not declared in this class, so they are inherited fields.
        page = 1;
        mDataList = new ArrayList();
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        finishRefreshAndLoadMore(mRefreshLayout);
        Logger.d(baseResponse);

        // The data is turned back into JSON text so it can be parsed again as a BasePageBean
        // below, whatever type the response layer left it as.
        String result = GsonUtil.objToJson(baseResponse.getData());

        String apiName = baseResponse.getApiName();
        int flag = -1;
        // Only the listContentsByType reply is handled; any other api name leaves flag at -1, and
        // the reply is dropped once the animation has stopped.
        switch (apiName) {
            case "listContentsByType":
                flag = 0;
                break;
            default:
                break;
        }

        switch (flag) {
            case 0:
                // This local page shadows the inherited page counter inside this case, so here it
                // means the parsed reply, not the page number.
                BasePageBean page = JSONParseUtils.parse(result, BasePageBean.class);
                JsonArray articles = JsonUtil.getJsonArrayFromMap(page.getList());
                // Items are appended, so a 10-item page 1 followed by a 10-item page 2 leaves 20
                // rows; after a refresh the list is new and counts from zero.
                for (int i = 0; i < articles.size(); i++) {
                    MsgInfoBean msgInfoBean = JsonUtil.getGson().fromJson(articles.get(i), MsgInfoBean.class);
                    mDataList.add(msgInfoBean);
                }

                if (!page.isHasNextPage()) {
                    // Ends loading after 100 ms as a success and flags that no more data exists,
                    // so the footer stops offering load more.
                    mRefreshLayout.finishLoadMore(100, true, true);
                }

                // An empty result shows the empty_msg_info view.
                mAdapter.setNewData(mDataList);
                if (mDataList.size() > 0) {
                    mLinearLayout.setVisibility(View.GONE);
                } else {
                    mLinearLayout.setVisibility(View.VISIBLE);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        finishRefreshAndLoadMore(mRefreshLayout);
        // page never drops below 1. After a failed load more from page 3 it returns to 2 and the
        // next pull asks for 3 again, while a failed refresh stays at 1.
        if (page > 1) page--;
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }

    @Override
    public void onNetError(String error) {
        finishRefreshAndLoadMore(mRefreshLayout);
        if (page > 1) page--;
        ToastUtils.showShort(error);
    }

    private void reqMessageInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("category", 2);
        maps.put("page", page);
        maps.put("pageSize", pageSize);
        // loginId is sent only when the stored login has a non-empty uid, so a user without one
        // still gets the list without it.
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
            maps.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        }
        ApiMethod.listContentsByType(this, maps, "listContentsByType");
    }
}
