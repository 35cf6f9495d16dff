/*
 * Shows a two-column staggered grid of goods and content items, loaded page by page from one of
 * three endpoints chosen by the fragment arguments: category or keyword listing, activity detail
 * by info id, or activity goods. Every request names its API, and onNext switches on that name to
 * parse the payload, append entities to mDataList and pass the list to the adapter. The sort bar
 * changes mSearchType, resets paging through resetData and requests again; bindArrow then
 * recolours the labels. Collect toggles go through toggleCollect, and curPos records the tapped
 * row so the "updateCollect" response can flip that entity. An EventBus subscription, registered
 * in initViews and unregistered in recyclerOnDestroy, copies collect status changes made elsewhere
 * onto matching rows.
 */
package com.jalleza.fcj.ui.sort.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseGoodsPageBean;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.event.UpdateCollectEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.search.GuessSearchBean;
import com.jalleza.fcj.ui.search.SearchGoodsActivity;
import com.jalleza.fcj.ui.sort.CategoryDetailActivity;
import com.jalleza.fcj.ui.sort.bean.RecSearchTagBean;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.ui.study.ui.ShareDetailActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.widget.decoration.CategoryDetailGridItemDecoration;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CategoryDetailFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_price_sort)
    LinearLayout layout_price_sort;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.layout_operation)
    LinearLayout layout_operation;
    @BindView(R.id.tv_price_sort)
    TextView tv_price_sort;
    @BindView(R.id.tv_sales_sort)
    TextView tv_sales_sort;
    @BindView(R.id.tv_default_sort)
    TextView tv_default_sort;

    /**
     * Sent as "categoryId" in category listings, but as "activityInfoId" in the type 2 and isNew
     * requests.
     */
    private int mCategoryId;

    /**
     * Values of these codes are sent as "orderByClauseType", except DEFAULT_DES, which is left out
     * of the request entirely.
     */
    private static final int PRICE_DES = 0;
    private static final int PRICE_ASC = 1;
    private static final int SALES_DES = 2;
    private static final int DEFAULT_DES = 3;
    private int mSearchType = DEFAULT_DES;
    private String mKeyWord;

    /**
     * 1 selects the category/keyword path and 2 the activity detail path; a keyword instance has
     * no "type" argument, so it keeps 1.
     */
    private int type = 1;

    private CategoryDetailAdapter mAdapter;
    private List<MyDetailItemEntity> mDataList = new ArrayList<>();
    /**
     * Keeps the type-5 title row to one insertion per result set; resetData clears it so a fresh
     * query can insert it again.
     */
    private boolean hasAddTitle = false;
    /**
     * Titles shown as tags in the search empty view; stays null until bindGuessSearch receives a
     * non-empty list.
     */
    private List<String> recList;
    private boolean isNew = false;
    /**
     * When true, onNext never inserts the title row.
     */
    private boolean isBanner = false;

    /**
     * Leaves "isBanner" out of the bundle, so initViews reads it as false.
     */
    public static CategoryDetailFragment newInstance(int categoryId, int type, boolean isNew) {
        CategoryDetailFragment fragment = new CategoryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putInt("type", type);
        bundle.putBoolean("isNew", isNew);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CategoryDetailFragment newInstance(int categoryId, int type, boolean isNew, boolean isBanner) {
        CategoryDetailFragment fragment = new CategoryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putInt("type", type);
        bundle.putBoolean("isNew", isNew);
        bundle.putBoolean("isBanner", isBanner);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts no "categoryId" key, which makes initViews take the search branch; isNew and isBanner
     * then read as false.
     */
    public static CategoryDetailFragment newInstance(String keyword) {
        CategoryDetailFragment fragment = new CategoryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must be balanced by the unregister in recyclerOnDestroy, or the bus keeps a reference to
        // this fragment.
        EventBus.getDefault().register(this);
        resetData();
        Bundle bundle = getArguments();
        isNew = bundle.getBoolean("isNew");
        isBanner = bundle.getBoolean("isBanner");
        if (bundle.containsKey("categoryId")) {
            mCategoryId = getArguments().getInt("categoryId");
            // A missing "type" reads as -1, and then neither branch sends a request.
            type = getArguments().getInt("type", -1);
            if (type == 1) {
                // reqInfos picks between the activity goods and category endpoints from isNew.
                reqInfos();
            } else if (type == 2) {
                reqByInfoId();
            }
        } else {
            // 搜索
            mKeyWord = bundle.getString("keyword");
            reqInfos();
        }
        // mAdapter is created only here, and onResume and onNext both use it.
        initRv();
        initListener();
    }

    /**
     * Starts a new keyword search from page 1 and swaps in an empty view that carries recList as
     * tags; the tag handler casts the host to SearchGoodsActivity.
     */
    public void setKeyword(String keyword) {
        resetData();
        mKeyWord = keyword;
        reqInfos();

        CommonEmptyView commonEmptyView = new CommonEmptyView.Builder(mContext).setTips("抱歉，没有找到相关商品额～").setTopMargin(80).setRecList(recList).build();
        mAdapter.setEmptyView(commonEmptyView);

        commonEmptyView.setOnTagClickListener(position -> {
            if (getActivity() != null) {
                // Tag positions past the end of the guess search list are ignored, so no
                // out-of-range lookup is attempted.
                if (((SearchGoodsActivity)getActivity()).getGuessSearchList().size() > position) {
                    GuessSearchBean guessSearchBean = (GuessSearchBean) ((SearchGoodsActivity)getActivity()).getGuessSearchList().get(position);
                    CategoryDetailActivity.launchByInfoId(getActivity(), guessSearchBean.getActivityInfoId(), guessSearchBean.getTitle());
                }
            }
        });
    }

    private void initRv() {

        // Wraps each cell in spacing from the custom decoration; the third argument, 2, matches
        // the two-column grid set below.
        RecyclerView.ItemDecoration itemDecoration = new CategoryDetailGridItemDecoration(0, 0, 2, 0);
        mRecyclerView.addItemDecoration(itemDecoration);
        mAdapter = new CategoryDetailAdapter(mDataList);
        // The empty view is chosen from mKeyWord as it stands when initRv runs; setKeyword
        // replaces it later for searches.
        if (!TextUtils.isEmpty(mKeyWord)) {
            mAdapter.setEmptyView(new CommonEmptyView.Builder(mContext).setTips("抱歉，没有找到相关商品额～").setTopMargin(80).build());
        } else {
            mAdapter.setEmptyView(new CommonEmptyView.Builder(mContext).setTips("抱歉，暂无相关商品～").setTopMargin(190).build());
        }

        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before the request; onBizError and onNetError step it back on
                // failure so the next load-more asks for the same page.
                page++;
                reqInfos();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 with the title flag cleared and a fresh
                // list.
                resetData();
                reqInfos();
            }
        });
        layout_price_sort.setOnClickListener(this);
        tv_sales_sort.setOnClickListener(this);
        tv_default_sort.setOnClickListener(this);
        // bindArrow colours the default sort label; the first request was already sent in
        // initViews.
        bindArrow();
    }

    /**
     * Called before each fresh query (init, setKeyword, refresh, sort tap) so onNext treats the
     * next response as page 1.
     */
    private void resetData() {
        page = 1;
        hasAddTitle = false;
        mDataList = new ArrayList<>();

    }

    /**
     * Colours the active sort label with color_ca3232 and the other two with color_3e; the arrow
     * points down for PRICE_DES, up for PRICE_ASC, and shows icon_flex_down for the other modes;
     * the final else covers SALES_DES.
     */
    private void bindArrow() {

        if (mSearchType == PRICE_DES) {
            iv_arrow.setImageResource(R.drawable.ic_red_down);
            tv_price_sort.setTextColor(getResources().getColor(R.color.color_ca3232));
            tv_sales_sort.setTextColor(getResources().getColor(R.color.color_3e));
            tv_default_sort.setTextColor(getResources().getColor(R.color.color_3e));
        } else if (mSearchType == PRICE_ASC) {
            iv_arrow.setImageResource(R.drawable.ic_red_up);
            tv_price_sort.setTextColor(getResources().getColor(R.color.color_ca3232));
            tv_sales_sort.setTextColor(getResources().getColor(R.color.color_3e));
            tv_default_sort.setTextColor(getResources().getColor(R.color.color_3e));
        } else if (mSearchType == DEFAULT_DES) {
            tv_default_sort.setTextColor(getResources().getColor(R.color.color_ca3232));
            tv_price_sort.setTextColor(getResources().getColor(R.color.color_3e));
            tv_sales_sort.setTextColor(getResources().getColor(R.color.color_3e));
            iv_arrow.setImageResource(R.drawable.icon_flex_down);
        } else {
            tv_sales_sort.setTextColor(getResources().getColor(R.color.color_ca3232));
            tv_price_sort.setTextColor(getResources().getColor(R.color.color_3e));
            tv_default_sort.setTextColor(getResources().getColor(R.color.color_3e));
            iv_arrow.setImageResource(R.drawable.icon_flex_down);

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-installed on every resume; routes by entity type: 0 and 1 open goods detail, 2 opens
        // content detail only for category 0 or 1, 3 opens share detail, and any other type does
        // nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mDataList.size() > position) {
                switch (mDataList.get(position).getType()) {
                    case 0:
                    case 1: {
                        GoodsDetailActivity.start(getActivity(), mDataList.get(position).getGoodsId());
                    }
                    break;
                    case 2: {
                        if (mDataList.get(position).getCategory() == 0) {
                            ContentDetailActivity.start(getActivity(), 0, mDataList.get(position).getContentId());
                        } else if (mDataList.get(position).getCategory() == 1) {
                            ContentDetailActivity.start(getActivity(), 1, mDataList.get(position).getContentId());
                        }
                    }
                    break;

                    case 3: {
                        ShareDetailActivity.start(getActivity(), mDataList.get(position).getShareId());
                    }
                    break;
                }

            }
        });

        // Handles the like checkbox and the VIP price label; both act only after the login check
        // passes.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_chk_box) {
                if (BizUtils.checkLoginStatus((BaseActivity) getActivity())) {
                    // Stored before the bounds check, because the "updateCollect" branch of onNext
                    // reads this position to find the entity to flip.
                    curPos = position;
                    if (mDataList.size() > position) {
                        MyDetailItemEntity goodEntity = mDataList.get(position);
                        // The new status is the inverse of the current one: 0 becomes 1, anything
                        // else becomes 0.
                        int status = goodEntity.getCollectStatus() == 0 ? 1 : 0;
                        // A status of 0 sends the request at once; otherwise the icon is set to
                        // the selected image, grows to 1.5x, shrinks back, and only then is the
                        // request sent.
                        if (goodEntity.getCollectStatus() == 0) {
                            //如果一开始是没有收藏或fale
                            toggleCollect(status, goodEntity.getGoodsId(), 1);
                        } else {
                            // 放大缩小的动画
                            AnimatorSet enlargeAnim = new AnimatorSet();
                            AnimatorSet zoomAnim = new AnimatorSet();
                            ObjectAnimator scaleX0 = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.5f);
                            ObjectAnimator scaleY0 = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.5f);
                            scaleX0.setDuration(200);
                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.5f, 1.0f);
                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.5f, 1.0f);
                            scaleX.setDuration(200);
                            enlargeAnim.playTogether(scaleX0, scaleY0);
                            ((ImageView) view).setImageResource(R.mipmap.ic_home_like_selcted);
                            enlargeAnim.start();
                            zoomAnim.addListener(new android.animation.Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    //如果一开始是收藏或true
                                    toggleCollect(status, goodEntity.getGoodsId(), 1);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                            // The end of the enlarge phase starts the shrink phase, whose own end
                            // listener above sends toggleCollect; the request therefore waits for
                            // both phases.
                            enlargeAnim.addListener(new android.animation.Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    zoomAnim.playTogether(scaleX, scaleY);
                                    zoomAnim.start();
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                        }
                    }
                }
            }

            // Tapping the VIP price opens the member club, but only for a logged-in user.
            if (view.getId() == R.id.tv_general_user_vip_price) {
                if (BizUtils.checkLoginStatus((BaseActivity) getContext())) {
                    BizUtils.gotoMemberClub(((Activity) getContext()));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_detail;
    }

    @Override
    public void initTopBar() {
    }


    /**
     * The refresh and load-more indicators are closed first for every API; the payload is turned
     * back into JSON and then parsed into the bean that matches the API name.
     */
    @Override
    public void onNext(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(response);
        String json = GsonUtil.objToJson(response.getData());
        String apiName = response.getApiName();
        switch (apiName) {
            case "getSecondCategoryInfo":
                // Page 1 replaces the list instead of appending to it.
                if (page == 1) {
                    mDataList.clear();
                }
                BasePageBean basePageBean = JSONParseUtils.parse(json, BasePageBean.class);
                JsonArray infoItemList = basePageBean.getList();
                if (infoItemList.size() != 0) {
                    for (int i = 0; i < infoItemList.size(); i++) {
                        MyDetailItemEntity itemEntity = JsonUtil.getGson().fromJson(infoItemList.get(i), MyDetailItemEntity.class);
                        // Item type 0 is shown with the same view type as 1; other types keep
                        // their own value.
                        itemEntity.setItemType(itemEntity.getType() == 0 ? 1 : itemEntity.getType());
                        // Inserts one title entity (type 5) before the first item whose raw type
                        // is not 1 and that either starts the page or follows a type-1 item; for
                        // types 1,1,2 the title goes before the third item.
                        if (!hasAddTitle && !isBanner){
                            if (( i == 0 &&  itemEntity.getType() != 1 ) || (itemEntity.getType() != 1
                                    && JsonUtil.getGson().fromJson(infoItemList.get(i - 1), MyDetailItemEntity.class).getType() == 1)) {
                                mDataList.add(new MyDetailItemEntity(5));
                                hasAddTitle = true;
                            }
                        }
                        mDataList.add(itemEntity);
                    }
                }
                // With no items, the sort bar is hidden and the adapter shows its empty view; the
                // footer and no-more-data handling are skipped.
                if (mDataList.size() == 0) {
                    layout_operation.setVisibility(View.GONE);
                    mAdapter.setNewData(mDataList);
                    return;
                }
                layout_operation.setVisibility(View.VISIBLE);

                // On the last page a footer is added and finishLoadMore is called with delay 1000
                // ms, success true and noMoreData true, which stops further load-more; otherwise
                // any footer is removed.
                if (!basePageBean.isHasNextPage()) {
                    mAdapter.setFooterView(getActivity().getLayoutInflater().inflate(R.layout.adapter_foot_layout, null));
                    refreshLayout.finishLoadMore(1000, true, true);
                } else {
                    mAdapter.removeAllFooterView();
                }
                if (getActivity() != null) {
                    // The page title comes from the response only when the host is
                    // CategoryDetailActivity.
                    if (getActivity() instanceof CategoryDetailActivity) {
                        ((CategoryDetailActivity) getActivity()).setTitleName(basePageBean.getCategoryName());
                    }
                }
                mAdapter.setNewData(mDataList);
                break;
            // This branch never clears the list; page 1 starts from the empty list that resetData
            // leaves.
            case "activityAppDetail":
                RecSearchTagBean bean = JSONParseUtils.parse(json, RecSearchTagBean.class);
                JsonArray jsonElements = bean.getPageInfo().getList();
                if (jsonElements.size() != 0) {
                    for (int i = 0; i < jsonElements.size(); i++) {
                        MyDetailItemEntity itemEntity = JsonUtil.getGson().fromJson(jsonElements.get(i), MyDetailItemEntity.class);
                        // All activity detail items use view type 1, so no title row is inserted
                        // on this path.
                        itemEntity.setItemType(1);
                        mDataList.add(itemEntity);
                    }
                }
                if (mDataList.size() == 0) {
                    layout_operation.setVisibility(View.GONE);
                    mAdapter.setNewData(mDataList);
                    return;
                }
                layout_operation.setVisibility(View.VISIBLE);

                if (!bean.getPageInfo().isHasNextPage()) {
                    mAdapter.setFooterView(getActivity().getLayoutInflater().inflate(R.layout.adapter_foot_layout, null));
                    refreshLayout.finishLoadMore(1000, true, true);
                } else {
                    mAdapter.removeAllFooterView();
                }
                mAdapter.setNewData(mDataList);
                break;
            case "listHomeCategoryActivityGoods":
                // 数据外层还包了一层 BaseResponse
                BaseGoodsPageBean baseGoodsPageBean = JSONParseUtils.parse(GsonUtil.objToJson(JSONParseUtils.parse(json, BaseResponse.class).getData()), BaseGoodsPageBean.class);
                // The goods list is nested one level deeper again, so it is re-serialized and
                // parsed as a page bean.
                BasePageBean basePageActivityBean = JSONParseUtils.parse(GsonUtil.objToJson(baseGoodsPageBean.getGoodsList()), BasePageBean.class);

                // 如果页码大于总页码，则不获取下页，直接返回
                if (basePageActivityBean.getPageNum() > basePageActivityBean.getPages()) {
                    mAdapter.setFooterView(getActivity().getLayoutInflater().inflate(R.layout.adapter_foot_layout, null));
                    refreshLayout.finishLoadMore(1000, true, true);
                    return;
                }
                // Any footer from an earlier last page is removed once a valid page arrives.
                mAdapter.removeAllFooterView();

                JsonArray activityInfoItemList = basePageActivityBean.getList();
                if (activityInfoItemList.size() != 0) {
                    for (int i = 0; i < activityInfoItemList.size(); i++) {
                        MyDetailItemEntity itemEntity = JsonUtil.getGson().fromJson(activityInfoItemList.get(i), MyDetailItemEntity.class);
                        itemEntity.setItemType(1);
                        mDataList.add(itemEntity);
                    }
                }

                // The sort bar stays hidden on this path, whose request carries no sort parameter.
                layout_operation.setVisibility(View.GONE);
                if (mDataList.size() == 0) {

                    mAdapter.setNewData(mDataList);
                    return;
                }
                mAdapter.setNewData(mDataList);
                break;
            // Flips the collect status of the entity at curPos and shows a toast whose text
            // depends on the status it had before; notifyItemChanged redraws only that row.
            case "updateCollect":
                MyDetailItemEntity goodsEntity = mDataList.get(curPos);
                if (goodsEntity.getCollectStatus() == 0) {
                    goodsEntity.setCollectStatus(1);
                    ToastUtils.showShort("已移出心愿单");
                } else {
                    goodsEntity.setCollectStatus(0);
                    ToastUtils.showShort("已加入心愿单");
                }
                mAdapter.notifyItemChanged(curPos);
                break;
        }
    }

    @Override
    public void onBizError(BaseResponse response) {
        finishRefreshAndLoadMore(refreshLayout);
        // Page is rolled back for failed list requests, which had advanced it, but not for collect
        // failures; page never falls below 1.
        if (!"updateCollect".equals(response.getApiName()) && page > 1) page--;
        Logger.d(response);
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onNetError(String error) {
        // The error carries no API name, so the rollback happens only while a load-more is in
        // progress; finishRefreshAndLoadMore runs after the state check, since it would end the
        // Loading state being tested.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) page--;
        finishRefreshAndLoadMore(refreshLayout);
        ToastUtils.showShort(error);
    }

    @Override
    public void recyclerOnDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Routes a request: type 2 goes to activity detail, isNew to activity goods, and everything
     * else to the category or keyword listing.
     */
    private void reqInfos() {

        if (type == 2) {
            reqByInfoId();
            return;
        }
        if (isNew) {
            reqActivitiyInfos();
        } else {
            HashMap<String, Object> params = new HashMap<>();
            // Only one filter is sent: categoryId when the keyword is empty, otherwise the keyword
            // alone.
            if (TextUtils.isEmpty(mKeyWord)) {
                params.put("categoryId", mCategoryId);
            } else {
                params.put("keyword", mKeyWord);
            }
            if (mSearchType != DEFAULT_DES) {
                params.put("orderByClauseType", mSearchType);
            }
            params.put("page", page);
            params.put("pageSize", pageSize);
            ApiMethod.getCategoryGoods(this, params, "getSecondCategoryInfo");
        }
    }

    /**
     * Sends no sort parameter, so the sort controls do not change what this endpoint returns.
     */
    private void reqActivitiyInfos() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityInfoId", mCategoryId);
        params.put("page", page);
        params.put("pageSize", pageSize);
        ApiMethod.listHomeCategoryActivityGoods(this, params, "listHomeCategoryActivityGoods");
    }

    private void reqByInfoId() {
        HashMap<String, Object> params = new HashMap<>();
        if (mSearchType != DEFAULT_DES) {
            params.put("orderByClauseType", mSearchType);
        }
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("activityInfoId", mCategoryId);
        ApiMethod.activityAppDetail(this, params, "activityAppDetail");

    }
    /**
     * Row index of the last like tap; a later tap overwrites it, so the "updateCollect" response
     * always applies to the most recent position.
     */
    private int curPos;

    /**
     * Both callers pass collectType 1; the login id comes from the stored login info, and the
     * reply is handled by the "updateCollect" branch of onNext.
     */
    final void toggleCollect(int status, String goodsID, int collectType) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("collectStatus", status);
        params.put("objectId", goodsID);
        params.put("loginId", PrefsManager.getUserLoginInfo().getUid());
        params.put("collectType", collectType);
        ApiMethod.updateCollect(this, params, "updateCollect");

    }

    /**
     * Price taps alternate between PRICE_DES and PRICE_ASC, and from any other mode the first tap
     * gives PRICE_DES; sales and default taps set their own mode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_price_sort:
                if (mSearchType == PRICE_DES) {
                    mSearchType = PRICE_ASC;
                } else {
                    mSearchType = PRICE_DES;
                }
                break;
            case R.id.tv_sales_sort:
                if (mSearchType != SALES_DES) {
                    mSearchType = SALES_DES;
                }
                break;
            case R.id.tv_default_sort:
                if (mSearchType != DEFAULT_DES) {
                    mSearchType = DEFAULT_DES;
                }
                break;
        }
        // Every tap reloads from page 1, even when the mode did not change; type 1 goes through
        // reqInfos, which still honours isNew.
        resetData();
        if (type == 1) {
            reqInfos();
        } else if (type == 2) {
            reqByInfoId();
        }
        // Recolours the labels after the request is sent, so the bar reflects the new mode at
        // once.
        bindArrow();
    }


    /**
     * An empty list leaves recList as it was; otherwise recList is replaced by the titles in the
     * same order, so tag positions in setKeyword line up with the guess search list.
     */
    public void bindGuessSearch(List<GuessSearchBean> data) {
        if (data.size() == 0) {
            return;
        }
        recList = new ArrayList<>();
        for (GuessSearchBean guessSearchBean : data) {
            recList.add(guessSearchBean.getTitle());
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be updated directly; every row whose goods
     * id equals the event's id is updated, and the event must carry a non-null id because equals
     * is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCollectEvent(UpdateCollectEvent eventMsg) {
        final String goodId = eventMsg.getGoodId();
        final int status = eventMsg.getStatus();
        for (int i = 0; i < mDataList.size(); i++) {
            if (goodId.equals(mDataList.get(i).getGoodsId())) {
                mDataList.get(i).setCollectStatus(status);
                mAdapter.notifyItemChanged(i);
            }
        }
    }


}
