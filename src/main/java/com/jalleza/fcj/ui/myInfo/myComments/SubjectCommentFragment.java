/*
 * Shows the signed-in user's own comments as a paged list with pull-to-refresh and load-more.
 * initViews resets paging, sends the first request, builds the adapter over commentList and then
 * wires the listeners. Each request goes out through ApiMethod.listComments tagged "listComments",
 * and the reply comes back to onNext, which appends the parsed items to commentList and hands the
 * list to the adapter. Refresh rebuilds the list from page 1 and load-more advances the page,
 * while both error callbacks step the page back so a failed load-more can be retried.
 */
package com.jalleza.fcj.ui.myInfo.myComments;

import android.os.Bundle;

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
import com.jalleza.fcj.ui.myInfo.myComments.adapter.MyArticleCommentAdapter;
import com.jalleza.fcj.ui.myInfo.myComments.bean.MyCommentBean;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubjectCommentFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    /**
     * Backing list for the adapter; resetData swaps in a new list instead of clearing this one, so
     * the adapter only sees the new list once onNext calls setNewData.
     */
    private List<MyCommentBean> commentList = new ArrayList<>();
    private MyArticleCommentAdapter myArticleCommentAdapter;

    public static SubjectCommentFragment newInstance() {
        return new SubjectCommentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject_comment;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paging starts at page 1 with an empty list before the first request goes out.
        resetData();
        reqComments();

        myArticleCommentAdapter = new MyArticleCommentAdapter(R.layout.item_article_comment, commentList);
        // Shown by the adapter whenever commentList is empty, for example when the user has no
        // comments yet.
        myArticleCommentAdapter.setEmptyView(new CommonEmptyView
                .Builder(mContext)
                .setImageResource(R.drawable.ic_empty_comment)
                .setTips("啊哦，您还没有进行任何评价呢～")
                .setTopMargin(90)
                .build());

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_content.setLayoutManager(mLayoutManager);
        rv_content.setAdapter(myArticleCommentAdapter);

        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Moves to the next page; onBizError and onNetError undo this if the request
                // fails, so page 3 failing drops back to 2.
                page++;
                reqComments();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 with an empty list, so the reply replaces the old items instead
                // of being appended to them.
                resetData();
                reqComments();
            }
        });

        myArticleCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores a tap on a position the current list does not hold.
            if (commentList.size() > position) {
                MyCommentBean myCommentBean = commentList.get(position);
                // Opens the commented content by the comment's object id, passing 1 as the first
                // argument as given.
                ContentDetailActivity.start(getActivity(),1, myCommentBean.getObjectId());
            }
        });
    }

    private void resetData() {
        page = 1;
        commentList = new ArrayList<>();
    }

    /**
     * Queries one page of the current user's comments with fixed category 1 and objectType 0, the
     * inherited page and pageSize, and the uid from PrefsManager; onNext matches the reply on the
     * name "listComments".
     */
    private void reqComments() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("category", 1);
        requestMap.put("objectType", 0);
        requestMap.put("page", page);
        requestMap.put("pageSize", pageSize);
        requestMap.put("uid", PrefsManager.getUserInfo().getUid());
        ApiMethod.listComments(this, requestMap, "listComments");
    }

    @Override
    public void onNext(BaseResponse response) {
        // Stops the refresh or load-more indicator before the reply is parsed.
        finishRefreshAndLoadMore(refreshLayout);

        Logger.d(response);

        // The data payload is turned back into JSON so it can be parsed as a page bean; its list
        // then becomes a JsonArray and each element a MyCommentBean.
        String jsonData = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "listComments":
                BasePageBean basePageBean = JSONParseUtils.parse(jsonData, BasePageBean.class);
                JsonArray jsonArray = JsonUtil.getJsonArrayFromMap(basePageBean.getList());

                for (int i = 0; i < jsonArray.size(); i++) {
                    MyCommentBean commentBean = JsonUtil.getGson().fromJson(jsonArray.get(i), MyCommentBean.class);
                    // Items are appended, so consecutive pages build up one list; after resetData
                    // the list starts empty again.
                    commentList.add(commentBean);
                }

                // On the last page, load-more is finished after 100 ms with the no-more-data flag
                // set, which stops further onLoadMore calls.
                if (!basePageBean.isHasNextPage()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }

                // Rebinds the adapter to commentList, which is needed after resetData has swapped
                // in a new list object.
                myArticleCommentAdapter.setNewData(commentList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        // Undoes the page++ of a failed load-more; page 1 is never lowered.
        if (page > 1) page--;

        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        // Same rollback as in onBizError, after which the base class handles the message.
        if (page > 1) page--;
        super.onNetError(msg);
    }
}
