/*
 * Pages the user's order list five orders at a time, filtered by a status code where -1 is the
 * unfiltered case, and turns each returned order into an item view model in observableList for
 * data binding. changeStatus, refresh and loadNextPage each adjust page (and status) and then call
 * fetchOrders, which builds the request from those fields and appends the results. The refresh
 * layout is told through refreshLayoutStatusEnumsSingleLiveEvent when a request starts and when it
 * succeeds, while loadStatus and loadStatusText drive the empty-or-content view. cancelLastRequest
 * disposes the in-flight request and turns the next refresh into a signal-only call.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.OrderServiceFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.OrderListItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.MultipleStatusEnums;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.order.OrderListBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class OrderListViewModel extends RobotBaseViewModel {
    private final int size = 5;
    private int page = 1;
    /**
     * -1 means no status filter; in onNext it also selects the first of the two empty-list texts.
     */
    private int status = -1;
    /**
     * Handle of the in-flight request, captured in onSubscribe so cancelLastRequest can dispose
     * it.
     */
    private Disposable disposable;
    public ObservableField<MultipleStatusEnums> loadStatus = new ObservableField<>(MultipleStatusEnums.STATUS_EMPTY);
    public ObservableField<String> loadStatusText = new ObservableField<>();
    public SingleLiveEvent<RefreshLayoutStatusEnums> refreshLayoutStatusEnumsSingleLiveEvent = new SingleLiveEvent<>();
    public ObservableList<OrderListItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<OrderListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.personal_item_order);

    /**
     * Opens the main activity by class name inside this app's package, then posts a sticky
     * GoToMainEvent so a subscriber that registers after the activity starts still receives it.
     */
    public BindingCommand toMain = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.startActivity(
                    AppUtils.getAppPackageName(),
                    "com.jalleza.fcj.ui.mainPage.MainActivity");
            EventBus.getDefault().postSticky(new GoToMainEvent());
        }
    });
    private boolean isChangeStatus = false;
    /**
     * Set by cancelLastRequest and consumed by the next refresh, or cleared by any successful
     * response.
     */
    private boolean isCancelRefresh = false;

    public OrderListViewModel(Application application) {
        super(application);
    }

    /**
     * Switching filter starts over from page 1 with an empty list, so rows from the old status
     * never mix with rows for the new one.
     */
    public void changeStatus(int status) {
        this.status = status;
        observableList.clear();
        page = 1;
        fetchOrders();
    }

    public void refresh() {
        // After a cancel, the refresh gets only its completion signal and no request is sent; the
        // flag is reset so the refresh after that fetches normally.
        if (isCancelRefresh) {
            isCancelRefresh = false;
            refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
            return;
        } else {
            page = 1;
            fetchOrders();
            observableList.clear();

        }

    }

    /**
     * Advances before fetching; onError steps page back by one, so a failed page 3 leaves page at
     * 2 and the next loadNextPage asks for 3 again.
     */
    public void loadNextPage() {
        page = page + 1;
        fetchOrders();
    }

    public void cancelLastRequest() {
        isCancelRefresh = true;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void fetchOrders() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", size);
        params.put("status",status);

        // Posted before every request, including the page-1 loads from changeStatus and refresh.
        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_LOADMORE);

        OrderServiceFactory.listUserOrders(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<OrderListBean>>>(OrderListViewModel.this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<OrderListBean>> response) {
                        isCancelRefresh = false;
                        NewBasePageBean<OrderListBean> data = response.getData();

                        // With no data the view shows the empty state and returns before the
                        // STATUS_REFRESH post at the end of this method.
                        if (data==null) {
                            loadStatus.set(MultipleStatusEnums.STATUS_EMPTY);
                            return;
                        }
                        List<OrderListBean> orderList = data.getList();
                        for (OrderListBean order : orderList) {
                            observableList.add(new OrderListItemViewModel(OrderListViewModel.this, order));
                        }
                        // Checked after appending, so an empty later page keeps the success state
                        // as long as earlier rows remain.
                        if (observableList.isEmpty()) {
                            if (status == -1) {
                                loadStatusText.set("订单空空如也，马上入手第一件宝贝");
                            } else {
                                loadStatusText.set("您还没有相关订单");
                            }
                            loadStatus.set(MultipleStatusEnums.STATUS_EMPTY);

                        } else {
                            loadStatus.set(MultipleStatusEnums.STATUS_SUCCESS);
                        }
                        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Page 1 is never rolled back, so page stays at least 1.
                        if (page > 1) page = page - 1;
                    }
                });
    }
}
