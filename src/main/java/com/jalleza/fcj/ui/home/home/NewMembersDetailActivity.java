/*
 * Shows the new-member offer screen: a banner image, a paged list of offer goods, and either a
 * prompt for non-members or a day, hour, minute and second countdown for members. Replies arrive
 * in onNext and are told apart by the api name passed to ApiMethod. "userView" stores the user
 * profile and then calls InitData. "listNewMemberGoods" goes to bindVipBean, which fills the list,
 * advances page and sets up the countdown. InitData restarts paging at page 1 and is called from
 * pull-to-refresh, from the login and home-refresh events, and after each user-info reply. The
 * request, reply and timer paths share page, isLoadMore and remainTime, and onDestroy must dispose
 * the timer's Disposable and unregister from EventBus.
 */
package com.jalleza.fcj.ui.home.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnonex.baselib.api.IBaseApi;
import com.elnonex.baselib.api.bean.BasePageBean;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.GoToCartEvent;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.event.GoToMineEvent;
import com.robot.baselibs.event.HomeRefreshEvent;
import com.robot.baselibs.event.LoginSuccessEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.entity.TimeEntity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.home.home.adapter.NewVipAdapter;
import com.jalleza.fcj.ui.home.home.bean.HomeNewVipBean;
import com.jalleza.fcj.ui.home.home.bean.HomeNewVipGoods;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.message.MessageActivity;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.ui.search.SearchGoodsActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LogUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.NewMembersDialog;
import com.jalleza.fcj.widget.popup.CommonToolMorePop;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passed as this to every ApiMethod call; replies are handled in onNext by their api name string,
 * and failures in onNetError.
 */
public class NewMembersDetailActivity extends BaseActivity implements IBaseApi {
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smart_layout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private NewVipAdapter adapter;
    private View mFootView;
    /**
     * Read by onLoadMore and set to true by InitData; when it is false, a load-more pull closes
     * the footer without sending a request.
     */
    private boolean isLoadMore;
    /**
     * Next page to request. InitData resets it to 1 and each non-null goods reply raises it by
     * one, so a load-more pull asks for the page after the last one bound.
     */
    private Integer page = 1;
    /**
     * Sent as pageSize on every goods request.
     */
    private Integer size = 5;
    @BindView(R.id.iv_product_img)
    ImageView productImg;
    @BindView(R.id.tv_rule)
    TextView ruleView;
    @BindView(R.id.tv_recharge)
    TextView rechargeView;
    @BindView(R.id.ll_new_vip_time)
    View vipTimeView;
    @BindView(R.id.ll_no_vip)
    View noVipView;

    @BindView(R.id.layout_right_image_one)
    View rightImageOneView;

    /**
     * Created on first use in showPop and reused on later shows.
     */
    private CommonToolMorePop mCommonToolMorePop;
    @BindView(R.id.tv_new_vip_time_day)
    TextView newVipTimeByDay;
    @BindView(R.id.tv_new_vip_time_hour)
    TextView newVipTimeByHour;
    @BindView(R.id.tv_new_vip_time_min)
    TextView newVipTimeByMin;
    @BindView(R.id.tv_new_vip_time_seconds)
    TextView newVipTimeBySeconds;
    /**
     * Subscription of the one-second countdown; it is disposed before a new countdown starts, in
     * onDestroy, and on the timer's own error or completion.
     */
    private Disposable mDisposable;
    /**
     * Valid hours from the last bound goods reply, passed to the rule screen; 0 until a reply has
     * been bound.
     */
    private int time = 0;
    /**
     * Countdown remainder in milliseconds, the unit refreshValid expects; 0 means no countdown has
     * started yet, and handleShow starts one only while it is 0.
     */
    private int remainTime = 0;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so login and home-refresh events reach
        // this screen only while it exists.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new NewVipAdapter();
        mRecyclerView.setAdapter(adapter);
        mFootView = LayoutInflater.from(this).inflate(R.layout.wish_bottom, null);
        TextView footTitle = mFootView.findViewById(R.id.foot_title);
        footTitle.setText("到底了");

        findViewById(R.id.layout_right_image_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop(NewMembersDetailActivity.this);
            }
        });
        rechargeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The member-club page opens only when checkLoginStatus returns true.
                if (BizUtils.checkLoginStatus(NewMembersDetailActivity.this)) {
                    BizUtils.gotoMemberClub(NewMembersDetailActivity.this);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The row's goods entry is looked up by position in the adapter's current data;
                // only taps on the iv_get child open the goods detail, other child clicks do
                // nothing.
                HomeNewVipGoods homeNewVipGoods = (HomeNewVipGoods) adapter.getData().get(position);
                if (id == R.id.iv_get) {
                    GoodsDetailActivity.start(NewMembersDetailActivity.this, homeNewVipGoods.getGoodsId());
                }
            }
        });
        ruleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewMembersDetailActivity.this, NewMembersDetailRuleActivity.class);
                // Passes the valid hours from the last bound reply; before any reply this is 0,
                // which is also the rule screen's default.
                intent.putExtra("time", time);
                startActivity(intent);
            }
        });
        back();
        InitSmartLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a logged-in user (non-null uid) refreshes the profile on resume; its reply in
        // onNext then reloads the goods from page 1, so each such resume refreshes the list.
        if (PrefsManager.getUserLoginInfo().getUid() != null) {
            reqUserInfo();
        }
    }

    private void reqUserInfo() {
        ApiMethod.userView(this, "userView");
    }

    private void showPop(BaseActivity activity) {
        // The popup is built once and kept in the field.
        if (mCommonToolMorePop == null) {
            mCommonToolMorePop = new CommonToolMorePop(NewMembersDetailActivity.this);
        }
        // The listener is replaced on every show and captures the activity passed in.
        mCommonToolMorePop.setOnMoreOptionClickListener(new CommonToolMorePop.OnMoreOptionClickListener() {
            @Override
            public void onMoreOptionClick(int position) {
                // Positions 0, 3 and 4 act only after a passing login check; 1, 3 and 4 relaunch
                // MainActivity and post a sticky event naming the destination; any other position
                // only dismisses the popup.
                switch (position) {
                    case 0:
                        //消息
                        if (BizUtils.checkLoginStatus(activity)) {
                            MessageActivity.start(activity);
                        }
                        break;
                    case 1:
                        //首页切换
                        MainActivity.launch(activity, null);
                        // Posted sticky so a subscriber that registers after MainActivity starts
                        // still receives the event.
                        EventBus.getDefault().postSticky(new GoToMainEvent());
                        break;
                    case 2:
                        //搜索
                        SearchGoodsActivity.start(activity);
                        break;
                    case 3:
                        if (BizUtils.checkLoginStatus(activity)) {
                            MainActivity.launch(activity, null);
                            EventBus.getDefault().postSticky(new GoToCartEvent());
                        }
                        break;
                    case 4:
                        if (BizUtils.checkLoginStatus(activity)) {
                            MainActivity.launch(activity, null);
                            EventBus.getDefault().postSticky(new GoToMineEvent());
                        }
                        break;
                }
                // Dismissed after every choice, including one whose login check failed.
                mCommonToolMorePop.dismiss();
            }
        });
        mCommonToolMorePop.showAsDropDown(rightImageOneView);
    }

    private void back() {
        findViewById(R.id.image_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //登录成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final LoginSuccessEvent event) {
        InitData();
    }

    //首页刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefreshEvent(HomeRefreshEvent event) {
        InitData();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick runs after the activity is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            LogUtil.e("====定时器取消======");
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_vip_detail;
    }

    @Override
    public void onNetError(String error) {
        // A failed request only closes the refresh header and the load-more footer; the list, page
        // and countdown stay as they were.
        smart_layout.finishRefresh();
        smart_layout.finishLoadMore();
    }


    private void reqProduct() {
        // Sends the current page and size as strings; page is not changed here, only after a reply
        // in bindVipBean.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("pageSize", size + "");

        // The tag "listNewMemberGoods" comes back as the api name and routes the reply to
        // bindVipBean in onNext.
        ApiMethod.listNewMemberGoods(this, "listNewMemberGoods", params);
    }

    private void InitSmartLayout() {
        smart_layout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            private boolean overPull = false;

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                //下拉是否超过阈值
                overPull = percent > 1.9f;
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page already points past the last bound page, so this fetches the next one.
                if (isLoadMore) {
                    reqProduct();
                } else {
                    smart_layout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts paging from page 1 through InitData.
                InitData();
            }
        });
    }

    @Override
    public void InitData() {
        // Resets paging and re-enables the adapter's load-more before it requests page 1.
        page = 1;
        adapter.setEnableLoadMore(true);
        reqProduct();
        isLoadMore = true;
    }

    private void bindVipBean(HomeNewVipBean vipBean) {
        // A null reply shows the new-member dialog and returns, leaving page, time, the member
        // views and the list unchanged.
        if (vipBean == null) {
            NewMembersDialog fragment = new NewMembersDialog();
            fragment.show(getSupportFragmentManager(), "");
            return;
        }
        // The member views and countdown are set before the list, so they update on every non-null
        // reply, including empty or past-the-end pages.
        handleShow(vipBean);
        // page is raised before the page checks below, so it advances even when the server's
        // pageNum is past its last page.
        page += 1;
        time = vipBean.getValidHours();
        // The image path from the reply is appended to the configured picture base URL.
        ImageLoaderUtils.display(this, productImg, BuildConfig.PIC_BASE_URL + vipBean.getNewMemberImg());
        BasePageBean goodsPage = vipBean.getGoodsPage();
        List<HomeNewVipGoods> list = JsonUtil.getListData(goodsPage, HomeNewVipGoods.class);

        // Cases in order: an empty first page disables load more and leaves the old rows; a
        // pageNum above pages closes the footer and disables load more; a first page otherwise
        // replaces the rows; later pages append. For example, pageNum 2 of 3 appends and pageNum 4
        // of 3 stops.
        if (goodsPage.getPageNum() == 1 && list.isEmpty()) {
            adapter.setEnableLoadMore(false);
        } else {
            if (goodsPage.getPageNum() > goodsPage.getPages()) {
                smart_layout.finishLoadMore();
                adapter.setEnableLoadMore(false);
            } else {
                if (goodsPage.getPageNum() == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
        }
    }

    private void refreshValid(long times) {
        // Converts first, then returns early if any of the four countdown views is null, which
        // they are once the binding's unbind has cleared them.
        final TimeEntity timeEntity = millisToStringShort(times);
        if (newVipTimeByDay == null || newVipTimeByHour == null || newVipTimeByMin == null || newVipTimeBySeconds == null) {
            return;
        }
        // Each field is zero-padded to two digits, so 5 shows as 05; a day count above 99 shows
        // all of its digits.
        newVipTimeByDay.setText("" + String.format("%02d", timeEntity.getDay()));
        newVipTimeByHour.setText("" + String.format("%02d", timeEntity.getHour()));
        newVipTimeByMin.setText("" + String.format("%02d", timeEntity.getMinute()));
        newVipTimeBySeconds.setText("" + String.format("%02d", timeEntity.getSecond()));
    }

    /**
     * Splits milliseconds into whole days plus the hour, minute and second remainders; for example
     * 90061000 gives 1 day, 1 hour, 1 minute and 1 second. Integer division truncates, so 999 ms
     * shows as zero seconds.
     */
    public TimeEntity millisToStringShort(long millis) {
        final TimeEntity timeEntity = new TimeEntity();
        timeEntity.setDay((int) (millis / (24 * 60 * 60 * 1000)));
        timeEntity.setHour((int) ((millis / (60 * 60 * 1000) % 24)));
        timeEntity.setMinute((int) ((millis / (60 * 1000) % 60)));
        timeEntity.setSecond((int) ((millis / 1000 % 60)));
        return timeEntity;
    }

    private void handleShow(HomeNewVipBean vipBean) {
        // Without a login uid, or at member level 0, only the no-member view is shown and no
        // countdown starts.
        if (PrefsManager.getUserLoginInfo().getUid() == null || vipBean.getMemberLevel() == 0) {
            noVipView.setVisibility(View.VISIBLE);
            vipTimeView.setVisibility(View.GONE);
        } else {
            noVipView.setVisibility(View.GONE);
            vipTimeView.setVisibility(View.VISIBLE);
            // remainTime is 0 only before the first countdown, so replies that arrive while it
            // runs do not reset it.
            if (remainTime == 0) {
                remainTime = vipBean.getRemainTime();
                refreshValid(remainTime);
                // Cancels any earlier timer so two countdowns never tick against the same
                // remainTime.
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                    LogUtil.e("====定时器取消======");
                }
                // Ticks every 1000 ms on the main thread, the first tick one second after
                // subscribing; each tick subtracts 1000 from remainTime and redraws the four
                // fields.
                Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Keeps the subscription so onDestroy and the next countdown can
                                // cancel it.
                                mDisposable = disposable;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                remainTime -= 1000;
                                refreshValid(remainTime);
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (mDisposable != null && !mDisposable.isDisposed()) {
                                    mDisposable.dispose();
                                    LogUtil.e("====定时器取消======");
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (mDisposable != null && !mDisposable.isDisposed()) {
                                    mDisposable.dispose();
                                    LogUtil.e("====定时器取消======");
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void onNext(BaseResponse baseResp) {
        // Every reply closes the refresh header and the load-more footer before it is handled,
        // whatever its api name.
        smart_layout.finishRefresh();
        smart_layout.finishLoadMore();
        Logger.d(baseResp);
        // The data payload is turned back into JSON and reparsed into the type that matches the
        // api name.
        String json = GsonUtil.objToJson(baseResp.getData());
        String apiName = baseResp.getApiName();
        switch (apiName) {
            case "listNewMemberGoods": {
                //新会员专享商品
                HomeNewVipBean vipBean = JSONParseUtils.parse(json, HomeNewVipBean.class);
                bindVipBean(vipBean);
                break;
            }
            case "userView": {
                //更新用户信息
                PrefsManager.saveUserInfo(JSONParseUtils.parse(json, UserInfoBean.class));
                InitData();
                break;
            }
        }
    }
}
