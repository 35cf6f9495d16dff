/*
 * Shows the user's reward balances and a paged list of award records grouped by date, which the
 * user can switch between day, week, month and year tabs. initViews fills the amount views from
 * stored user info, wires the tab, scroll and navigation listeners, and starts the first list
 * load. refresh() clears the list, reloads page 1 through fetch() and reloads user info through
 * reqUserInfo(). fetch() shares the type and page fields with the tab handlers and loadNext(), and
 * caches each tab's first page in localData so a later switch to that tab redraws without a
 * request. A sticky RefreshBonusEvent, received while the activity is registered with EventBus
 * between initViews and recyclerOnDestroy, triggers refresh().
 */
package com.jalleza.fcj.ui.myInfo.bonus;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.UserServiceFactory;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.lannetra.personal.ui.PartnerCashRecordActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.model.AwardGroupByDateBean;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.UserInfoBean;
import com.robot.baselibs.rx.NormalSubscriber;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.RefreshBonusEvent;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.bonus.adapter.AdapterBoundsDate;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.widget.emptyView.CommonEmptyView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyNewBoundsActivity extends BaseActivity {

    /**
     * Each tab is a text, a clickable layout and an underline. The selected tab's text is #3E3E3E
     * with its underline visible, and the other three are #9E9E9E with their underlines gone.
     */
    @BindView(R.id.tv_one)
    TextView dayTextView;
    @BindView(R.id.layout_one)
    View dayLayout;
    @BindView(R.id.view_line_one)
    View dayLineView;
    @BindView(R.id.tv_two)
    TextView weekTextView;
    @BindView(R.id.layout_two)
    View weekLayout;
    @BindView(R.id.view_line_two)
    View weekLineView;
    @BindView(R.id.tv_three)
    TextView monthTextView;
    @BindView(R.id.layout_three)
    View monthLayout;
    @BindView(R.id.view_line_three)
    View monthLineView;
    @BindView(R.id.tv_four)
    TextView yearTextView;
    @BindView(R.id.layout_four)
    View yearLayout;
    @BindView(R.id.view_line_four)
    View yearLineView;

    /**
     * Two title bars share one position: ntb has a transparent background, a white title and a
     * white back icon, while ntbDown is white with a black back icon. The scroll listener keeps
     * exactly one of them visible.
     */
    @BindView(R.id.fcj_title_up)
    FcjTitleBar ntb;
    @BindView(R.id.fcj_title_down)
    FcjTitleBar ntbDown;

    @BindView(R.id.mRecyclerView)
    ShimmerRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollerLayout;

    @BindView(R.id.tv_go_shopping)
    View shopView;
    /**
     * goCashView is shown and enabled only when available withdraw cash is above zero; otherwise
     * the goCashInvalidLayoutView and goCashInvalidView pair is shown instead.
     */
    @BindView(R.id.tv_go_get_cash)
    TextView goCashView;
    @BindView(R.id.tv_go_get_cash_invalid)
    TextView goCashInvalidView;
    @BindView(R.id.fl_go_get_cash_invalid)
    View goCashInvalidLayoutView;
    @BindView(R.id.tv_price_cash_amount)
    TextView cashAmountView;
    @BindView(R.id.tv_price_deductible_amount)
    TextView deductibleAmountView;
    @BindView(R.id.tv_price_get_return_amount)
    TextView getReturnAmountView;
    @BindView(R.id.ll_cash_record)
    View cashRecordView;
    @BindView(R.id.ll_money)
    View moneyView;


    /**
     * Current tab key. It is sent as the "type" request parameter, used as the key into localData,
     * and passed to the adapter. It starts on the day tab.
     */
    private String type = TYPE_DAY;

    /**
     * One-based page of the current tab. Tab switches and refresh() reset it to 1, loadNext()
     * increments it, and a failed later page rolls it back.
     */
    private int page = 1;
    /**
     * Number of records asked for per request.
     */
    private int pageSize = 10;

    private AdapterBoundsDate adapterBoundsDate;

    /**
     * First page of each tab, keyed by tab type. Only page-1 responses are stored, so later pages
     * are never cached.
     */
    private Map<String, List<AwardGroupByDateBean>> localData = new HashMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_new_bounds;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The withdraw state is read from stored user info on each line, and reqUserInfo() repeats
        // the same rules after a reload.
        goCashView.setVisibility(PrefsManager.getUserInfo().getAvailableWithdrawCashV2() > 0 ? View.VISIBLE : View.GONE);
        goCashInvalidLayoutView.setVisibility(PrefsManager.getUserInfo().getAvailableWithdrawCashV2() > 0 ? View.GONE : View.VISIBLE);
        goCashInvalidView.setVisibility(PrefsManager.getUserInfo().getAvailableWithdrawCashV2() > 0 ? View.GONE : View.VISIBLE);
        goCashView.setEnabled(PrefsManager.getUserInfo().getAvailableWithdrawCashV2() > 0);
        goCashInvalidView.setEnabled(PrefsManager.getUserInfo().getAvailableWithdrawCashV2() > 0);
        // The text color of both buttons follows goCashView.isEnabled(), so setEnabled must run
        // first, or the color would reflect the previous state.
        goCashView.setTextColor(goCashView.isEnabled() ? Color.parseColor("#553401") : Color.WHITE);
        goCashInvalidView.setTextColor(goCashView.isEnabled() ? Color.parseColor("#553401") : Color.WHITE);
        // Both amounts are formatted by bigDecimalMoney and sized at 18 by
        // resizeIntegralNumberBySp, while the cumulative total below is concatenated as returned.
        cashAmountView.setText(BizUtils.resizeIntegralNumberBySp("¥ " + (BizUtils.bigDecimalMoney(PrefsManager.getUserInfo().getAvailableWithdrawCashV2())), 18));
        // getDeductibleAmount is a string parsed to a float here, so a non-numeric value would
        // throw NumberFormatException.
        deductibleAmountView.setText(BizUtils.resizeIntegralNumberBySp("¥ " + (BizUtils.bigDecimalMoney(Float.valueOf(PrefsManager.getUserInfo().getDeductibleAmount()))), 18));
        getReturnAmountView.setText("累计收益: ¥" + PrefsManager.getUserInfo().getTotalGetReturnCashV2());

        // The adapter flag is true when the partner status in the base library's stored partner
        // info is 1 or 2.
        adapterBoundsDate = new AdapterBoundsDate(com.robot.baselibs.configs.PrefsManager.getPartnerInfo().getPartnerStatus() == 1 || com.robot.baselibs.configs.PrefsManager.getPartnerInfo().getPartnerStatus() == 2);
        adapterBoundsDate.setEmptyView(new CommonEmptyView.Builder(this)
                .setTips("啊哦，您还没有收益订单哦～")
                .setImageResource(R.mipmap.order_list_empty)
                .setTopMargin(57)
                .build());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterBoundsDate);
        // Registering delivers a pending sticky RefreshBonusEvent right away, which calls
        // refresh(). The adapter must therefore already be created and attached to the
        // RecyclerView before this call.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadNext();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        shopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MainActivity.class);
                // The event is posted sticky so that a subscriber registering after MainActivity
                // starts still receives it.
                EventBus.getDefault().postSticky(new GoToMainEvent());
            }
        });
        goCashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current available withdraw cash and whether the stored user's partner
                // status equals 1.
                GetCashActivity.launch(MyNewBoundsActivity.this, PrefsManager.getUserInfo().getAvailableWithdrawCashV2(),PrefsManager.getUserInfo().getPartnerStatus() == 1);
            }
        });
        dayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dayTextView.setTextColor(Color.parseColor("#3E3E3E"));
                weekTextView.setTextColor(Color.parseColor("#9E9E9E"));
                monthTextView.setTextColor(Color.parseColor("#9E9E9E"));
                yearTextView.setTextColor(Color.parseColor("#9E9E9E"));
                dayLineView.setVisibility(View.VISIBLE);
                weekLineView.setVisibility(View.GONE);
                monthLineView.setVisibility(View.GONE);
                yearLineView.setVisibility(View.GONE);
                type = TYPE_DAY;
                // The adapter's mode is set before any rows are added, so both cached and fetched
                // rows are bound under the new tab.
                adapterBoundsDate.setCurrentModel(type);
                List<AwardGroupByDateBean> cachedAwardDates = localData.get(type);
                // With no cached first page, refresh() requests it and also reloads user info.
                // With a cache, the list is replaced by that page without a request, and page
                // drops to 1. For example, after pages 1 to 3 of the day tab, switching to week
                // and back to day shows only page 1, and the next load-more asks for page 2.
                if (cachedAwardDates == null) {
                    refresh();
                } else {
                    adapterBoundsDate.setNewData(new ArrayList<>());
                    page = 1;
                    adapterBoundsDate.addData(cachedAwardDates);
                }

            }
        });

        weekLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dayTextView.setTextColor(Color.parseColor("#9E9E9E"));
                weekTextView.setTextColor(Color.parseColor("#3E3E3E"));
                monthTextView.setTextColor(Color.parseColor("#9E9E9E"));
                yearTextView.setTextColor(Color.parseColor("#9E9E9E"));
                dayLineView.setVisibility(View.GONE);
                weekLineView.setVisibility(View.VISIBLE);
                monthLineView.setVisibility(View.GONE);
                yearLineView.setVisibility(View.GONE);
                type = TYPE_WEEK;
                adapterBoundsDate.setCurrentModel(type);
                List<AwardGroupByDateBean> cachedAwardDates = localData.get(type);
                if (cachedAwardDates == null) {
                    refresh();
                } else {
                    adapterBoundsDate.setNewData(new ArrayList<>());
                    page = 1;
                    adapterBoundsDate.addData(cachedAwardDates);
                }
            }
        });

        monthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dayTextView.setTextColor(Color.parseColor("#9E9E9E"));
                weekTextView.setTextColor(Color.parseColor("#9E9E9E"));
                monthTextView.setTextColor(Color.parseColor("#3E3E3E"));
                yearTextView.setTextColor(Color.parseColor("#9E9E9E"));
                dayLineView.setVisibility(View.GONE);
                weekLineView.setVisibility(View.GONE);
                monthLineView.setVisibility(View.VISIBLE);
                yearLineView.setVisibility(View.GONE);
                type = TYPE_MONTH;
                adapterBoundsDate.setCurrentModel(type);
                List<AwardGroupByDateBean> cachedAwardDates = localData.get(type);
                if (cachedAwardDates == null) {
                    refresh();
                } else {
                    adapterBoundsDate.setNewData(new ArrayList<>());
                    page = 1;
                    adapterBoundsDate.addData(cachedAwardDates);
                }
            }
        });

        yearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dayTextView.setTextColor(Color.parseColor("#9E9E9E"));
                weekTextView.setTextColor(Color.parseColor("#9E9E9E"));
                monthTextView.setTextColor(Color.parseColor("#9E9E9E"));
                yearTextView.setTextColor(Color.parseColor("#3E3E3E"));
                dayLineView.setVisibility(View.GONE);
                weekLineView.setVisibility(View.GONE);
                monthLineView.setVisibility(View.GONE);
                yearLineView.setVisibility(View.VISIBLE);
                type = TYPE_YEAR;
                adapterBoundsDate.setCurrentModel(type);
                List<AwardGroupByDateBean> cachedAwardDates = localData.get(type);
                if (cachedAwardDates == null) {
                    refresh();
                } else {
                    adapterBoundsDate.setNewData(new ArrayList<>());
                    page = 1;
                    adapterBoundsDate.addData(cachedAwardDates);
                }
            }
        });

        cashRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.robot.baselibs.util.ActivityUtils.startActivity(PartnerCashRecordActivity.class);
            }
        });

        moneyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.robot.baselibs.util.ActivityUtils.startActivity(MyBonusActivity.class);
            }
        });

        scrollerLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the content scrolls more than 10 pixels, the transparent bar is swapped for
                // the white one; scrolling back to 10 or less swaps them again.
                if (scrollY > 10) {
                    ntb.setVisibility(View.GONE);
                    ntbDown.setVisibility(View.VISIBLE);
                } else {
                    ntb.setVisibility(View.VISIBLE);
                    ntbDown.setVisibility(View.GONE);
                }
            }
        });
        // The first load uses the default tab, day, at page 1. The amounts above come from stored
        // user info until refresh() requests it again. A pending RefreshBonusEvent already ran
        // refresh() on registration, so the list is not requested a second time.
        if (EventBus.getDefault().getStickyEvent(RefreshBonusEvent.class) == null) {
            fetch();
        }
    }

    @Override
    public void initTopBar() {
        // Both bars get the same title and back action, which finishes the activity, so either one
        // closes the screen whichever is visible.
        ntbDown.setTitleText("我的奖励");
        ntbDown.setLeftImageSrc(R.drawable.ic_black_back);
        ntbDown.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ntbDown.setBarBackground(Color.WHITE);
        ntbDown.setRightCommonTool(this, FcjTitleBar.LIGHT_MODE);

        ntb.setTitleText("我的奖励");
        ntb.setTitleColor(Color.WHITE);
        ntb.setLeftImageSrc(R.drawable.ic_white_back);
        ntb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ntb.setBarBackground(Color.TRANSPARENT);
        ntb.setRightCommonTool(this, FcjTitleBar.DARK_MODE);
    }

    private void loadNext() {
        // For example, going from page 2 to page 3: if that request fails and page is still 3,
        // fetch()'s onError sets it back to 2, so the next pull-up asks for page 3 again.
        page++;
        fetch();
    }

    private void refresh() {
        // The list is emptied before fetch() so the page-1 response appended by onNext is not
        // added after old rows. The shimmer stays until a response arrives.
        recyclerView.showShimmerAdapter();
        adapterBoundsDate.setNewData(new ArrayList<>());
        page = 1;
        fetch();
        reqUserInfo();
    }

    private void reqUserInfo() {
        UserServiceFactory.userView()
                .subscribe(new NormalSubscriber<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> bean) {
                        // The response is saved through the base library's PrefsManager, and the
                        // views below are then refreshed with the same visibility, enable and
                        // color rules as initViews.
                        com.robot.baselibs.configs.PrefsManager.loginSuccess();
                        com.robot.baselibs.configs.PrefsManager.saveUserInfo(bean.getData());
                        goCashView.setVisibility(PrefsManager.getUserInfo().getAvailableWithdrawCashV2() > 0 ? View.VISIBLE : View.GONE);
                        goCashInvalidLayoutView.setVisibility(PrefsManager.getUserInfo().getAvailableWithdrawCashV2() > 0 ? View.GONE : View.VISIBLE);
                        goCashInvalidView.setVisibility(PrefsManager.getUserInfo().getAvailableWithdrawCashV2() > 0 ? View.GONE : View.VISIBLE);
                        goCashView.setEnabled(PrefsManager.getUserInfo().getAvailableWithdrawCashV2() > 0);
                        goCashInvalidView.setEnabled(PrefsManager.getUserInfo().getAvailableWithdrawCashV2() > 0);
                        goCashView.setTextColor(goCashView.isEnabled() ? Color.parseColor("#553401") : Color.WHITE);
                        goCashInvalidView.setTextColor(goCashView.isEnabled() ? Color.parseColor("#553401") : Color.WHITE);
                        cashAmountView.setText(BizUtils.resizeIntegralNumberBySp("¥ " + (BizUtils.bigDecimalMoney(PrefsManager.getUserInfo().getAvailableWithdrawCashV2())), 18));
                        // The deductible amount is parsed with Float.parseFloat here, so a
                        // non-numeric string throws NumberFormatException, as in initViews.
                        deductibleAmountView.setText(BizUtils.resizeIntegralNumberBySp("¥ " + (BizUtils.bigDecimalMoney(Float.parseFloat(PrefsManager.getUserInfo().getDeductibleAmount()))), 18));
                        getReturnAmountView.setText("累计收益: ¥" + PrefsManager.getUserInfo().getTotalGetReturnCashV2());
                        // Posts an empty string on the "refrresh_personal_center" key so observers
                        // of that key can react to the reloaded user info.
                        LiveDataBus.get().with("refrresh_personal_center", String.class).postValue("");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
    /**
     * Requests one page of award groups for the current type and page. The response is appended to
     * the adapter rather than replacing it, so callers that restart from page 1 clear the list
     * beforehand.
     */
    private void fetch() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        map.put("pageSize", pageSize);
        // type and page are copied because they may change before the response arrives, whether by
        // a tab switch, a refresh or a load-more. The copies tie the response to the request that
        // produced it.
        final String requestType = type;
        final int requestPage = page;
        UserServiceFactory.awardGroupByDate(map)
                .subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<AwardGroupByDateBean>>>() {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<AwardGroupByDateBean>> dateBeans) {
                        // A page-1 response replaces that tab's cache even when the user has since
                        // moved to another tab, so the later switch back reuses it.
                        if (requestPage == 1) {
                            localData.put(requestType, dateBeans.getData().getList());
                        }
                        // Rows for a tab that is no longer selected are cached but not shown, so
                        // they do not mix into the current tab's list.
                        if (requestType.equals(type)) {
                            adapterBoundsDate.addData(dateBeans.getData().getList());
                        }
                        // Both indicators are finished on every response, since this method serves
                        // both pull-down and pull-up.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        recyclerView.hideShimmerAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back only a failed later page, and only while no other page change
                        // happened meanwhile. A failed page 1 keeps page at 1, and a refresh that
                        // already reset page is left alone.
                        if (requestPage > 1 && page == requestPage) {
                            page = requestPage - 1;
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void recyclerOnDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * These values are sent to the server as "type", used as localData keys and passed to
     * setCurrentModel.
     */
    public static final String TYPE_DAY = "day";
    public static final String TYPE_WEEK = "week";
    public static final String TYPE_MONTH = "month";
    public static final String TYPE_YEAR = "year";

    @Subscribe(sticky = true)
    public void refreshBonus(RefreshBonusEvent refreshBonusEvent) {
        refresh();
    }
}
