/*
 * Shows the current user's goods comments in a paged list with pull-to-refresh and load-more.
 * initViews resets paging, sends the first request, then builds GoodsCommentsAdapter on
 * commentList and registers the refresh and item-click listeners. Each successful response is
 * parsed in onNext into CommentBean items that are appended to commentList and handed to the
 * adapter. Failures go to onBizError or onNetError, which show a toast and roll the inherited page
 * counter back. Tapping a row opens the goods detail for that comment's objectId.
 */
package com.jalleza.fcj.ui.myInfo.myComments;

import android.os.Bundle;
import android.view.View;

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
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.goodsDetail.bean.CommentBean;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.myInfo.myComments.adapter.GoodsCommentsAdapter;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的评论 商品评论
 */
public class GoodsCommentFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    /**
     * 商品评论单独逻辑
     */
    private List<CommentBean> commentList = new ArrayList<>();
    private GoodsCommentsAdapter goodsCommentsAdapter;


    public static GoodsCommentFragment newInstance() {
        return new GoodsCommentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thematic_content;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paging is reset before the adapter is built, so the adapter starts with the same list
        // that onNext appends to.
        resetData();
        reqComments();
        goodsCommentsAdapter = new GoodsCommentsAdapter(R.layout.rv_layout_goods_comments_item, commentList);
        goodsCommentsAdapter.setEmptyView(new CommonEmptyView.Builder(mContext)
                .setImageResource(R.drawable.ic_empty_comment)
                .setTips("啊哦，您还没有进行任何评价呢～")
                .setTopMargin(90)
                .build());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_content.setLayoutManager(manager);
        rv_content.setAdapter(goodsCommentsAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                reqComments();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A new empty list replaces the old one rather than clearing it; the adapter keeps
                // the previous rows until the next successful response calls setNewData.
                resetData();
                reqComments();
            }

        });

        goodsCommentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards taps whose position has no entry in commentList, for instance while a
                // refresh has emptied the list but older rows are still displayed.
                if (commentList.size() > position) {
                    CommentBean commentBean = commentList.get(position);
                    GoodsDetailActivity.start(getActivity(), commentBean.getObjectId());
                }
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
     * 获取商品评论
     */
    private void reqComments() {
        Map<String, Object> requestParam = new HashMap<>();
        int category = 0;
        requestParam.put("category", category);
        int objectType = 1;
        requestParam.put("objectType", objectType);//0文章，1商品
        requestParam.put("page", page);
        requestParam.put("pageSize", pageSize);
        // Same request as the article list apart from objectType; the shared "listComments" tag
        // routes the response to the matching case in onNext.
        requestParam.put("uid", PrefsManager.getUserInfo().getUid());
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
                // Each element of the page's list is converted to a CommentBean and appended, so
                // successive pages accumulate in the order received.
                for (int i = 0; i < jsonArray.size(); i++) {
                    CommentBean commentBean = JsonUtil.getGson().fromJson(jsonArray.get(i), CommentBean.class);
                    commentList.add(commentBean);
                }
                if (!basePageBean.isHasNextPage()) {
                    // The arguments are delay, success and noMoreData: the load ends after 100 ms
                    // and the footer is marked as having no more data.
                    refreshLayout.finishLoadMore(100, true, true);
                }
                goodsCommentsAdapter.setNewData(commentList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        // Reverses the load-more increment so the failed page is requested again next time.
        // Example: page 4 fails, page drops to 3, and the next load-more asks for 4. Page 1 stays
        // at 1.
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
