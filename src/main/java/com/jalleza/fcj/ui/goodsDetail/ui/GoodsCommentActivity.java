/*
 * Lists a product's comments under two tabs: all comments, and comments with pictures, each backed
 * by its own list. Each load sends two listGoodsComments requests with the same page and page
 * size, tagged "listAllComments" and "listPicComments". onNext tells the replies apart by api
 * name, appends the parsed CommentBeans to the matching list and shows that list only if its tab
 * is selected. Refresh resets the page and both lists, load-more advances the shared page, and the
 * error callbacks step it back.
 */
package com.jalleza.fcj.ui.goodsDetail.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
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
import com.jalleza.fcj.application.KpApplication;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.goodsDetail.adapter.AdapterComment;
import com.jalleza.fcj.ui.goodsDetail.bean.CommentBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsCommentActivity extends BaseActivity {

    @BindView(R.id.tv_tag_all)
    TextView tv_tag_all;
    @BindView(R.id.tv_tag_pic)
    TextView tv_tag_pic;
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * resetData swaps in new empty lists instead of clearing these, so the adapter keeps the old
     * list until onNext calls setNewData.
     */
    private List<CommentBean> listAllComment;
    private List<CommentBean> listPicComment;

    private String goodsId;
    /**
     * One page counter serves both tabs, so each load-more asks for the same page of all comments
     * and of picture comments.
     */
    private int page = 1;
    private int pageSize = 10;
    // Cleared by the first error of a load-more's two requests, so page steps back only once.
    private boolean isLoadingMore;
    /**
     * Holds the total count of picture comments from the latest picture reply; it is shown in the
     * tab label.
     */
    private int picNum;


    private AdapterComment mAdapterComment;

    public static final int POS_ALL = 0;
    public static final int POS_PIC = 1;
    /**
     * Holds POS_ALL or POS_PIC; it decides which list the adapter shows and which tag is
     * highlighted.
     */
    private int curPos = 0;

    public static void start(Activity activity, String goodsId) {
        Intent intent = new Intent();
        intent.setClass(activity, GoodsCommentActivity.class);
        intent.putExtra("goodsId", goodsId);

        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_comment;
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initTopBar() {
        ntb.setLeftImageSrc(R.drawable.ic_black_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ntb.setTitleText("商品评价");
        ntb.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra("goodsId");
        }
        // resetData must run before initView, because initRv hands listAllComment to the adapter
        // and the replies append to these lists.
        resetData();
        initView();
        // This runs after initView because it sets a listener on mAdapterComment, which initRv
        // creates.
        initListener();
    }

    private void initView() {
        reqComments();
        initRv();
        bindTvBg();
    }


    private void reqComments() {
        reqAllComment();
        reqPicComment();
    }

    private void initRv() {
        rv_comment.setLayoutManager(new LinearLayoutManager(KpApplication.getApplication()));
        // The adapter starts on listAllComment to match the default POS_ALL tab; the empty view
        // shows while that list has no items.
        mAdapterComment = new AdapterComment(R.layout.item_comment_in_detail, listAllComment);
        View emptyView = new CommonEmptyView.Builder(this).setImageResource(R.drawable.ic_empty_comment).setTips("啊哦，还没有任何评价呢～").setTopMargin(90).build();
        mAdapterComment.setEmptyView(emptyView);
        // The adapter also acts as the divider's paint provider, so it decides how each divider is
        // drawn.
        rv_comment.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paintProvider(mAdapterComment).build());
        rv_comment.setAdapter(mAdapterComment);
    }


    private void reqAllComment() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("type", 1);//1.查看全部  2.查看有图
        params.put("uid", PrefsManager.getUserLoginInfo().getUid());
        // The last argument is the api name returned with the response; onNext switches on it to
        // pick the list to fill.
        ApiMethod.listGoodsComments(this, params, "listAllComments");
    }

    private void reqPicComment() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("type", 2);
        params.put("uid", PrefsManager.getUserLoginInfo().getUid());
        ApiMethod.listGoodsComments(this, params, "listPicComments");
    }

    private void bindTvBg() {
        if (curPos == POS_ALL) {
            tv_tag_all.setTextColor(getResources().getColor(R.color.color_ca3232));
            tv_tag_all.setBackgroundResource(R.drawable.bg_comment_selected);

            tv_tag_pic.setTextColor(Color.rgb(139, 139, 139));
            //通过rgb设置颜色
            tv_tag_pic.setBackgroundResource(R.drawable.bg_comment_unselected);

        } else {
            tv_tag_all.setTextColor(Color.rgb(139, 139, 139));
            //通过rgb设置颜色
            tv_tag_all.setBackgroundResource(R.drawable.bg_comment_unselected);

            tv_tag_pic.setTextColor(getResources().getColor(R.color.color_ca3232));
            tv_tag_pic.setBackgroundResource(R.drawable.bg_comment_selected);

        }
    }


    private void initListener() {

        tv_tag_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard skips rebinding and restyling when the tapped tab is already selected.
                if (curPos != POS_ALL) {
                    mAdapterComment.setNewData(listAllComment);
                    curPos = POS_ALL;
                    bindTvBg();
                }
            }
        });


        tv_tag_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curPos != POS_PIC) {
                    // Switching tabs only changes which loaded list the adapter shows; no request
                    // is sent.
                    mAdapterComment.setNewData(listPicComment);
                    curPos = POS_PIC;
                    bindTvBg();
                }
            }
        });


        mAdapterComment.setOnCommentPicClickListener(new AdapterComment.OnCommentPicClickListener() {
            @Override
            public void onPicClick(int pos, CommentBean commentBean) {

                CommentPicActivity.start(GoodsCommentActivity.this, commentBean, pos);

            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the requests so both fetch the next page;
                // isLoadingMore lets an error undo the step.
                page++;
                isLoadingMore = true;
                reqComments();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with new empty lists, so the replies do not append to
                // stale items.
                resetData();
                reqComments();
            }
        });
    }


    private void resetData() {
        page = 1;
        listAllComment = new ArrayList<>();
        listPicComment = new ArrayList<>();
    }

    @Override
    public void onNext(BaseResponse response) {
        // Ends any refresh or load-more animation first, for both kinds of reply.
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(response);
        // The data is re-serialized to JSON and parsed as a BasePageBean to get the page's list,
        // its total and the next-page flag.
        BasePageBean pageBean = JSONParseUtils.parse(GsonUtil.objToJson(response.getData()), BasePageBean.class);
        JsonArray array = pageBean.getList();
        switch (response.getApiName()) {
            case "listAllComments":
                if (array.size() != 0) {
                    for (int i = 0; i < array.size(); i++) {
                        listAllComment.add(GsonUtils.getGson().fromJson(array.get(i), CommentBean.class));
                    }
                }
                // A reply for the hidden tab still fills its list, so switching to that tab later
                // shows it without a new request.
                if (curPos == POS_ALL) {
                    mAdapterComment.setNewData(listAllComment);
                }

                // Only the all-comments reply sets the no-more-data state; after 1000 ms load-more
                // is finished, marked successful and marked as having no more data.
                if (!pageBean.isHasNextPage()) {
                    refreshLayout.finishLoadMore(1000, true, true);
                }
                break;
            case "listPicComments":
                if (array.size() != 0) {
                    for (int i = 0; i < array.size(); i++) {
                        listPicComment.add(GsonUtils.getGson().fromJson(array.get(i), CommentBean.class));
                    }
                }
                if (curPos == POS_PIC) {
                    mAdapterComment.setNewData(listPicComment);
                }


                // The total counts across all pages; for example, a total of 23 gives the label
                // "有图(23)" whichever page was just loaded.
                picNum = pageBean.getTotal();
                tv_tag_pic.setText("有图(" + picNum + ")");


                break;

            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        finishRefreshAndLoadMore(refreshLayout);
        // Steps the page back so the next load-more retries the failed page, and page > 1 keeps it
        // at or above 1; for example, if page 3 fails, page becomes 2 and the next load-more asks
        // for 3 again.
        if (isLoadingMore && page > 1) {
            isLoadingMore = false;
            page--;
        }
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());

    }

    @Override
    public void onNetError(String error) {
        finishRefreshAndLoadMore(refreshLayout);
        if (isLoadingMore && page > 1) {
            isLoadingMore = false;
            page--;
        }
        // Network errors also hide the loading view, which the business-error path does not do.
        hiddenLoadingView();
        ToastUtils.showShort(error);

    }
}
