/*
 * Shows system notifications of message type 4 as a paged list, marks a tapped one as read and
 * opens the screen its skip type points to. The first page is requested when the fragment becomes
 * visible while its list is empty, and refresh and load more send the later requests. Every reply
 * arrives in onNext, onBizError or onNetError, keyed by the api name given with the request. The
 * shared state is the inherited page counter, mDataList, the isLoadingMore flag that tells the
 * error handlers whether to step page back, and currentClickBean, which the read reply uses to
 * redraw the tapped row.
 */
package com.jalleza.fcj.ui.message.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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

/**
 * @desc 系统通知
 */
public class NotificationInfoFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.empty_msg_info)
    LinearLayout mLinearLayout;

    private SystemMsgInfoAdapter mAdapter;
    private List<TransLogisticsBean> mDataList = new ArrayList<>();

    //当前点击的消息
    private TransLogisticsBean currentClickBean;
    /**
     * Set only when load more advances page and cleared when a list reply or a matching error
     * arrives, so a failure while no load more is pending leaves page alone.
     */
    private boolean isLoadingMore;

    public static NotificationInfoFragment newInstance() {
        return new NotificationInfoFragment();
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

        resetData();

        mAdapter = new SystemMsgInfoAdapter(R.layout.item_system_msg_info, mDataList);
        mAdapter.setHideLogo();

        Map<String, Integer> itemDecorationMaps = new HashMap<>();
        itemDecorationMaps.put("top_decoration", 0);
        itemDecorationMaps.put("bottom_decoration", 0);
        itemDecorationMaps.put("left_decoration", 20);
        itemDecorationMaps.put("right_decoration", 20);
        // Gives each item 20 on the left and right and 0 above and below, read by
        // RecyclerViewSpacesItemDecoration from these four keys.
        mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemDecorationMaps));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // No request is sent here; the first page waits for setUserVisibleHint.
        initListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requests only while the list is empty, so coming back to a loaded tab does not request
        // and append the same rows again.
        if ((isVisibleToUser == true) && (mDataList.isEmpty())) {
            reqSystemMsgInfo();
        }
    }

    @Override
    public void recyclerOnDestroy() {

    }

    private void initListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                isLoadingMore = true;

                reqSystemMsgInfo();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetData();
                reqSystemMsgInfo();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentClickBean = mAdapter.getData().get(position);
            // The read request goes out before navigation, so its reply may arrive while the next
            // screen is open; currentClickBean keeps the row that reply must update.
            read(currentClickBean.getMessageId());
            // Skip types 7 to 9 and any other unlisted value only send the read request and open
            // nothing.
            switch (mAdapter.getData().get(position).getSkipType()) {
                case 1:
                    if (mAdapter.getData().get(position).getContent() == null) {
                        return;
                    }

                    int jumpType = 0;
                    // Category maps to the detail type: 1 gives 0, 2 gives 1, 3 gives 2 and any
                    // other value falls back to 0, so category 3 opens type 2.
                    if (mAdapter.getData().get(position).getContent().getCategory() == 1) {
                        jumpType = 0;
                    } else if (mAdapter.getData().get(position).getContent().getCategory() == 2) {
                        jumpType = 1;
                    } else if (mAdapter.getData().get(position).getContent().getCategory() == 3) {
                        jumpType = 2;
                    } else {
                        jumpType = 0;
                    }

                    // skipContent must hold a decimal integer here, or Integer.parseInt throws.
                    ContentDetailActivity.start(getActivity(), jumpType, Integer.parseInt(mAdapter.getData().get(position).getSkipContent()));
                    break;
                case 2:
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
                    intent.putExtra("GOODS_ID", mAdapter.getData().get(position).getSkipContent());
                    intent.putExtra("GOODS_TYPE", 0);
                    com.robot.baselibs.util.ActivityUtils.startActivity(intent);
                    break;
                case 3:
                    ShareDetailActivity.start(getActivity(), mAdapter.getData().get(position).getContent().getShareId());
                    break;
                case 4:
                    MyAssetsActivity.start(getActivity());
                    // Posted as sticky so the assets screen can still receive it although it
                    // starts after the post; the value 1 here against 0 for type 6 is the only
                    // difference between the two cases.
                    EventBus.getDefault().postSticky(new GoAssetsEvevt(1));
                    break;
                case 5:
                    MyBonusActivity.launch((BaseActivity) getActivity());
                    break;
                case 6:
                    MyAssetsActivity.start(getActivity());
                    EventBus.getDefault().postSticky(new GoAssetsEvevt(0));
                    break;
                case 10:
                    WebViewActivity.launch(getActivity(), mAdapter.getData().get(position).getSkipContent());
                    break;
                case 11:
                    MessageDetailActivity.launch(getActivity(), mAdapter.getData().get(position), true);
                    break;
                default:
                    break;
            }
        });

        // Child views skip the read request. The reply button always opens detail type 0 and needs
        // skipContent to parse as an integer.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_share_continue:
                    ShareDetailActivity.start(getActivity(), mAdapter.getData().get(position).getContent().getShareId());
                    break;
                case R.id.tv_reply:
                    ContentDetailActivity.start(getActivity(), 0, Integer.parseInt(mAdapter.getData().get(position).getSkipContent()));
                    break;

            }
        });
    }

    public void resetData() {
        page = 1;
        mDataList = new ArrayList();
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        finishRefreshAndLoadMore(mRefreshLayout);
        Logger.d(baseResponse);

        String result = GsonUtil.objToJson(baseResponse.getData());

        String apiName = baseResponse.getApiName();
        int flag = -1;
        switch (apiName) {
            // Each request passes its api name, which picks the branch below: list reply, read
            // reply or update reply.
            case "systemMsgList":
                flag = 0;
                break;
            case "systemMsgRead":
                flag = 1;
                break;
            case "systemMsgUpdate":
                flag = 2;
                break;
            default:
                break;
        }

        switch (flag) {
            case 0:
                // Cleared first so a later error cannot step back a page that has already arrived.
                isLoadingMore = false;
                // This local page shadows the inherited page counter inside this case.
                BasePageBean page = JSONParseUtils.parse(result, BasePageBean.class);
                JsonArray articles = JsonUtil.getJsonArrayFromMap(page.getList());
                for (int i = 0; i < articles.size(); i++) {
                    TransLogisticsBean notificationBean = JsonUtil.getGson().fromJson(articles.get(i), TransLogisticsBean.class);
                    mDataList.add(notificationBean);
                }

                if (!page.isHasNextPage()) {
                    // Ends loading after 1000 ms as a success and flags that no more data exists.
                    mRefreshLayout.finishLoadMore(1000, true, true);
                }

                mAdapter.setNewData(mDataList);

                if (mDataList.size() > 0) {
                    mLinearLayout.setVisibility(View.GONE);
                    mAdapter.setNewData(mDataList);
                } else {
                    mLinearLayout.setVisibility(View.VISIBLE);
                }

                break;
            case 1:
                // Posts an empty string on the refresh_message_num channel each time a read
                // succeeds, whether or not a row is still found below.
                LiveDataBus.get().with("refresh_message_num", String.class).postValue("");
                if (currentClickBean != null) {
                    currentClickBean.setCheckStatus(1);
                    // indexOf searches the adapter's current list with equals; after a refresh has
                    // replaced that list the bean may be missing, giving -1, and only the stored
                    // bean is changed.
                    int pos = mAdapter.getData().indexOf(currentClickBean);
                    if (pos >= 0) {
                        mAdapter.notifyItemChanged(pos);
                    }
                }
                break;
            case 2:
                // An update reply reloads the current page and appends to mDataList without
                // resetting it first.
                reqSystemMsgInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        finishRefreshAndLoadMore(mRefreshLayout);
        // Only a failed list request during load more moves page back, so a failed read leaves
        // paging untouched; business errors show no toast here.
        if (isLoadingMore && page > 1 && "systemMsgList".equals(baseResponse.getApiName())) {
            isLoadingMore = false;
            page--;
        }
        Logger.d(baseResponse);
    }

    @Override
    public void onNetError(String error) {
        finishRefreshAndLoadMore(mRefreshLayout);
        // No api name is available here, so any network failure while a load more is pending steps
        // page back once.
        if (isLoadingMore && page > 1) {
            isLoadingMore = false;
            page--;
        }
        ToastUtils.showShort(error);
    }

    public void reqSystemMsgInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("messageType", 4);
        maps.put("page", page);
        maps.put("pageSize", pageSize);
        ApiMethod.systemMsgList(this, maps, "systemMsgList");
    }

    private void reqSystemMsgUpdate() {
        ApiMethod.systemMsgUpdate(this, "systemMsgUpdate");
    }

    private void read(int id) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        // The systemMsgRead name routes the reply to the read branch of onNext.
        ApiMethod.read(this, maps, "systemMsgRead");
    }
}
