/*
 * Loads the user's after-sale orders page by page and exposes them as a bindable list with an
 * empty, loading or success status. refresh resets to page 1 and clears the rows before fetching.
 * loadNextPage bumps the page and fetches, so each response's rows are appended to those already
 * shown. Both paths run through fetchList using the shared params map and pageNum, and a failed
 * request rolls pageNum back. A refresh-layout event announces each load start and each completed
 * response with data, and exit closes the refund order activity.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.AfterSaleServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.RefundOrderActivity;
import com.lannetra.personal.vm.item.RefundOrderItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.MultipleStatusEnums;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.aftersale.AfterSaleBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 功能描述：退款订单列表
 */
public class RefundOrderListViewModel extends RobotBaseViewModel {

    /**
     * pageSize is sent with every request. pageNum is 1-based: refresh sets it back to 1 and
     * loadNextPage advances it by one.
     */
    public int pageSize = 10;
    public int pageNum = 1;

    /**
     * 缺省页
     */
    public ObservableField<MultipleStatusEnums> loadStatus = new ObservableField<>(MultipleStatusEnums.STATUS_EMPTY);
    /**
     * 刷新
     */
    public SingleLiveEvent<RefreshLayoutStatusEnums> refreshLayoutStatusEnumsSingleLiveEvent = new SingleLiveEvent<>();

    public ObservableField<String> title = new ObservableField<>("退款/售后");
    /**
     * 将要展示的item类
     */
    public ObservableList<RefundOrderItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * item类关联item布局
     */
    public ItemBinding<RefundOrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_refund_order);

    /**
     * Reused across requests. Each fetchList overwrites the same three keys, so what is sent
     * always matches the current page and user.
     */
    private Map<String, Object> params = new HashMap<>();

    public RefundOrderListViewModel(Application application) {
        super(application);
    }

    public void refresh() {
        pageNum = 1;
        // Clearing before the fetch matters because fetchList only appends; without it, page 1
        // would be added after the old rows.
        observableList.clear();
        loadStatus.set(MultipleStatusEnums.STATUS_LOADING);
        fetchList();
    }

    public void loadNextPage() {
        pageNum = pageNum + 1;
        fetchList();
    }

    public void fetchList() {
        params.put("pageSize", pageSize);
        params.put("page", pageNum);
        // The user id is read again on every fetch, so the next page request uses whoever is
        // signed in at that moment.
        params.put("userId", PrefsManager.getUserInfo().getId());
        // Posted before the request goes out. STATUS_REFRESH follows only when a response with a
        // data block arrives.
        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_LOADMORE);
        AfterSaleServiceFactory.listAppOrderAfterSale(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<AfterSaleBean>>>(RefundOrderListViewModel.this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<AfterSaleBean>> response) {
                        // A null data block sets STATUS_EMPTY whatever rows earlier pages already
                        // added, and it posts no STATUS_REFRESH.
                        if (response.getData() == null) {
                            loadStatus.set(MultipleStatusEnums.STATUS_EMPTY);
                        } else {
                            for (AfterSaleBean bean : response.getData().getList()) {
                                observableList.add(new RefundOrderItemViewModel(RefundOrderListViewModel.this, bean));
                            }

                            // Checked after appending, so a later page that returns no rows keeps
                            // SUCCESS as long as earlier rows remain.
                            if (observableList.isEmpty()) {
                                loadStatus.set(MultipleStatusEnums.STATUS_EMPTY);
                            } else {
                                loadStatus.set(MultipleStatusEnums.STATUS_SUCCESS);
                            }
                            refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment from loadNextPage so the same page is requested
                        // next time. For example, a failed load of page 3 leaves pageNum at 2.
                        // Page 1 is never decremented.
                        if (pageNum > 1) pageNum = pageNum - 1;
                    }
                });
    }

    /**
     * 退出页面事件
     */
    public BindingCommand exit = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtils.finishActivity(RefundOrderActivity.class);
        }
    });
}
