/*
 * Shows the current user's article comments in a paged, pull-to-refresh list. initViews resets
 * paging, sends the first request and builds the adapter around commentList. Refresh goes back to
 * page 1 and reloads, while load-more raises the inherited page counter and requests the next
 * page. Responses arrive in onNext, which appends the parsed MyCommentBean items and hands the
 * list to the adapter, or in onBizError and onNetError, which roll the page counter back. Tapping
 * an item opens its content detail by objectId.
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

/**
 * 我的评论 文章评论
 */
public class ArticleCommentFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    /**
     * 文章评论相关
     */
    private List<MyCommentBean> commentList = new ArrayList<>();
    private MyArticleCommentAdapter myArticleCommentAdapter;

    public static ArticleCommentFragment newInstance() {
        return new ArticleCommentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evluation_product;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // resetData runs first so the adapter is created around the same fresh list that onNext
        // later appends to.
        resetData();
        reqComments();
        myArticleCommentAdapter = new MyArticleCommentAdapter(R.layout.item_article_comment, commentList);
        myArticleCommentAdapter.setEmptyView(new CommonEmptyView.Builder(mContext)
                .setImageResource(R.drawable.ic_empty_comment)
                .setTips("啊哦，您还没有进行任何评价呢～")
                .setTopMargin(90)
                .build());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(myArticleCommentAdapter);
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                reqComments();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // resetData replaces the list with a new empty one instead of clearing it, so the
                // adapter keeps showing the old rows until onNext passes the new list to
                // setNewData.
                resetData();
                reqComments();
            }

        });

        myArticleCommentAdapter.setOnItemClickListener( (adapter, view, position) -> {
            // The size check covers taps on rows that have no entry in commentList, for example
            // after a refresh has emptied the list while the adapter still shows the earlier rows.
            if (commentList.size() > position) {
                MyCommentBean myCommentBean = commentList.get(position);
                ContentDetailActivity.start(getActivity(), 0, myCommentBean.getObjectId());
            }
        });
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initTopBar() {

    }

    /**
     * 分页相关数据重置
     */
    private void resetData() {
        page = 1;
        commentList = new ArrayList<>();
    }


    /**
     * 获取文章评论
     */
    private void reqComments() {
        Map<String, Object> requestParam = new HashMap<>();
        int category = 0;
        requestParam.put("category", category);
        int objectType = 0;
        requestParam.put("objectType", objectType);//0文章，1商品
        // page and pageSize are inherited fields, and the uid is read from the stored user info on
        // every request.
        requestParam.put("page", page);
        requestParam.put("pageSize", pageSize);
        requestParam.put("uid", PrefsManager.getUserInfo().getUid());
        // The "listComments" tag comes back as response.getApiName() and selects the branch in
        // onNext.
        ApiMethod.listComments(this, requestParam, "listComments");
    }

    @Override
    public void onNext(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(response);
        String jsonElementData = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "listComments":
                BasePageBean basePageBean = JSONParseUtils.parse(jsonElementData, BasePageBean.class);
                JsonArray jsonArray;
                jsonArray = JsonUtil.getJsonArrayFromMap(basePageBean.getList());
                // Items are appended page after page. Example: two pages of 10 items each leave 20
                // rows in server order.
                for (int i = 0; i < jsonArray.size(); i++) {
                    MyCommentBean myCommentBean = JsonUtil.getGson().fromJson(jsonArray.get(i), MyCommentBean.class);
                    commentList.add(myCommentBean);
                }
                if (!basePageBean.isHasNextPage()) {
                    // SmartRefreshLayout's finishLoadMore(delay, success, noMoreData) ends the
                    // load after 100 ms and marks the footer as having no more data.
                    refreshLayout.finishLoadMore(100, true, true);
                }
                myArticleCommentAdapter.setNewData(commentList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        // Undoes the load-more increment so the next pull retries the same page. Example: a failed
        // request for page 3 leaves page at 2, and the next onLoadMore asks for 3 again. Page 1 is
        // never lowered.
        if (page > 1) page--;
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        finishRefreshAndLoadMore(refreshLayout);
        if (page > 1) page--;
        ToastUtils.showShort(msg);
    }
}
