/*
 * Shows one category of shares as a paged list. It requests a page through ApiMethod.listShares
 * and parses the reply into ShareInfoBean items: page 1 replaces the adapter's data and later
 * pages are appended. Replies arrive in onNext, which switches on the API name each request was
 * tagged with, so the tag strings in reqShareInfo and togglePraise must match its cases. refresh
 * and startSearch reset to page 1 before requesting, while loadMore advances the page and marks
 * the load so an error can undo it. A like tap sends likesupdate and keeps the tapped item, so the
 * reply can flip that item's state.
 */
package com.jalleza.fcj.ui.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.orhanobut.logger.Logger;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.goodsDetail.bean.ShareInfoBean;
import com.jalleza.fcj.ui.study.adapter.AdapterShare;
import com.jalleza.fcj.ui.study.ui.ShareDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareContentFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    @BindView(R.id.ll_footer)
    View footer;

    private AdapterShare adapterShare;
    /**
     * List the adapter was built around; after each list reply it is re-pointed at the adapter's
     * own data.
     */
    private List<ShareInfoBean> shareInfoList;
    /**
     * Server category sent with every list request, read from the arguments and -1 when absent;
     * ShareFragment passes 0 and 1.
     */
    private int category;
    /**
     * Set only by startSearch; when non-empty it is sent as "keyword".
     */
    private String keyWord;
    private int curPos;
    /**
     * Item whose like was last tapped; the likesupdate reply updates this object and then finds
     * its current row.
     */
    private ShareInfoBean likedShare;
    /**
     * True while a loadMore request is in flight, so the error callbacks know whether to undo the
     * page increment.
     */
    private boolean isLoadingMore;

    /**
     * The category travels in the arguments bundle so it survives re-creation; initViews reads it
     * back.
     */
    public static ShareContentFragment newInstance(int category) {
        ShareContentFragment fragment = new ShareContentFragment();
        Bundle args = new Bundle();
        args.putInt("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_content;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        resetData();
        category = getArguments().getInt("category", -1);
        reqShareInfo();
        initRv();
        initListener();
    }

    public void refresh() {
        resetData();
        reqShareInfo();
    }

    public void loadMore() {
        // page is advanced before the request so reqShareInfo asks for the next page; onBizError
        // and onNetError step it back if that request fails.
        page++;
        isLoadingMore = true;
        reqShareInfo();
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {

    }

    private void initRv() {
        //创建网格布局管理器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //创建瀑布流局部刷新时item不闪烁的特殊方式
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // Rows are laid out in a single vertical list.
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter takes the list made by resetData; later data reaches it only through
        // setNewData and addData in onNext.
        adapterShare = new AdapterShare(R.layout.item_share, shareInfoList);
        // keyWord is set only by startSearch, so on first setup this is normally skipped and
        // startSearch installs the empty view instead.
        if (!TextUtils.isEmpty(keyWord)) {
            CommonEmptyView emptyView = new CommonEmptyView.Builder(mContext)
                    .setTips("抱歉，没有找到相关内容额～")
                    .setTopMargin(190)
                    .build();
            adapterShare.setEmptyView(emptyView);
        }
        rv_content.setAdapter(adapterShare);
    }

    private void initListener() {
        adapterShare.setOnItemClickListener((adapter, view, position) -> {
            // The size check skips a position the backing list does not hold, so get cannot throw.
            if (shareInfoList.size() > position) {
                ShareDetailActivity.start(getActivity(), shareInfoList.get(position).getShareId());
            }
        });

        adapterShare.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.iv_like:
                    // Remembered so the "likesupdate" response can find the tapped item.
                    curPos = position;
                    ShareInfoBean shareInfo = adapterShare.getData().get(position);
                    likedShare = shareInfo;
                    // Sends the opposite of the current status (0 becomes 1, anything else 0); the
                    // 2 is passed through unchanged as likeType.
                    int likeStatus = shareInfo.getLikeStatus() == 0 ? 1 : 0;
                    togglePraise(likeStatus, shareInfo.getShareId(),2);
                    break;
            }
        });
    }


    /**
     * Stores the keyword, installs the no-results view when it is non-empty, then reloads from
     * page 1 so results replace the old list. With a non-empty keyword adapterShare must already
     * exist, so this must come after initViews.
     */
    public void startSearch(String keyWord) {
        this.keyWord = keyWord;
        if (!TextUtils.isEmpty(keyWord)) {
            CommonEmptyView emptyView = new CommonEmptyView.Builder(mContext)
                    .setTips("抱歉，没有找到相关内容额～")
                    .setTopMargin(190)
                    .build();
            adapterShare.setEmptyView(emptyView);
        }
        resetData();
        reqShareInfo();
    }

    /**
     * Sets page to 1 and gives shareInfoList a new empty list. The adapter keeps its old data
     * until the page-1 reply calls setNewData.
     */
    public void resetData(){
        page = 1;
        shareInfoList = new ArrayList<>();
    }

    /**
     * 分享列表
     */
    private void reqShareInfo() {
        // page and pageSize are the base class's paging fields; the "listShares" tag is what
        // onNext switches on.
        HashMap<String, Object> map = new HashMap<>();
        map.put("category", category);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        if (!TextUtils.isEmpty(keyWord)) {
            map.put("keyword", keyWord);
        }
        ApiMethod.listShares(this, map, "listShares");
    }

    /**
     * The "likesupdate" tag routes the reply to the matching case in onNext; objectId carries the
     * share id.
     */
    private void togglePraise(int likeStatus, int shareId,int likeType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("likeStatus", likeStatus);
        map.put("objectId", shareId);
        map.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        map.put("likeType", likeType);
        ApiMethod.likesupdate(this, map, "likesupdate");
    }

    /**
     * 公共的接口返回数据处理
     *
     * @param baseResponse
     */
    @Override
    public void onNext(BaseResponse baseResponse) {
        // Every reply, success or error, posts an empty string on the "study_fragment" channel.
        LiveDataBus.get().with("study_fragment", String.class).postValue("");
        Logger.d(baseResponse);
        String json = GsonUtil.objToJson(baseResponse.getData());
        String apiname = baseResponse.getApiName();
        switch (apiname) {
            case "listShares":
                // Cleared on any list reply, so a later failure does not roll the page back.
                isLoadingMore = false;
                // The page object holds its items as raw JSON, so each element is parsed into a
                // ShareInfoBean one at a time.
                BasePageBean pageBean = JSONParseUtils.parse(json, BasePageBean.class);
                JsonArray commonList = pageBean.getList();
                List<ShareInfoBean> shareList = new ArrayList<>();
                for(int i=0;i<commonList.size();i++){
                    JsonElement jsonElement = commonList.get(i);
                    ShareInfoBean share = JSONParseUtils.parse(jsonElement.toString(), ShareInfoBean.class);
                    shareList.add(share);
                }
                // The footer appears only when the server reports no further page.
                if (!pageBean.isHasNextPage()) {
                    footer.setVisibility(View.VISIBLE);
                    LiveDataBus.get().with("study_fragment", String.class).postValue("");
                } else {
                    footer.setVisibility(View.GONE);
                }
                // 第一页替换数据，其余页追加
                if (pageBean.getPageNum() == 1) {
                    // An empty first page keeps the footer hidden under the empty list.
                    if (shareList.isEmpty()) {
                        footer.setVisibility(View.GONE);
                    }
                    adapterShare.setNewData(shareList);
                } else {
                    adapterShare.addData(shareList);
                }
                // Re-pointing at the adapter's data keeps item-click positions in step with the
                // rows shown.
                shareInfoList = adapterShare.getData();
                // An empty list hides the parent's tab bar and title; the cast requires the parent
                // to be a ShareFragment.
                if (shareInfoList.size() == 0) {
                    ((ShareFragment) getParentFragment()).hideTop();
                }
                break;
            case "likesupdate":
                // Uses the item from the last like tap, which a refresh in between may have
                // removed from the list.
                ShareInfoBean shareInfo = likedShare;
                if (shareInfo == null) {
                    break;
                }
                //更新点赞状态
                if (shareInfo.getLikeStatus() == 0) {
                    shareInfo.setLikeStatus(1);
                    shareInfo.setLikes(shareInfo.getLikes() - 1);
                } else {
                    shareInfo.setLikeStatus(0);
                    shareInfo.setLikes(shareInfo.getLikes() + 1);
                }
                // The row is looked up afresh because the list may have changed since the tap; -1
                // means the item is gone and nothing is redrawn.
                int likedPos = adapterShare.getData().indexOf(shareInfo);
                if (likedPos >= 0) {
                    adapterShare.notifyItemChanged(likedPos);
                }
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        LiveDataBus.get().with("study_fragment", String.class).postValue("");
        // A failed load-more steps page back so the next attempt asks for the same page; the
        // API-name check stops a failed like from undoing it.
        if (isLoadingMore && page > 1 && "listShares".equals(baseResponse.getApiName())) {
            isLoadingMore = false;
            page--;
        }
        Logger.d(baseResponse);
        String message = baseResponse.getMessage();
        ToastUtils.showShort(message);
    }

    /**
     * 网络异常的处理
     *
     * @param errorMsg
     */
    @Override
    public void onNetError(String errorMsg) {
        LiveDataBus.get().with("study_fragment", String.class).postValue("");
        // No API name is available here, so any failure while loading more rolls the page back.
        if (isLoadingMore && page > 1) {
            isLoadingMore = false;
            page--;
        }
        ToastUtils.showShort(errorMsg);
    }
}
