/*
 * Shows the user's browsing footprint as a calendar above a two-column staggered goods list, where
 * the user can pick a day inside the range the server returns, page through records, and add items
 * to the cart or buy them. initComponents sets up the title bar, then the calendar and list, then
 * calls getDate, which loads page 1, marks the days that have records and fills the list. Later
 * date picks, refreshes and load-more calls share the params map and the page counter, so a chosen
 * date is sent with every later page request until getDate clears the map. Cart and buy actions go
 * through a SKU dialog, and the goods, SKU and quantity are kept in the cur* fields between the
 * asynchronous calls.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import api.GoodsServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lannetra.personal.R;
import com.lannetra.personal.adapter.PersonalTrackAdapter;
import com.lannetra.personal.databinding.ActivityPersonalTrackBinding;
import com.lannetra.personal.view.emptyView.CommonEmptyView;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lzy.widget.manager.ExpandStaggeredGridLayoutManager;
import com.robot.baselibs.analysis.DataAnalysisManager;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.event.RefreshCartEvent;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.goods.FootMarkBean;
import com.robot.baselibs.model.goods.FootMarkDateBean;
import com.robot.baselibs.model.goods.FootMarkGoodsBean;
import com.robot.baselibs.model.goods.ShoppingCartPayBean;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.AppUtils;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.view.dialog.BaseSkuDialog;
import com.robot.baselibs.view.dialog.NewSkuDialog;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.robot.fcj.BR;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 * desc   : 我的足迹
 */

public class PersonalTrackActivity extends RobotBaseActivity<ActivityPersonalTrackBinding, RobotBaseViewModel> {
    /**
     * Tracks whether the calendar layout is open, so the arrow icon and the shrink or expand call
     * stay in step; the previous and next buttons set it back to true.
     */
    private boolean isExpand = true;

    private PersonalTrackAdapter adapter;

    /**
     * Page number of the last footmark request. refresh resets it to 1, loadMore raises it before
     * the request and lowers it again if the request fails.
     */
    private int page = 1;
    /**
     * Set on the first select callback, which is otherwise ignored, so only selections after that
     * one filter the list by date.
     */
    private boolean isInit = false;
    /**
     * Query shared by getDate, refresh and loadMore. A "date" entry put in by a calendar selection
     * stays in the map until getDate clears it.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Goods picked from a list item's cart button. fetchSku, addToCart and the order payload read
     * these, so they must be set before selectSku runs.
     */
    private String curGoodsId = "";
    private String curGoodsName = "";
    private NewSkuDialog skuDialog;
    /**
     * Last SKU data fetched for curGoodsId, replaced on every fetchSku response.
     */
    private SkuInfoEntity skuInfoEntity;
    /**
     * SKU and quantity chosen in the dialog's buy action, kept so the order-check callback can
     * build the payment item from them.
     */
    private SkuInfoEntity.SkuValueGroupBean curSku;
    private int curNum;

    @Override
    protected void initComponents() {
        // initCalendar must run before getDate, because getDate uses the adapter that initCalendar
        // creates.
        ImmersionBar.with(this).init();
        initTopBar();
        initCalendar();
        getDate();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_track;
    }

    private void addHeadView() {
        // Appends a placeholder bean with item type 1, which the adapter can tell apart from goods
        // rows by type.
        FootMarkGoodsBean markGoodsBean = new FootMarkGoodsBean();
        markGoodsBean.setItemType(1);
        adapter.addData(markGoodsBean);
    }

    /**
     * 初始化日历
     */
    private void initCalendar() {
        View headView = getLayoutInflater().inflate(R.layout.layout_track_head, null);
        ImageView ivDownUp = headView.findViewById(R.id.iv_down_up);
        adapter = new PersonalTrackAdapter();
        // Two-column staggered grid; the head view that holds the collapse arrow becomes the
        // adapter header.
        binding.recyclerView.setLayoutManager(new ExpandStaggeredGridLayoutManager(2, 1));
        binding.recyclerView.setAdapter(adapter);
        adapter.setHeaderView(headView);
        // Keeps the header shown next to the empty view when the list has no records.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(
                new CommonEmptyView.Builder(this)
                        .setTips("您还没有相关记录")
                        .setImageResource(R.mipmap.date_list_empty)
                        .setTopMargin(57).build()
        );
        //上拉加载下拉刷新的监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Toggles the calendar between collapsed and open with a 600 ms animation and swaps the
        // arrow icon to match.
        ivDownUp.setOnClickListener(v -> {
            if (isExpand) {
                ivDownUp.setImageResource(R.mipmap.ic_calendar_down);
                binding.calendarLayout.shrink(600);
                isExpand = false;
            } else {
                ivDownUp.setImageResource(R.mipmap.ic_calendar_up);
                binding.calendarLayout.expand(600);
                isExpand = true;
            }
        });
        // Month and week changes update the title text and then recheck whether the previous and
        // next buttons may be used.
        binding.calendarView.setOnMonthChangeListener((year, month) -> {
            binding.tvDate.setText(year + "年" + month + "月");
            checkLastDateHandler();
            checkNextDateHandler();
        });
        binding.calendarView.setOnWeekChangeListener(weekCalendars -> {
            checkLastDateHandler();
            checkNextDateHandler();
        });
        binding.calendarView.scrollToCurrent();
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                // The library reports picks outside the range set in getDate here, so nothing is
                // loaded and only a toast is shown.
                ToastUtils.showShort("足迹只保留一个月哦~");
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                if (!isInit) {
                    isInit = true;
                    return;
                }
                // Formats the picked day as "yyyy-MM-dd" into the shared params, and refresh then
                // reloads page 1 for that date only.
                params.put("date", TimeUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd"));
                refresh();
            }
        });
        // Opens the calendar before scrolling, so the page move is visible, then recomputes both
        // button states for the new view.
        binding.flNext.setOnClickListener(v -> {
            binding.calendarLayout.expand(600);
            ivDownUp.setImageResource(R.mipmap.ic_calendar_up);
            isExpand = true;
            binding.calendarView.scrollToNext();
            checkLastDateHandler();
            checkNextDateHandler();
        });
        binding.flLast.setOnClickListener(v -> {
            binding.calendarLayout.expand(600);
            ivDownUp.setImageResource(R.mipmap.ic_calendar_up);
            isExpand = true;
            binding.calendarView.scrollToPre();
            checkLastDateHandler();
            checkNextDateHandler();
        });
        // The lambda's own parameter is also named adapter, so the field is reached through
        // this.adapter to read the clicked bean's goods id.
        adapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
            intent.putExtra("GOODS_ID", this.adapter.getData().get(position).getGoodsId());
            intent.putExtra("GOODS_TYPE", 0);
            com.robot.baselibs.util.ActivityUtils.startActivity(intent);

        });
        // Stores the tapped goods and starts the SKU fetch, which opens the selection dialog when
        // it returns.
        adapter.setOnCartAddListener(bean -> {
            curGoodsId = bean.getGoodsId();
            curGoodsName = bean.getGoodsName();
            selectSku();
        });
        // The view starts on the current period, so "next" starts disabled and "previous" enabled
        // until a change listener recomputes them.
        binding.flNext.setEnabled(false);
        binding.flLast.setEnabled(true);
    }

    /**
     * Disables "next" when the dates in view include one with today's month and day, since that
     * view already holds today. In every other case, "next" is enabled.
     */
    private void checkNextDateHandler() {
        binding.calendarView.getCurrentWeekCalendars();
        boolean flag = false;
        List<Calendar> monthCalendars = binding.calendarView.getCurrentMonthCalendars();
        for (Calendar calendar : monthCalendars) {
            if (binding.calendarView.getCurMonth() == (calendar.getMonth()) && binding.calendarView.getCurDay() == (calendar.getDay())) {
                flag = true;
            }
        }

        if (!flag) {
            binding.ivNext.setImageResource(R.mipmap.ic_calendar_next_enable);
            binding.flNext.setEnabled(true);
        } else {
            binding.ivNext.setImageResource(R.mipmap.ic_calendar_next_invalid);
            binding.flNext.setEnabled(false);
        }
    }

    /**
     * Disables "previous" when the dates in view include the same day of the month one month back.
     * For example, with today being the 15th of a month, a view showing the 15th of the month
     * before stops further backward moves, matching the one-month limit.
     */
    private void checkLastDateHandler() {
        binding.calendarView.getCurrentWeekCalendars();
        boolean flag = false;
        List<Calendar> monthCalendars = binding.calendarView.getCurrentMonthCalendars();
        for (Calendar calendar : monthCalendars) {
            if (binding.calendarView.getCurMonth() - 1 == (calendar.getMonth()) && binding.calendarView.getCurDay() == (calendar.getDay())) {
                flag = true;
            }
        }

        if (!flag) {
            binding.ivLast.setImageResource(R.mipmap.ic_calendar_last_enable);
            binding.flLast.setEnabled(true);
        } else {
            binding.ivLast.setImageResource(R.mipmap.ic_calendar_last_invalid);
            binding.flLast.setEnabled(false);
        }
    }

    /**
     * Dialog callbacks: buy goes through an order check before checkout, add-to-cart posts the
     * item straight away, and SKU selection changes need no handling here.
     */
    private BaseSkuDialog.OnSkuDialogListener mOnSkuDialogListener = new BaseSkuDialog.OnSkuDialogListener() {
        @Override
        public void onBuy(SkuInfoEntity.SkuValueGroupBean item, int number) {
            DataAnalysisManager.getInstance().onGoodsDetailBuyBtn();
            // Saved before the request because the async success callback builds the order from
            // these fields, not from its parameters.
            curSku = item;
            curNum = number;

            reqCheckGoods(item, number);
        }

        @Override
        public void onAddCart(String skuListDesc, int num, int skuId) {
            DataAnalysisManager.getInstance().onGoodsDetailAddCartBtn();
            addToCart(num, skuId);
        }

        @Override
        public void onSkuSelect(String[] skus, SkuInfoEntity.SkuValueGroupBean bean) {
        }
    };

    private void selectSku() {
        fetchSku(true);
    }

    /**
     * @param num   数量
     * @param skuId skuId
     */
    private void addToCart(int num, int skuId) {
        // A local map that hides the shared params field, so cart requests never change the
        // footmark query.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", curGoodsId);
        params.put("goodsName", curGoodsName);
        params.put("number", num);
        params.put("skuId", skuId);

        GoodsServiceFactory.addToCart(params).subscribe(new AbstractSubscriber<BaseResponse>(this) {
            @Override
            public void onNext(BaseResponse responseBody) {
                ToastUtils.showShort(responseBody.getMessage());
                if (skuDialog != null) {

                    // State-loss-tolerant dismiss, because this callback may arrive after the
                    // activity has saved its state.
                    skuDialog.dismissAllowingStateLoss();
                }

                RefreshCartEvent event = new RefreshCartEvent();
                // Tells other screens that the cart has changed, then refetches the SKU data
                // silently to refresh skuInfoEntity without reopening the dialog.
                EventBus.getDefault().post(event);
                fetchSku(false);
            }
        });
    }

    private void reqCheckGoods(SkuInfoEntity.SkuValueGroupBean item, int number) {
        Map<String, Object> params = new HashMap<>();
        // The server checks the chosen SKU and quantity as a one-item buy list before the order
        // screen opens.
        params.put("goods", BizUtils.getBuyList(item, number));
        GoodsServiceFactory.checkOrderGoods(params)
                .subscribe(new AbstractSubscriber<BaseResponse>(this) {
                    @Override
                    public void onNext(BaseResponse responseBody) {
                        if (skuDialog != null) {
                            skuDialog.dismiss();
                        }
                        // Builds a single-item payment list from curSku, curGoodsId and curNum,
                        // serialises it as JSON and opens the confirm-order screen by class name.
                        List<ShoppingCartPayBean> payBeans = new ArrayList<>();
                        ShoppingCartPayBean payBean = new ShoppingCartPayBean();
                        payBean.setSkuId(curSku.getSkuId());
                        payBean.setSkuDesc(BizUtils.getWebParams(curSku));
                        payBean.setGoodsId(curGoodsId);
                        payBean.setGoodsNum(curNum);
                        payBeans.add(payBean);

                        Intent intent = new Intent();
                        intent.setClassName(AppUtils.getApp(), "com.jalleza.fcj.ui.cart.confirmOrder.ConfirmOrderActivity");
                        intent.putExtra("confirmOrder", JSON.toJSONString(payBeans));
                        com.robot.baselibs.util.ActivityUtils.startActivity(intent);
                        EventBus.getDefault().post(new RefreshCartEvent());
                    }
                });
    }

    /**
     * Requests SKU data for curGoodsId. With isShow true it opens a new dialog, and with false it
     * only refreshes skuInfoEntity.
     */
    private void fetchSku(boolean isShow) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", curGoodsId);
        params.put("client", "1");
        params.put("enterType", 0);
        GoodsServiceFactory.getSkuView(params).subscribe(new AbstractSubscriber<BaseResponse<SkuInfoEntity>>(this) {

            @Override
            public void onNext(BaseResponse<SkuInfoEntity> responseBody) {
                skuInfoEntity = responseBody.getData();
                // Clears the three promotion flags on the fetched entity before it reaches the
                // dialog.
                skuInfoEntity.setNewMembers(false);
                skuInfoEntity.setPullNewActivity(false);
                skuInfoEntity.setHasDifferentialPrice(false);
                if (isShow) {
                    Log.e("Sku", "======PersonalTrackActivity========");
                    // curSku is passed as the preselected SKU; it holds the last SKU bought on
                    // this screen, or null if none yet.
                    skuDialog = NewSkuDialog.newInstance(skuInfoEntity, 1, curSku);
                    skuDialog.setOnSkuDialogListener(mOnSkuDialogListener);
                    // Shown on the top activity's fragment manager under the tag "skuDialog".
                    skuDialog.show(com.robot.baselibs.util.ActivityUtils.getTopActivity().getSupportFragmentManager(), "skuDialog");
                }
            }
        });
    }

    /**
     * Initial load: empties the list, drops any date filter and asks for page 1 without a date,
     * then uses the reply both to mark the calendar and to fill the list.
     */
    private void getDate() {
        adapter.setNewData(new ArrayList<>());
        params.clear();
        // Scheme map for the calendar, keyed by the string form of the same Calendar object stored
        // as its value.
        Map<String, Calendar> map = new HashMap<>();
        params.put("page", 1);
        GoodsServiceFactory.footmark(params).subscribe(new AbstractSubscriber<BaseResponse<FootMarkBean>>(this) {
            @Override
            public void onNext(BaseResponse<FootMarkBean> responseBody) {
                List<FootMarkDateBean> dateBeans = responseBody.getData().getDateList();
                for (FootMarkDateBean dateBean : dateBeans) {
                    // Only days flagged as having a record get a mark; the others stay plain.
                    if (!dateBean.isHasRecord()) {
                        continue;
                    }
                    // Each "yyyy-MM-dd" date is split into fields; java.util.Calendar months count
                    // from 0, so +1 gives the library's month numbers, e.g. a March date reads as
                    // 2 and is stored as 3.
                    map.put(getSchemeCalendar(com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBean.getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.YEAR),
                            com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBean.getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.MONTH) + 1,
                            com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBean.getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.DAY_OF_MONTH),
                            "假").toString(), getSchemeCalendar(com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBean.getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.YEAR),
                            com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBean.getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.MONTH) + 1,
                            com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBean.getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.DAY_OF_MONTH),
                            "假"));
                }
                binding.calendarView.setSchemeDate(map);
                // The first and last entries of the date list become the selectable range, and
                // picks outside it reach onCalendarOutOfRange.
                binding.calendarView.setRange(com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBeans.get(0).getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.YEAR),
                        com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBeans.get(0).getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.MONTH) + 1,
                        com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBeans.get(0).getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.DAY_OF_MONTH),
                        com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBeans.get(dateBeans.size() - 1).getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.YEAR),
                        com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBeans.get(dateBeans.size() - 1).getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.MONTH) + 1,
                        com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(dateBeans.get(dateBeans.size() - 1).getDate(), new SimpleDateFormat("yyyy-MM-dd"), java.util.Calendar.DAY_OF_MONTH)
                );
                // The calendar is marked even when there is no goods list; only filling the list
                // is skipped.
                if (responseBody.getData().getFootmarkList() == null) {
                    return;
                }
                initGoods(responseBody.getData().getFootmarkList().getList());
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Resets paging and empties the list before the request, while keeping any date already in
        // params.
        page = 1;
        adapter.setNewData(new ArrayList<>());
        params.put("page", page);
        GoodsServiceFactory.footmark(params).subscribe(new AbstractSubscriber<BaseResponse<FootMarkBean>>(this) {
            @Override
            public void onNext(BaseResponse<FootMarkBean> responseBody) {
                // Ends the pull-to-refresh animation on success, before the null check, so the
                // header does not stay spinning when there are no records.
                binding.refreshLayout.finishRefresh();
                if (responseBody.getData().getFootmarkList() == null) {
                    return;
                }
                adapter.addData(responseBody.getData().getFootmarkList().getList());
            }
        });
    }


    /**
     * 上拉加载更多
     */
    private void loadMore() {
        // The page number is raised before the request so params carries the next page; onError
        // steps it back.
        page = page + 1;
        params.put("page", page);
        GoodsServiceFactory.footmark(params).subscribe(new AbstractSubscriber<BaseResponse<FootMarkBean>>(this) {
            @Override
            public void onNext(BaseResponse<FootMarkBean> responseBody) {
                binding.refreshLayout.finishLoadMore();
                if (responseBody.getData().getFootmarkList() == null) {
                    return;
                }
                // If the page asked for is past the server's page count, e.g. page 4 of 3, it
                // calls finishLoadMore(true) and adds no rows.
                if (responseBody.getData().getFootmarkList().getPages() < page) {
                    binding.refreshLayout.finishLoadMore(true);
                    return;
                }
                adapter.addData(responseBody.getData().getFootmarkList().getList());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Steps back the page number after a failed load, but never below 1, so the next
                // pull asks for the same page again.
                if (page > 1) page = page - 1;
            }
        });
    }

    /**
     * 初始化商品列表
     */
    private void initGoods(List<FootMarkGoodsBean> goodsBeans) {
        adapter.addData(goodsBeans);
    }

    @Override
    public int initVariableId() {
        // Binding variable id used by the base activity to bind the view model into the layout.
        return BR.viewModel;
    }

    /**
     * Builds a marked day for the calendar with the given text and three colour schemes tagged
     * rightTop, leftTop and bottom.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        // The month here is the 1-based value that getDate has already converted.
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(-1);
        calendar.setScheme(text);
        calendar.addScheme(0xFFA8B015, "rightTop");
        calendar.addScheme(0xFF423CB0, "leftTop");
        calendar.addScheme(0xFFFF701E, "bottom");
        return calendar;
    }

    /**
     * Sets the title, a back arrow that finishes this activity, and the shared right-side tools in
     * light mode.
     */
    public void initTopBar() {
        binding.titleBar.setTitleText("我的足迹");
        binding.titleBar.setLeftImageSrc(R.drawable.ic_black_back);
        binding.titleBar.setOnLeftImageListener(v -> {
            finish();
        });

        binding.titleBar.setRightCommonTool(this, FcjTitleBar.LIGHT_MODE);
    }
}
