/*
 * Lists evaluation articles in pages, either from the general content list (fromType 1) or, when
 * the fragment is built with a goods id, from that goods' content list (fromType 2). refresh and
 * loadMore share the page field and articleBeanList, which onNext appends to. Like and collect
 * taps send a toggle request and remember the tapped item in curBean, which onNext updates when
 * the reply arrives. EventBus events update matching rows, and every response or error posts an
 * empty string on the study_fragment LiveDataBus channel.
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
import com.orhanobut.logger.Logger;
import com.robot.baselibs.event.UpdateCollectEvent;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.UpdatePraiseEvent;
import com.jalleza.fcj.ui.goodsDetail.bean.ArticleDetailBean;
import com.jalleza.fcj.ui.study.adapter.AdapterEvaluation;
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

/**
 * @Title: 文章评测列表
 */
public class EvaluationFragment extends SearchBaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.ll_footer)
    View footer;
    private AdapterEvaluation adapterEvaluation;
    private ArrayList<ArticleDetailBean> articleBeanList;
    //商品ID
    private String goodsId;
    //请求方式 1-自己请求列表  2- 从商品详情请求列表
    private int fromType;
    //点赞记录当前所点的条目方便直接刷新
    private ArticleDetailBean curBean;
    /**
     * True from loadMore until a list response or a failure clears it; errors roll the page back
     * only while it is set.
     */
    private boolean isLoadingMore;

    public static EvaluationFragment newInstance() {
        return new EvaluationFragment();
    }

    /**
     * The GOODS_ID argument is what switches the fragment to the goods list in initViews.
     */
    public static EvaluationFragment newInstance(String goods) {
        EvaluationFragment fragment = new EvaluationFragment();
        Bundle args = new Bundle();
        args.putString("GOODS_ID", goods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This registration is paired with the unregister in recyclerOnDestroy. resetData runs
        // before initView because the adapter is built from articleBeanList, and initListener runs
        // after initView because it needs the adapter.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("GOODS_ID")) {
            goodsId = arguments.getString("GOODS_ID");
            fromType = 2;
        } else {
            fromType = 1;
        }
        resetData();
        initView();
        initListener();
    }

    /**
     * Starts over at page 1 with a new list; the old rows stay visible until the reply's
     * setNewData.
     */
    public void refresh() {
        resetData();
        reqInfoList();
    }

    /**
     * Marks the load so that a failure can take the page back.
     */
    public void loadMore() {
        page++;
        isLoadingMore = true;
        reqInfoList();
    }

    /**
     * The empty-view text depends on whether a keyword is already set. The first page is requested
     * here, so initViews needs no separate load.
     */
    private void initView() {
        adapterEvaluation = new AdapterEvaluation(R.layout.item_evaluation, articleBeanList);
        rv_content.setAdapter(adapterEvaluation);
        if (!TextUtils.isEmpty(keyWord)) {
            CommonEmptyView commonEmptyView = new CommonEmptyView.Builder(mContext)
                    .setTips("抱歉，没有找到相关内容额～")
                    .setTopMargin(190)
                    .build();
            adapterEvaluation.setEmptyView(commonEmptyView);
        } else {
            CommonEmptyView commonEmptyView = new CommonEmptyView.Builder(mContext)
                    .setTips("还没有新发布的测评文章呢~")
                    .setTopMargin(190)
                    .build();
            adapterEvaluation.setEmptyView(commonEmptyView);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(linearLayoutManager);
        reqInfoList();
    }

    @Override
    public void resetData() {
        page = 1;
        articleBeanList = new ArrayList<>();
    }

    /**
     * Only a non-empty keyword swaps in the search empty view; clearing the keyword keeps
     * whichever empty view was set last.
     */
    @Override
    public void requestSearch(String keyWord) {
        if (!TextUtils.isEmpty(keyWord)) {
            CommonEmptyView commonEmptyView = new CommonEmptyView.Builder(mContext)
                    .setTips("抱歉，没有找到相关内容额～")
                    .setTopMargin(190)
                    .build();
            adapterEvaluation.setEmptyView(commonEmptyView);
        }
        reqInfoList();
    }


    /**
     * Collect and like taps send the opposite of the item's current status (0 becomes 1, anything
     * else becomes 0) and store the item in curBean for onNext. Taps on the cover or on the rest
     * of the row open the content detail with category 0.
     */
    private void initListener() {
        adapterEvaluation.setOnItemChildClickListener((adapter, view, position) -> {
            ArticleDetailBean evaluationBean = adapterEvaluation.getItem(position);
            final int id = view.getId();
            switch (id) {
                case R.id.ll_collect:
                    curBean = evaluationBean;
                    toggleCollect(evaluationBean.getCollectStatus() == 0 ? 1 : 0, evaluationBean.getContentId(), 0);
                    break;
                case R.id.ll_zan:
                    int praiseStatus = evaluationBean.getLikeStatus() == 0 ? 1 : 0;
                    curBean = evaluationBean;
                    togglePraise(praiseStatus, evaluationBean.getContentId(), 0);
                    break;
                case R.id.iv_cover:
                    ContentDetailActivity.start(getActivity(), 0, evaluationBean.getContentId());
                    break;
                default:
                    break;
            }
        });
        adapterEvaluation.setOnItemClickListener((adapter, view, position) -> ContentDetailActivity.start(getActivity(), 0, adapterEvaluation.getItem(position).getContentId()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取列表信息
     */
    private void reqInfoList() {
        // The general list asks for category 0, adds loginId only when a user id is stored, and
        // adds keyword only when set. The goods list ignores the keyword.
        if (fromType == 1) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("category", 0);
            params.put("page", page);
            params.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
                params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
            }
            if (!TextUtils.isEmpty(keyWord)) {
                params.put("keyword", keyWord);
            }
            ApiMethod.listContentsByType(this, params, "listContentsByType");
        } else {
            reqEvaInGoods();
        }
    }

    /**
     * 点赞
     */
    private void togglePraise(int likeStatus, int contentId, int likeType) {
        // Sends the requested status for one content id with the stored user id; every caller here
        // passes likeType 0. onNext's likesupdate branch handles the reply.
        HashMap<String, Object> params = new HashMap<>();
        params.put("likeStatus", likeStatus);
        params.put("objectId", contentId);
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("likeType", likeType);
        ApiMethod.likesupdate(this, params, "likesupdate");
    }

    /**
     * 收藏
     */
    private void toggleCollect(int collectStatus, int contentId, int collectType) {
        // Same shape as togglePraise, answered in onNext's updateCollect branch; every caller here
        // passes collectType 0.
        HashMap<String, Object> params = new HashMap<>();
        params.put("collectStatus", collectStatus);
        params.put("objectId", contentId);
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("collectType", collectType);
        ApiMethod.updateCollect(this, params, "updateCollect");
    }

    /**
     * 商品详情请求数据
     */
    private void reqEvaInGoods() {
        // Uses a fixed page size of 10 instead of the pageSize field, and sends the goods id taken
        // from the arguments.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("goodsId", goodsId);
        ApiMethod.listContentByGoodsId(this, params, "listContentByGoodsId");
    }

    @Override
    public void recyclerOnDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The channel signal goes out before the API name is checked, so it is posted for every
     * response, like and collect replies included.
     */
    @Override
    public void onNext(BaseResponse data) {
        LiveDataBus.get().with("study_fragment", String.class).postValue("");
        Logger.d(data);
        // Every response is parsed as a page, including like and collect replies, whose list is
        // not read.
        BasePageBean basePageBean = JSONParseUtils.parse(GsonUtil.objToJson(data.getData()), BasePageBean.class);
        switch (data.getApiName()) {
            case "listContentsByType":
            case "listContentByGoodsId":
                // Both list APIs share this branch. Example: a last page with 3 items makes the
                // footer visible; if the whole list is still empty after setNewData, the footer is
                // hidden again.
                isLoadingMore = false;
                JsonArray jsonArray = JsonUtil.getJsonArrayFromMap(basePageBean.getList());
                for (int i = 0; i < jsonArray.size(); i++) {
                    ArticleDetailBean singleInfo = JsonUtil.getGson().fromJson(jsonArray.get(i), ArticleDetailBean.class);
                    articleBeanList.add(singleInfo);
                }
                if (!basePageBean.isHasNextPage()) {
                    footer.setVisibility(View.VISIBLE);
                    LiveDataBus.get().with("study_fragment", String.class).postValue("");
                } else {
                    footer.setVisibility(View.GONE);
                }
                adapterEvaluation.setNewData(articleBeanList);
                if (articleBeanList == null || articleBeanList.isEmpty()) {
                    footer.setVisibility(View.GONE);
                }
                break;
            case "likesupdate":
                // Uses the item saved in curBean when the request was sent, which a refresh in
                // between may have moved or removed.
                ArticleDetailBean articleDetailBeanLike = curBean;
                if (articleDetailBeanLike.getLikeStatus() == 0) {//点赞
                    articleDetailBeanLike.setLikeStatus(1);
                    articleDetailBeanLike.setLikes(articleDetailBeanLike.getLikes() - 1);
                } else {
                    articleDetailBeanLike.setLikeStatus(0);
                    articleDetailBeanLike.setLikes(articleDetailBeanLike.getLikes() + 1);
                }
                // indexOf returns -1 when the saved item is no longer in the adapter's data, and
                // then nothing is redrawn.
                if (adapterEvaluation.getData().indexOf(curBean) >= 0) {
                    adapterEvaluation.notifyItemChanged(adapterEvaluation.getData().indexOf(curBean));
                }
                break;
            case "updateCollect":
                // Works on the saved curBean the same way as the like branch: it flips
                // collectStatus, changes the count by one, and redraws the row only if the item is
                // still present.
                ArticleDetailBean articleDetailBeanCollect = curBean;
                if (articleDetailBeanCollect.getCollectStatus() == 0) {//收藏
                    articleDetailBeanCollect.setCollectStatus(1);
                    articleDetailBeanCollect.setCollects(articleDetailBeanCollect.getCollects() - 1);
                } else {
                    articleDetailBeanCollect.setCollectStatus(0);
                    articleDetailBeanCollect.setCollects(articleDetailBeanCollect.getCollects() + 1);
                }
                if (adapterEvaluation.getData().indexOf(curBean) >= 0) {
                    adapterEvaluation.notifyItemChanged(adapterEvaluation.getData().indexOf(curBean));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse data) {
        // Only a failed list request during a load-more rolls the page back; a failed like or
        // collect leaves paging alone. Example: loadMore moved page to 3, the list call fails, and
        // page returns to 2.
        LiveDataBus.get().with("study_fragment", String.class).postValue("");
        if (isLoadingMore && page > 1 && ("listContentsByType".equals(data.getApiName())
                || "listContentByGoodsId".equals(data.getApiName()))) {
            isLoadingMore = false;
            page--;
        }
        Logger.d(data);
        ToastUtils.showShort(data.getMessage());
    }

    @Override
    public void onNetError(String msg) {
        // Unlike onBizError, this does not check the API name, so any network failure while a
        // load-more is pending rolls the page back. It also hides the loading view.
        LiveDataBus.get().with("study_fragment", String.class).postValue("");
        if (isLoadingMore && page > 1) {
            isLoadingMore = false;
            page--;
        }
        hiddenLoadingView();
        ToastUtils.showShort(msg);
    }
    /**
     * 接收点赞信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePraiseEvent(UpdatePraiseEvent event) {
        // Integer.valueOf throws if the event's content id is not numeric. Every row with that id
        // is updated: status 0 adds one like and any other status removes one, so 5 likes with
        // status 0 become 6, and the status is then stored on the row.
        int contentId = Integer.valueOf(event.getContentId());
        int status = event.getStatus();//点赞取消：0已经点过赞，1取消点赞
        for (int i = 0; i < articleBeanList.size(); i++) {
            if (contentId == articleBeanList.get(i).getContentId()) {
                if (status == 0) {//点赞取消：0已经点过赞，1取消点赞
                    articleBeanList.get(i).setLikes(articleBeanList.get(i).getLikes() + 1);
                } else {
                    articleBeanList.get(i).setLikes(articleBeanList.get(i).getLikes() - 1);
                }
                articleBeanList.get(i).setLikeStatus(status);
                adapterEvaluation.notifyItemChanged(i);
            }
        }
    }
    /**
     * 接收收藏信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectEvent(UpdateCollectEvent event) {
        // The event's goods id is matched against the content ids here. Collect counts change the
        // same way as likes in updatePraiseEvent, once per matching row.
        int contentId = Integer.valueOf(event.getGoodId());
        int status = event.getStatus();//收藏取消：0已经收藏过，1取消收藏
        for (int i = 0; i < articleBeanList.size(); i++) {
            if (contentId == articleBeanList.get(i).getContentId()) {
                if (status == 0) {//收藏取消：0已经收藏过，1取消收藏
                    articleBeanList.get(i).setCollects(articleBeanList.get(i).getCollects() + 1);
                } else {
                    articleBeanList.get(i).setCollects(articleBeanList.get(i).getCollects() - 1);
                }
                articleBeanList.get(i).setCollectStatus(status);
                adapterEvaluation.notifyItemChanged(i);
            }
        }
    }

}
