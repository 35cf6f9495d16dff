/*
 * Shows the paged list of messages requested with messageType 1: the first page loads when the
 * fragment becomes visible with no rows, and further pages load through the SmartRefreshLayout
 * refresh and load-more callbacks. Each request carries an api tag, and onNext switches on that
 * tag: list pages are appended to mDataList and handed to the adapter, and a read confirmation
 * marks the row saved in currentClickBean. Tapping a row sends the read request and opens a screen
 * chosen by the row's skip type. The callbacks share the inherited page counter, and the error
 * handlers roll it back when a load-more request fails.
 */
package com.jalleza.fcj.ui.message.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.lannetra.personal.ui.GoodsDetailActivity;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.event.GoAssetsEvevt;
import com.jalleza.fcj.ui.message.MessageDetailActivity;
import com.jalleza.fcj.ui.message.adapter.SystemMsgInfoAdapter;
import com.jalleza.fcj.ui.message.bean.TransLogisticsBean;
import com.jalleza.fcj.ui.myInfo.bonus.MyBonusActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyAssetsActivity;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.ui.study.ui.ShareDetailActivity;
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

import org.greenrobot.eventbus.EventBus;

public class SystemMessageFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    /**
     * Rows gathered across loaded pages; each list response appends to whatever list this field
     * holds at that moment. Because resetData assigns a new list, a refresh starts appending from
     * empty while the adapter still holds the old rows.
     */
    private List<TransLogisticsBean> mDataList = new ArrayList<>();
    private SystemMsgInfoAdapter mAdapter;
    /**
     * Message waiting for its read confirmation. Only the latest click is kept, so a second tap
     * before the response arrives moves the mark to the new row.
     */
    private TransLogisticsBean currentClickBean;
    /**
     * True from a load-more gesture until its list response or an error arrives; the error
     * handlers use it to tell a failed load-more from a failed refresh before undoing page++.
     */
    private boolean isLoadingMore;


    public static SystemMessageFragment newInstance() {
        return new SystemMessageFragment();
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

        // Sets page to 1 before the adapter is built, so the adapter is bound to the same empty
        // list that the first response appends to.
        resetData();

        mAdapter = new SystemMsgInfoAdapter(R.layout.item_system_msg_info, mDataList);

        // Side insets of 20 with no top or bottom space, passed by key to
        // RecyclerViewSpacesItemDecoration.
        final int left_decoration = 20;
        final int right_decoration = 20;
        final int top_decoration = 0;
        final int bottom_decoration = 0;
        Map<String, Integer> decorationMap = new HashMap<>();
        decorationMap.put("top_decoration", top_decoration);
        decorationMap.put("bottom_decoration", bottom_decoration);
        decorationMap.put("left_decoration", left_decoration);
        decorationMap.put("right_decoration", right_decoration);
        mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationMap));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // Listeners are attached last because initListener dereferences mAdapter, which must
        // already exist.
        initListener();
    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Lazy first load: it runs only when the page is shown while holding no rows. If the
        // server returned an empty first page, every later return to this page asks again.
        if (isVisibleToUser && mDataList.isEmpty()) {
            reqSystemMsgInfo();
        }
    }

    private void reqSystemMsgUpdate() {
        ApiMethod.systemMsgUpdate(this, "systemMsgUpdate");
    }

    private void initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request so reqSystemMsgInfo sends the next page number, for
                // example 2 becomes 3; onBizError or onNetError steps it back on failure.
                page++;
                isLoadingMore = true;
                reqSystemMsgInfo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sets page back to 1 and starts a new list, so the response fills from empty
                // instead of appending to the old rows.
                resetData();
                reqSystemMsgInfo();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Reads the rows the adapter is showing, which differ from mDataList during a refresh.
            List<TransLogisticsBean> rows = mAdapter.getData();
            // Saved before the request so that the systemMsgRead branch of onNext knows which row
            // to mark once the server confirms.
            currentClickBean = rows.get(position);
            // The read request goes out before navigation; its response arrives while the opened
            // screen is in front and updates this row in place.
            read(rows.get(position).getMessageId());

            // Skip types without a case here, such as 7 or 8, open nothing, but the read request
            // above has already been sent.
            switch (rows.get(position).getSkipType()){
                case 1://1-文章
                 // Maps content category 1, 2 and 3 to type 0, 1 and 2, and any other category to
                 // 0. skipContent must hold a decimal integer, because Integer.parseInt throws
                 // NumberFormatException otherwise.
                 int type= rows.get(position).getContent().getCategory()==1?0:(rows.get(position).getContent().getCategory()==2?1:(rows.get(position).getContent().getCategory()==3?2:0));
                    ContentDetailActivity.start(getActivity(), type,
                            Integer.parseInt(rows.get(position).getSkipContent()));
                    break;
                case 2://2-商品
                    // The goods screen is started from whichever activity is on top, with
                    // skipContent as the goods id and the goods type fixed at 0.
                    Intent intent=new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
                    intent.putExtra("GOODS_ID",rows.get(position).getSkipContent());
                    intent.putExtra("GOODS_TYPE",0);
                    com.robot.baselibs.util.ActivityUtils.startActivity(intent);
                    break;
                case 3://3-分享
                    ShareDetailActivity.start(getActivity(), rows.get(position).getContent().getShareId());
                    break;
                case 4://4-资产收益详情
                    MyAssetsActivity.start(getActivity());
                    // Posted sticky after the start call, so MyAssetsActivity still receives the
                    // value 1 when it registers with EventBus later; case 6 posts 0 the same way.
                    EventBus.getDefault().postSticky(new GoAssetsEvevt(1));
                    break;
                case 5:
                    // Requires the host activity to be a BaseActivity; any other host makes this
                    // cast throw ClassCastException.
                    MyBonusActivity.launch(((BaseActivity) getActivity()));
                    break;
                case 6://6-资产分配详情
                    MyAssetsActivity.start(getActivity());
                    EventBus.getDefault().postSticky(new GoAssetsEvevt(0));
                    break;
                case 10://系统弹窗信息
                    WebViewActivity.launch(getActivity(),rows.get(position).getSkipContent());
                    break;
                case 11://信息
                    MessageDetailActivity.launch(getActivity(),rows.get(position),false);
                    break;

            }
        });

        // Child views inside a row open screens without sending a read request, so they leave the
        // row's check status unchanged.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_share_continue://查看原文
                    ShareDetailActivity.start(getActivity(), mAdapter.getData().get(position).getContent().getShareId());
                    break;
                case R.id.tv_reply://去审核
                    ContentDetailActivity.start(getActivity(), 0,
                            Integer.parseInt(mAdapter.getData().get(position).getSkipContent()));
                    break;
            }
        });
    }

    /**
     * Touches neither the adapter nor the network; onRefresh follows it with reqSystemMsgInfo, and
     * the adapter switches lists only on the next setNewData.
     */
    public void resetData() {
        page = 1;
        mDataList = new ArrayList<>();
    }

    @Override
    public void onNext(BaseResponse response) {
        // Runs for every api tag, so a read confirmation also ends any refresh or load-more
        // animation in progress.
        finishRefreshAndLoadMore(mRefreshLayout);
        Logger.d(response);

        String dataJson = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "systemMsgList":
                isLoadingMore = false;
                BasePageBean pageBean = JSONParseUtils.parse(dataJson, BasePageBean.class);
                // Page rows arrive as generic maps; they are turned into a JsonArray and each
                // element is converted to a TransLogisticsBean with the shared Gson.
                JsonArray jsonArray = JsonUtil.getJsonArrayFromMap(pageBean.getList());
                for (int i = 0; i < jsonArray.size(); i++) {
                    TransLogisticsBean bean = JsonUtil.getGson().fromJson(jsonArray.get(i), TransLogisticsBean.class);
                    mDataList.add(bean);
                }
                if (!pageBean.isHasNextPage()) {
                    // On the last page, finishLoadMore with a 1000 ms delay, success and
                    // noMoreData set stops SmartRefreshLayout from offering further load-more.
                    mRefreshLayout.finishLoadMore(1000, true, true);
                }
                // Rebinding also covers a refresh, where mDataList is a new list the adapter has
                // not seen yet.
                mAdapter.setNewData(mDataList);
                break;
            case "systemMsgUpdate":
                //更新成功，刷新数据
                reqSystemMsgInfo();
                break;
            case "systemMsgRead":
                // Posts an empty string on the refresh_message_num key; it only signals observers
                // of that key, and the value itself carries nothing.
                LiveDataBus.get().with("refresh_message_num", String.class).postValue("");
                // Uses the message saved at click time, because the response does not identify
                // the row.
                if (currentClickBean != null) {
                    currentClickBean.setCheckStatus(1);
                    // Looked up by indexOf because the rows may have changed since the click; pos
                    // is -1 when no row in the adapter matches, and then only the bean itself is
                    // updated.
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
        // Only a failed list request from load-more undoes the page step. For example, load-more
        // moves page 3 to 4, the error returns it to 3, and the next pull asks for 4 again; the
        // page > 1 test keeps page at least 1.
        if (isLoadingMore && page > 1 && "systemMsgList".equals(response.getApiName())) {
            isLoadingMore = false;
            page--;
        }
        Logger.d(response);
    }

    @Override
    public void onNetError(String msg) {
        finishRefreshAndLoadMore(mRefreshLayout);
        // Unlike onBizError, this handler has no api tag check, so any network failure while a
        // load-more is pending also rolls page back.
        if (isLoadingMore && page > 1) {
            isLoadingMore = false;
            page--;
        }
        ToastUtils.showShort(msg);
    }

    /**
     * 系统消息列表
     */
    public void reqSystemMsgInfo() {
        Map<String, Object> params = new HashMap<>();
        // Same endpoint that TransactionLogisticsFragment calls with messageType 2; here 1 selects
        // this list, and the systemMsgList tag routes the reply to the list branch of onNext.
        params.put("messageType", 1);
        params.put("page", page);
        params.put("pageSize", pageSize);
        ApiMethod.systemMsgList(this, params, "systemMsgList");
    }
    /**
     * Takes the message id of the tapped row; the confirmation comes back under the systemMsgRead
     * tag.
     */
    private void read(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ApiMethod.read(this, map, "systemMsgRead");
    }
}
