/*
 * Shows a paged list of flash-sale goods under two tabs, type 1 and type 2, with a header view
 * holding the tab switch, a countdown and a banner. Every tab switch, pull-to-refresh and
 * load-more ends in reqInfo, and every reply comes back through onNext, which dispatches on the
 * apiName tag passed to ApiMethod. For type 2, tapping a row's button toggles its reminder. The
 * goods bean is queued in notifyGoodsBeans before the request, and each reply or error takes from
 * the front of that queue, which assumes replies arrive in request order. Error handlers roll back
 * page after a failed load-more so that the same page is requested again.
 */
package com.jalleza.fcj.ui.home.timeShopping;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.google.gson.JsonArray;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.timeShopping.adapter.TimeShoppingAdapter;
import com.jalleza.fcj.ui.home.timeShopping.bean.FlashSalesBean;
import com.jalleza.fcj.ui.home.timeShopping.bean.FlashSalesGoodsBean;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.NormalTitleBar;
import com.jalleza.fcj.widget.countDown.LimitCountDownLayout;
import com.jalleza.fcj.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 限时抢购
 */
public class TimeShoppingActivity extends BaseActivity {

    @BindView(R.id.ntb)
    NormalTitleBar ntb;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    /**
     * Inflated in initHeader and added as the adapter's header, so every data index is one less
     * than its adapter row position.
     */
    private View headerView;//默认添加到主页面的view
    //策略  入参1-正在抢购 2-立即开抢 默认1
    private int type = 1;
    private TimeShoppingAdapter timeShoppingAdapter;
    /**
     * The page number for the next list request. It is raised by load-more, lowered again on
     * failure, and set back to 1 by resetData.
     */
    private int page = 1;
    private int pageSize = 10;

    private LinearLayout layout_root;
    private LimitCountDownLayout layout_limit_count_down;
    private ImageView iv_triangle, ivBanner;
    /**
     * Triangle positions under the two tabs: a quarter and three quarters of the screen width. On
     * a 1080-pixel-wide screen these are 270 and 810.
     */
    private int startX, endX;
    //活动对象
    private FlashSalesBean flashSalesBean;
    //  集合
    private List<FlashSalesGoodsBean> flashSalesGoodsBeanList;
    //记录点击位置
    private int curPosition;
    //等待提醒接口返回的商品，按请求顺序
    private final LinkedList<FlashSalesGoodsBean> notifyGoodsBeans = new LinkedList<>();
    //活动id
    private int activityInfoId;

    public static void start(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, TimeShoppingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_shopping;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // resetData must come first, because it creates the list that initRecyclerView hands to
        // the adapter. Its countdown release is skipped here because the header is not yet
        // inflated. initHeader must also precede initRecyclerView, since the header view is added
        // to the adapter there.
        resetData();
        // 初始化头布局
        initHeader();
        initRecyclerView();
        reqInfo();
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
        ntb.setTitleText(getResources().getString(R.string.time_shopping));
        ntb.setRightCommonTool(this, NormalTitleBar.LIGHT_MODE);
    }

    private void initHeader() {
        headerView = LayoutInflater.from(this).inflate(R.layout.time_shopping_title_layout, null);
        layout_root = headerView.findViewById(R.id.layout_root);
        layout_limit_count_down = headerView.findViewById(R.id.layout_limit_count_down);
        iv_triangle = headerView.findViewById(R.id.iv_triangle);
        ivBanner = headerView.findViewById(R.id.ivBanner);
        TextView tvOnGoing = headerView.findViewById(R.id.tvOngoing);
        TextView tvImmediatelyStart = headerView.findViewById(R.id.tvImmediatelyStart);
        startX = ScreenUtils.getScreenWidth() / 4;
        endX = ScreenUtils.getScreenWidth() * 3 / 4;
        // The triangle starts under the left tab, which matches the initial type 1.
        iv_triangle.setX(startX);

        tvOnGoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so no reload happens.
                if (type == 1) {
                    return;
                } else {
                    tvOnGoing.setBackgroundResource(R.color.color_ca3232);
                    tvImmediatelyStart.setBackgroundResource(R.color.color_3e);
                    transLeft();
                    // The adapter gets the new type before the data is reset and requested again,
                    // so rows bound afterwards use the new tab's layout rules.
                    type = 1;
                    if (timeShoppingAdapter!=null){
                        timeShoppingAdapter.setType(type);
                    }
                    //重置数据
                    resetData();
                    //重新请求
                    reqInfo();
                }
            }
        });
        tvImmediatelyStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    return;
                } else {
                    tvOnGoing.setBackgroundResource(R.color.color_3e);
                    tvImmediatelyStart.setBackgroundResource(R.color.color_ca3232);
                    transRight();
                    type = 2;
                    if (timeShoppingAdapter!=null){
                        timeShoppingAdapter.setType(type);
                    }
                    //重置数据
                    resetData();
                    //重新请求
                    reqInfo();
                }
            }
        });

    }


    private void transRight() {
        // Slides the triangle from the left tab to the right tab over 200 ms. transLeft runs the
        // same animation in reverse.
        ObjectAnimator mTransRight = ObjectAnimator.ofFloat(iv_triangle, "translationX", startX, endX);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(mTransRight);
        mAnimatorSet.setDuration(200);
        mAnimatorSet.start();
    }

    private void transLeft() {
        ObjectAnimator mTransLeft = ObjectAnimator.ofFloat(iv_triangle, "translationX", endX, startX);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(mTransLeft);
        mAnimatorSet.setDuration(200);
        mAnimatorSet.start();
    }

    private void initRecyclerView() {
        // The adapter receives the list created by resetData. Later page-1 responses replace it
        // through setNewData.
        timeShoppingAdapter = new TimeShoppingAdapter(R.layout.rv_discount_item_goods_new, flashSalesGoodsBeanList);
        timeShoppingAdapter.setEmptyView(new CommonEmptyView.Builder(this)
                .setTips("\u656c\u8bf7\u671f\u5f85\uff5e")
                .setTopMargin(190)
                .build());
        //设置为true，header将会显示在emptyView的上方，底部同理，并且在`setHeaderAndEmpty(true)`的情况下，header也可以占据一行
        timeShoppingAdapter.setHeaderAndEmpty(true);
        // Because of this header, onNext adds 1 to a data index before it refreshes a single row.
        timeShoppingAdapter.addHeaderView(headerView);
        //分割线
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        // Only a bottom gap is set, so rows are separated below and have no side or top inset.
        map.put("bottom_decoration", 16);
        map.put("left_decoration", 0);
        map.put("right_decoration", 0);
        rv_content.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_content.setLayoutManager(linearLayoutManager);
        rv_content.setAdapter(timeShoppingAdapter);
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //重置数据
                resetData();
                //然后重新请求
                reqInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. onBizError and onNetError lower it again
                // if this load fails.
                page++;
                reqInfo();
            }
        });

        timeShoppingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter's own data, which matches the visible rows.
            FlashSalesGoodsBean flashSalesGoodsBean = timeShoppingAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_vip_price:
                    /**
                     * 点击开通进入会员俱乐部
                     */
                    boolean isLogin = BizUtils.checkLoginStatus(this);
                    // The member club opens only when checkLoginStatus reports a logged-in user.
                    if (isLogin) {
                        BizUtils.gotoMemberClub(this);
                    }
                    break;
                case R.id.llitemLayout:
                    //item进入商品详情
                    GoodsDetailActivity.start(this, flashSalesGoodsBean.getGoodsId());
                    break;
                case R.id.tvWantTo:
                    //我想要进入商品详情，我要提醒接口请求
                    if (type == 1) {
                        // On the type 1 tab, the button opens the goods detail instead of toggling
                        // a reminder.
                        GoodsDetailActivity.start(this, flashSalesGoodsBean.getGoodsId());
                    } else {
                        /**
                         * 设置提醒通知状态，与当前状态相反
                         */
                        int status = flashSalesGoodsBean.getIsOpenPush() != 0 ? 0 : 1;
                        // onNext reads the stored item back when the setNotification response arrives.
                        curPosition = position;//存储点击的位置，请求成功后刷新此item即可
                        // The bean is queued before the request is sent, so the reply can find it.
                        // Two quick taps queue two entries, and replies are matched to them in the
                        // same order.
                        notifyGoodsBeans.add(flashSalesGoodsBean);
                        // activityInfoId is the value bindGoods stored from the last type 2 list
                        // response. It stays 0 if no such response has arrived.
                        setNotification(activityInfoId, flashSalesGoodsBean.getGoodsId(), status);
                    }
                    break;
            }
        });
    }

    /**
     * 重置数据
     */
    private void resetData() {
        page = 1;
        // A fresh list is assigned here, but the adapter keeps showing its current data until the
        // next page-1 response calls setNewData.
        flashSalesGoodsBeanList = new ArrayList<>();
        //结束倒计时
        if (layout_limit_count_down!=null){
            // The null check covers the first call from initViews, which runs before the header
            // exists.
            layout_limit_count_down.release();
        }
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        // Refresh and load-more indicators are stopped for every reply, whichever API it belongs
        // to.
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(baseResponse);
        // The reply data is turned back into a JSON string so that it can be parsed into a typed
        // bean.
        String result = GsonUtil.objToJson(baseResponse.getData());
        String apiName = baseResponse.getApiName();
        switch (apiName) {
            case "listFlashSaleGoods":
                //商品列表请求接口
                flashSalesBean = JSONParseUtils.parse(result, FlashSalesBean.class);
                //绑定数据
                bindGoods();
                break;
            case "setNotification":
                //切换提醒通知状态
                FlashSalesGoodsBean flashSalesGoodsBean = notifyGoodsBeans.poll();
                if (flashSalesGoodsBean == null) {
                    break;
                }
                int status = 0;
                // The new status is the opposite of the bean's current flag, which is the same
                // value the click handler sent. For example, 0 becomes 1 and shows the
                // reminder-set toast, and 1 becomes 0 and shows the reminder-cancelled toast.
                if (flashSalesGoodsBean.getIsOpenPush() == 0) {
                    status = 1;
                    ToastUtils.showShort("\u5c06\u5728\u5f00\u62a2\u524d10\u5206\u949f\u63d0\u9192\u60a8\u54e6~");
                } else {
                    ToastUtils.showShort("\u5df2\u4e3a\u60a8\u53d6\u6d88\u5f00\u62a2\u63d0\u9192~");
                }
                flashSalesGoodsBean.setIsOpenPush(status);
                /**
                 * 刷新某一条（+1 跳过头布局）
                 */
                int index = timeShoppingAdapter.getData().indexOf(flashSalesGoodsBean);
                // indexOf returns -1 when a refresh or tab switch has replaced the list since the
                // tap, so no row is refreshed. Otherwise a bean at data index 2 is refreshed at
                // adapter row 3.
                if (index >= 0) {
                    timeShoppingAdapter.notifyItemChanged(index + 1);
                }
                break;
        }
    }

    /**
     * 绑定数据
     */
    public void bindGoods() {
        //绑定数据
        if (flashSalesBean != null) {
            if (type==2){
                // The activity id is kept only from type 2 responses, because only that tab sends
                // reminder requests.
                activityInfoId = flashSalesBean.getActivityInfoId();
            }
            // The countdown is restarted with each response's remaining time, including responses
            // for later pages.
            layout_limit_count_down.setTime(flashSalesBean.getRemainTime());
            ImageLoaderUtils.display(this, ivBanner, BuildConfig.PIC_BASE_URL + flashSalesBean.getCover());
            BasePageBean basePageBean = flashSalesBean.getPageInfo();
            JsonArray arrayGoods = basePageBean.getList();
            List<FlashSalesGoodsBean> flashSalesList = new ArrayList<>();
            // Each page element is parsed separately from its JSON text into a goods bean.
            for (int i = 0; i < arrayGoods.size(); i++) {
                flashSalesList.add(JSONParseUtils.parse(arrayGoods.get(i).toString(), FlashSalesGoodsBean.class));
            }

            if (!basePageBean.isHasNextPage()) {
                // When there is no next page, load-more finishes after 100 ms as successful and is
                // marked as having no more data.
                refreshLayout.finishLoadMore(100, true, true);
            }
            //默认的数据
            layout_limit_count_down.setVisibility(View.VISIBLE);
            // Defaults are restored on every bind, so a header hidden by an empty first page shows
            // again once data arrives.
            layout_root.setBackgroundColor(Color.WHITE);

            // The server's page number decides whether to replace or append, rather than the local
            // page field.
            if (basePageBean.getPageNum() == 1) {
                //第一页数据
                if (flashSalesList.size() == 0) {
                    //说明商品为0
                    layout_limit_count_down.setVisibility(View.GONE);
                    layout_root.setBackgroundColor(Color.TRANSPARENT);
                }
                //数据
                timeShoppingAdapter.setNewData(flashSalesList);
            } else {
                timeShoppingAdapter.addData(flashSalesList);
            }
            // After this, the field refers to the adapter's own list.
            flashSalesGoodsBeanList = timeShoppingAdapter.getData();
        }
    }

    @Override
    public void recyclerOnDestroy() {
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        // A failed load-more lowers page so the next attempt asks for the same page again. Page 1
        // is never lowered below 1.
        if ("listFlashSaleGoods".equals(baseResponse.getApiName()) && page > 1) {
            page--;
        } else if ("setNotification".equals(baseResponse.getApiName())) {
            // A failed reminder request removes the oldest queued bean, which keeps the queue
            // aligned with the replies still to come.
            notifyGoodsBeans.poll();
        }
        finishRefreshAndLoadMore(refreshLayout);
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }

    @Override
    public void onNetError(String message) {
        // The page is lowered only while a load-more is in progress. For example, a failure while
        // loading page 3 sets page back to 2.
        if (refreshLayout.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        // The reply that failed cannot be identified here, so all pending reminder beans are
        // dropped. Any later reminder replies then find an empty queue and are ignored.
        notifyGoodsBeans.clear();
        finishRefreshAndLoadMore(refreshLayout);
        hiddenLoadingView();
        ToastUtils.showShort(message);
    }

    /**
     * 商品列表请求接口
     */
    private void reqInfo() {
        HashMap params = new HashMap<>();
        // The request carries the current page, the page size and the tab type. The list endpoint
        // receives no activity id.
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("type", type);
        // The tag "listFlashSaleGoods" comes back as the reply's apiName, and onNext and
        // onBizError dispatch on it.
        ApiMethod.listFlashSaleGoods(this, params, "listFlashSaleGoods");
    }

    /**
     * @param goodsId          商品id
     * @param status           提醒通知状态
     * @param activityInfoId   活动id
     */
    private void setNotification(int activityInfoId, String goodsId, int status) {
        HashMap params = new HashMap<>();
        // The status sent is the flag value the item should end up with, computed in the click
        // handler.
        params.put("activityInfoId", activityInfoId);
        params.put("goodsId", goodsId);
        params.put("status", status);
        ApiMethod.setNotification(this, params, "setNotification");
    }

}
