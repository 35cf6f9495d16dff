/*
 * Pages the partner's withdrawal records ten at a time into observableList, appending each
 * response's rows and firing refresh once they are added. refresh restarts from page 1 with a
 * cleared list, loadNextPage advances page first, and fetch reads page when it builds the request.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import api.PartnerServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.PartnerCashRecordItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.partner.PartnerIndexWithdrawRecord;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PartnerCashRecordViewModel extends RobotBaseViewModel {
    /**
     * One map reused by every request; fetch overwrites both keys each time, so no values from an
     * earlier call linger.
     */
    private Map<String, Object> params = new HashMap<>();
    private int pageSize = 10;
    private int page = 1;
    public SingleLiveEvent<String> refresh = new SingleLiveEvent<>();
    public ObservableList<PartnerCashRecordItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PartnerCashRecordItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_partner_cash_record);

    public PartnerCashRecordViewModel(Application application) {
        super(application);
    }


    public void refresh() {
        observableList.clear();
        page = 1;
        fetch();
    }

    /**
     * The page advances before the request, so the next call asks for the following page.
     * If that request fails, the page steps back so the same page is asked for again.
     */
    public void loadNextPage() {
        page++;
        fetch();
    }

    // 获取提现记录
    public void fetch() {
        params.put("pageSize", pageSize);
        params.put("page", page);
        // Captured so the failure handler knows which page this request asked for even if page has
        // moved on since.
        final int requestedPage = page;
        PartnerServiceFactory.withdrawRecord(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<PartnerIndexWithdrawRecord>>>(PartnerCashRecordViewModel.this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<PartnerIndexWithdrawRecord>> response) {
                        List<PartnerIndexWithdrawRecord> list = response.getData().getList();
                        for (PartnerIndexWithdrawRecord records : list) {
                            observableList.add(new PartnerCashRecordItemViewModel(PartnerCashRecordViewModel.this, records));
                        }
                        // Fires after the rows are appended, so the observer sees the updated list
                        // when it reacts.
                        refresh.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back only when page still equals the failed page: if loadNextPage
                        // runs twice (page 3) and the page-2 request fails, page stays 3; page 1
                        // is never rolled back.
                        if (requestedPage > 1 && page == requestedPage) {
                            page = requestedPage - 1;
                        }
                        super.onError(e);
                    }
                });
    }
}
