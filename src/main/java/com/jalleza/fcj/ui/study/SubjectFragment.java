/*
 * Shows one page at a time of "category 1" articles in a vertical list, with paging, keyword
 * search, and like and collect toggles. reqInfoList builds the query from the inherited page,
 * pageSize and keyWord fields and sends it through ApiMethod. The reply comes back through onNext,
 * onBizError or onNetError, which branch on the API name string passed with the request. Liked and
 * collected states are kept in step in two ways: through this list's own toggle replies, and
 * through EventBus events handled after initViews registers the fragment and until
 * recyclerOnDestroy unregisters it.
 */
package com.jalleza.fcj.ui.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.event.UpdateCollectEvent;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.UpdatePraiseEvent;
import com.jalleza.fcj.ui.goodsDetail.bean.ArticleDetailBean;
import com.jalleza.fcj.ui.study.adapter.AdapterSubject;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectFragment extends SearchBaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.ll_footer)
    View footer;

    /**
     * Holds the rows shown by the adapter, and each page's results are appended to it. resetData
     * swaps in a fresh list, and the adapter only sees that list once onNext passes it to
     * setNewData.
     */
    private ArrayList<ArticleDetailBean> articleBeanList = new ArrayList<>();
    private AdapterSubject adapterSubject;

    /**
     * Row index of the last like or collect tap, read back when the matching reply arrives. Only
     * one position is kept, so a second tap before the first reply overwrites it.
     */
    private int curPos;
    /**
     * Set by loadMore so an error handler knows to undo that call's page increment.
     */
    private boolean isLoadingMore;

    public static SubjectFragment newInstance() {
        return new SubjectFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must be paired with the unregister in recyclerOnDestroy, or the subscriber methods below
        // keep receiving events after the view is gone.
        EventBus.getDefault().register(this);
        // resetData runs before initView so the adapter is built on the fresh empty list that
        // later pages append to.
        resetData();
        initView();
        initListener();
    }

    public void refresh() {
        // Goes back to page 1 with an empty list, so the reply replaces the rows instead of adding
        // to them.
        resetData();
        reqInfoList();
    }

    public void loadMore() {
        // Advances the page before the request. If the request fails, the error handlers step it
        // back, for example from 3 to 2, so the next loadMore asks for page 3 again.
        page++;
        isLoadingMore = true;
        reqInfoList();
    }

    @Override
    public void initTopBar() {

    }

    private void initView() {
        // The adapter gets the current list object. Later replies hand it over again through
        // setNewData, because resetData replaces the reference.
        adapterSubject = new AdapterSubject(R.layout.item_subject, articleBeanList);
        rv_content.setAdapter(adapterSubject);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);
        // Fetches the first page as soon as the list is wired up.
        reqInfoList();
    }

    @Override
    public void resetData() {
        page = 1;
        articleBeanList = new ArrayList<>();
    }

    @Override
    public void requestSearch(String searchString) {
        // A non-empty search string switches the empty view to the "nothing found" tip. The
        // request itself reads the inherited keyWord field, not this argument.
        if (!TextUtils.isEmpty(searchString)) {
            CommonEmptyView emptyView = new CommonEmptyView.Builder(mContext)
                    .setTips("抱歉，没有找到相关内容额～")
                    .setTopMargin(190).build();
            adapterSubject.setEmptyView(emptyView);
        }

        reqInfoList();
    }

    private void initListener() {
        adapterSubject.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores taps on positions outside the list, which can happen while a refresh is
            // replacing the data.
            if (articleBeanList.size() <= position) {
                return;
            }
            ArticleDetailBean bean = articleBeanList.get(position);
            switch (view.getId()) {
                case R.id.ll_zan:
                    curPos = position;
                    // Sends the opposite of the row's current status, so 0 becomes 1 and anything
                    // else becomes 0. The type argument is always 0 here.
                    togglePraise(bean.getLikeStatus() == 0 ? 1 : 0,bean.getContentId(),0);
                    break;
                case R.id.ll_collect:
                    curPos = position;
                    toggleCollect(bean.getCollectStatus() == 0 ? 1 : 0,bean.getContentId(),0);
                    break;
                case R.id.iv_cover:
                    // Opens the detail screen with the same arguments as a tap on the whole row
                    // below.
                    ContentDetailActivity.start(getActivity(),1, bean.getContentId());
                    break;
                default:
                    break;
            }
        });

        adapterSubject.setOnItemClickListener((adapter, view, position) -> {
            ContentDetailActivity.start(getActivity(), 1,articleBeanList.get(position).getContentId());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void reqInfoList() {
        HashMap<String, Object> data = new HashMap<>();
        // The category is always "1". The loginId and keyword entries are added only when
        // non-empty, so anonymous browsing or a blank search sends neither.
        data.put("category", "1");
        data.put("page", page);
        data.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
            data.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        }
        if (!TextUtils.isEmpty(keyWord)) {
            data.put("keyword", keyWord);
        }
        // The last argument comes back as the response's API name, which selects the branch in
        // onNext and the page rollback in onBizError.
        ApiMethod.listContentsByType(this, data, "listContentsByType");
    }

    private void togglePraise(int likeStatus,int objectId,int likeType) {//点赞
        HashMap<String, Object> data = new HashMap<>();
        data.put("likeStatus", likeStatus);
        data.put("objectId", objectId);
        // Unlike the list request, this sends the uid even when it is empty.
        data.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        data.put("likeType",likeType);
        ApiMethod.likesupdate(this, data, "likesupdate");
    }

    private void toggleCollect(int collectStatus,int objectId,int collectType) {//收藏
        HashMap<String, Object> data = new HashMap<>();
        data.put("collectStatus", collectStatus);
        data.put("objectId", objectId);
        data.put("loginId", PrefsManager.getUserLoginInfo().getUid());//用户id
        data.put("collectType", collectType);
        ApiMethod.updateCollect(this, data, "updateCollect");
    }

    @Override
    public void recyclerOnDestroy() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNext(BaseResponse response) {
        // Posts an empty string on the "study_fragment" key at every reply, success or error, so
        // observers of that key are told a request finished.
        LiveDataBus.get().with("study_fragment", String.class).postValue("");
        Logger.d(response);
        // Re-serialises the generic data object to JSON, so it can be parsed into the typed page
        // bean and then each list entry into an ArticleDetailBean.
        String result = GsonUtil.objToJson(response.getData());
        switch (response.getApiName()) {
            case "listContentsByType":
                isLoadingMore = false;
                BasePageBean pageBean = JSONParseUtils.parse(result, BasePageBean.class);
                JsonArray myJsonArray = JsonUtil.getJsonArrayFromMap(pageBean.getList());
                // Appends rather than replaces, so with loadMore page 2's rows follow page 1's.
                // Only resetData clears them.
                for (int i = 0; i < myJsonArray.size(); i++) {
                    JsonElement element = myJsonArray.get(i);
                    ArticleDetailBean articleListBen = JsonUtil.getGson().fromJson(element, ArticleDetailBean.class);
                    articleBeanList.add(articleListBen);
                }
                if (!pageBean.isHasNextPage()) {
                    footer.setVisibility(View.VISIBLE);
                    LiveDataBus.get().with("study_fragment", String.class).postValue("");
                } else {
                    footer.setVisibility(View.GONE);
                }
                adapterSubject.setNewData(articleBeanList);
                setEmptyView();
                break;
            case "likesupdate":
                // curPos may point past the end if the list was reset while the request was
                // pending. In that case the reply is dropped.
                if (articleBeanList.size() <= curPos) {
                    break;
                }
                ArticleDetailBean articleDetailBeanLike = articleBeanList.get(curPos);
                // Flips the stored like status between 0 and 1, moves the count by one, and
                // redraws just that row.
                if (articleDetailBeanLike.getLikeStatus() == 0) {
                    articleDetailBeanLike.setLikeStatus(1);
                    articleDetailBeanLike.setLikes(articleDetailBeanLike.getLikes() - 1);
                } else {
                    articleDetailBeanLike.setLikeStatus(0);
                    articleDetailBeanLike.setLikes(articleDetailBeanLike.getLikes() + 1);
                }
                adapterSubject.notifyItemChanged(curPos);
                break;
            case "updateCollect":
                if (articleBeanList.size() <= curPos) {
                    break;
                }
                ArticleDetailBean articleDetailBeanCollect = articleBeanList.get(curPos);
                if (articleDetailBeanCollect.getCollectStatus() == 0) {
                    articleDetailBeanCollect.setCollectStatus(1);
                    articleDetailBeanCollect.setCollects(articleDetailBeanCollect.getCollects() - 1);
                } else {
                    articleDetailBeanCollect.setCollectStatus(0);
                    articleDetailBeanCollect.setCollects(articleDetailBeanCollect.getCollects() + 1);
                }
                adapterSubject.notifyItemChanged(curPos);
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        LiveDataBus.get().with("study_fragment", String.class).postValue("");
        // Only a failed list request during loadMore rolls the page back. Like and collect
        // failures leave paging alone, and page 1 is never decremented.
        if (isLoadingMore && page > 1 && "listContentsByType".equals(response.getApiName())) {
            isLoadingMore = false;
            page--;
        }
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
        setEmptyView();
    }

    @Override
    public void onNetError(String msg) {
        LiveDataBus.get().with("study_fragment", String.class).postValue("");
        // A network error gives no API name, so any failure while loading more, past page 1, rolls
        // the page back.
        if (isLoadingMore && page > 1) {
            isLoadingMore = false;
            page--;
        }
        hiddenLoadingView();
        ToastUtils.showShort(msg);
        setEmptyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePraiseEvent(UpdatePraiseEvent event) {
        // The event carries the id as a string. Integer.valueOf throws NumberFormatException if it
        // is not numeric.
        int contentId = Integer.valueOf(event.getContentId());
        int status = event.getStatus();
        // Every row whose contentId matches is updated. Status 0 adds one like and any other
        // status removes one, then the status is stored as given.
        for (int i = 0; i < articleBeanList.size(); i++) {
            if (contentId == articleBeanList.get(i).getContentId()) {
                if (status == 0) {
                    articleBeanList.get(i).setLikes(articleBeanList.get(i).getLikes() + 1);
                } else {
                    articleBeanList.get(i).setLikes(articleBeanList.get(i).getLikes() - 1);
                }
                articleBeanList.get(i).setLikeStatus(status);
                adapterSubject.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectEvent(UpdateCollectEvent event) {
        // Same matching as the praise handler, but keyed by the event's goods id and changing
        // collects instead of likes.
        int goodId = Integer.valueOf(event.getGoodId());
        int status = event.getStatus();
        for (int i = 0; i < articleBeanList.size(); i++) {
            if (goodId == articleBeanList.get(i).getContentId()) {
                if (status == 0) {
                    articleBeanList.get(i).setCollects(articleBeanList.get(i).getCollects() + 1);
                } else {
                    articleBeanList.get(i).setCollects(articleBeanList.get(i).getCollects() - 1);
                }
                articleBeanList.get(i).setCollectStatus(status);
                adapterSubject.notifyItemChanged(i);
            }
        }
    }

    /**
     * Hides the footer and picks the empty-state tip from keyWord: "nothing found" during a
     * search, otherwise "no topic content published yet".
     */
    private void setEmptyView() {
        footer.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(keyWord)) {
            CommonEmptyView emptyView = new CommonEmptyView.Builder(mContext)
                    .setTips("抱歉，没有找到相关内容额～")
                    .setTopMargin(190).build();
            adapterSubject.setEmptyView(emptyView);
        } else {
            CommonEmptyView emptyView = new CommonEmptyView.Builder(mContext)
                    .setTips("还没有新发布的专题内容呢~")
                    .setTopMargin(190).build();
            adapterSubject.setEmptyView(emptyView);
        }
    }
}
