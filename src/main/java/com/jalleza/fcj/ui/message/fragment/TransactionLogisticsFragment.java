/*
 * Shows the paged list of messages requested with messageType 2, each row tied to an order, and
 * opens order, after-sale or tracking web pages built from BuildConfig.WEB_BASE_URL. The first
 * page loads when the fragment becomes visible with no rows, and the SmartRefreshLayout callbacks
 * reset or advance the page counter and request again. Every response lands in onNext, which
 * appends list rows, toggles the empty view and marks the tapped row read once the server
 * confirms. After a failed load-more, the error handlers step the page back so the next pull
 * retries the same page.
 */
package com.jalleza.fcj.ui.message.fragment;

import android.os.Bundle;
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
import com.robot.baselibs.configs.BuildConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.message.adapter.TransLogisticsAdapter;
import com.jalleza.fcj.ui.message.bean.TransLogisticsBean;
import com.jalleza.fcj.ui.web.WebViewActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.decoration.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息管理-系统消息-交易物流
 */
public class TransactionLogisticsFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    /**
     * Empty-state view, shown or hidden after each list response.
     */
    @BindView(R.id.empty_msg_info)
    LinearLayout mLinearLayout;

    /**
     * Rows gathered over loaded pages; list responses append here, and a refresh swaps in a new
     * empty list.
     */
    private List<TransLogisticsBean> mDataList = new ArrayList<>();
    private TransLogisticsAdapter mAdapter;
    /**
     * Message waiting for its read confirmation. Only the latest click is kept, so the read response
     * marks the most recently tapped message.
     */
    private TransLogisticsBean currentClickBean;
    /**
     * Set by onLoadMore and cleared by the list response or an error handler; it tells those
     * handlers whether the page counter was advanced.
     */
    private boolean isLoadingMore;


    public static TransactionLogisticsFragment newInstance() {
        return new TransactionLogisticsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trans_logistics;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Sets page to 1 and replaces the list before the adapter is built around it.
        resetData();
        mAdapter = new TransLogisticsAdapter(R.layout.item_trans_logistics, mDataList);

        // Equal insets of 15 on all four sides, looked up by key in
        // RecyclerViewSpacesItemDecoration.
        final int left_decoration = 15;
        final int right_decoration = 15;
        final int top_decoration = 15;
        final int bottom_decoration = 15;
        Map<String, Integer> decorationMap = new HashMap<>();
        decorationMap.put("top_decoration", top_decoration);
        decorationMap.put("bottom_decoration", bottom_decoration);
        decorationMap.put("left_decoration", left_decoration);
        decorationMap.put("right_decoration", right_decoration);
        mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationMap));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        initListener();
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requests only when the page is shown empty; an empty server result leaves it empty, so
        // each return to the page repeats the request.
        if (isVisibleToUser && mDataList.isEmpty()) {
            reqTransLogisticsInfo();
        }
    }

    private void reqSystemMsgUpdate() {
        ApiMethod.systemMsgUpdate(this, "systemMsgUpdate");
    }

    private void initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1, a load-more asks for page 2; if that fails, an error
                // handler returns page to 1.
                page++;
                isLoadingMore = true;
                reqTransLogisticsInfo();


            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Replaces mDataList with a fresh list. The adapter keeps the old one until the
                // response calls setNewData.
                resetData();
                reqTransLogisticsInfo();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Kept so the systemMsgRead response, which names no row, can be applied to this bean.
            currentClickBean = mAdapter.getData().get(position);
            // The read request is sent for every skip type, including the ones that open nothing.
            read(currentClickBean.getMessageId());
            switch (mAdapter.getData().get(position).getSkipType()) {
                case 7://7-订单详情
                    // orderId is appended to the URL as it is; for example, order 42 gives
                    // WEB_BASE_URL followed by lineItem?id=42&jump=true.
                    WebViewActivity.launch(getActivity(), BuildConfig.WEB_BASE_URL +
                            "lineItem?id=" + mAdapter.getData().get(position).getContent().getOrderId() + "&jump=true");
                    break;
                case 8://8-售后详情
                    // Carries three ids from the row content, in this query order: the after-sale
                    // id, the order-goods id and the order id.
                    WebViewActivity.launch(getActivity(), BuildConfig.WEB_BASE_URL + "refundType?id="
                            + mAdapter.getData().get(position).getContent().getOrderAfterSaleId() + "&orderGoodsId="
                            + mAdapter.getData().get(position).getContent().getOrderGoodsId() + "&orderId="
                            + mAdapter.getData().get(position).getContent().getOrderId() + "&jump=true");
                    break;
                default:
                    break;
            }
        });

        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.rl_trans_show://查看物流
                    // Tapping tracking opens the page keyed by orderId and sends no read request,
                    // so the row's check status stays as it is.
                    WebViewActivity.launch(getActivity(), BuildConfig.WEB_BASE_URL + "orderTracking?code="
                            + mAdapter.getData().get(position).getContent().getOrderId() + "&jump=true");
                    break;
            }
        }));
    }

    /**
     * Neither rebinds the adapter nor sends a request; the list that the next systemMsgList
     * response passes to setNewData becomes the adapter's data.
     */
    public void resetData() {
        page = 1;
        mDataList = new ArrayList<>();
    }

    @Override
    public void onNext(BaseResponse response) {
        // Runs for every api tag, so a read confirmation also closes any refresh or load-more
        // animation in progress.
        finishRefreshAndLoadMore(mRefreshLayout);
        Logger.d(response);

        String dataJson = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "systemMsgList":
                isLoadingMore = false;
                BasePageBean pageBean = JSONParseUtils.parse(dataJson, BasePageBean.class);
                // Rows come as generic maps inside the page bean; they are turned into a JsonArray
                // and each element becomes a TransLogisticsBean.
                JsonArray jsonArray = JsonUtil.getJsonArrayFromMap(pageBean.getList());
                for (int i = 0; i < jsonArray.size(); i++) {
                    TransLogisticsBean bean = JsonUtil.getGson().fromJson(jsonArray.get(i), TransLogisticsBean.class);
                    mDataList.add(bean);
                }
                if (!pageBean.isHasNextPage()) {
                    // finishLoadMore with a 100 ms delay and noMoreData true stops further
                    // load-more after the last page.
                    mRefreshLayout.finishLoadMore(100, true, true);
                }
                // The empty view shows only when no rows have built up across the loaded pages. The
                // adapter is rebound either way, so it never keeps rows from a replaced list.
                if (mDataList.size() > 0) {
                    mLinearLayout.setVisibility(View.GONE);
                    mAdapter.setNewData(mDataList);
                } else {
                    mLinearLayout.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(mDataList);
                }

                break;
            case "systemMsgUpdate":
                //更新成功，刷新数据
                reqTransLogisticsInfo();
                break;
            case "systemMsgRead":
                // An empty string on refresh_message_num only signals observers of that key; the
                // posted value carries nothing.
                LiveDataBus.get().with("refresh_message_num", String.class).postValue("");
                // Uses the message saved at click time, because the response does not identify
                // the row.
                if (currentClickBean != null) {
                    currentClickBean.setCheckStatus(1);
                    // pos is -1 when the bean is no longer in the adapter's list, for example
                    // after a refresh replaced the rows; then only the bean itself is updated.
                    int pos = mAdapter.getData().indexOf(currentClickBean);
                    if (pos >= 0) {
                        mAdapter.notifyItemChanged(pos);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        finishRefreshAndLoadMore(mRefreshLayout);
        // The api tag check keeps a failed read request from undoing a load-more step.
        if (isLoadingMore && page > 1 && "systemMsgList".equals(response.getApiName())) {
            isLoadingMore = false;
            page--;
        }
        Logger.d(response);
        // Business errors are shown as a toast here. Network errors show no toast.
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        finishRefreshAndLoadMore(mRefreshLayout);
        // This handler has no api tag check, so any network failure during a pending load-more
        // rolls page back by one.
        if (isLoadingMore && page > 1) {
            isLoadingMore = false;
            page--;
        }
    }

    /**
     * 交易物流列表
     */
    public void reqTransLogisticsInfo() {
        Map<String, Object> params = new HashMap<>();
        // messageType 2 selects this list on the endpoint that SystemMessageFragment calls with 1;
        // both use the systemMsgList tag.
        params.put("messageType", 2);
        params.put("page", page);
        params.put("pageSize", pageSize);
        ApiMethod.systemMsgList(this, params, "systemMsgList");
    }

    /**
     * Sends the tapped row's message id; the confirmation returns under the systemMsgRead tag.
     */
    private void read(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ApiMethod.read(this, map, "systemMsgRead");
    }
}
