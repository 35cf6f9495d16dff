/*
 * Shows four income-statistics rows (today, yesterday, this week, this month) built from a single
 * incomeStatistics response. Refresh and load-more both call fetch, and since every successful
 * response replaces the whole list with these four rows, paging only changes the page value sent.
 * Both outcomes, success and failure, end by posting the shared partner_profile refresh-complete
 * and load-more-complete events through LiveDataBus, so listeners learn the request has finished
 * whichever action started it.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import api.PartnerServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.PartnerIncomeFormsItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.partner.PartnerIndexIncomeStatistics;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.LiveDataBus;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PartnerProfileIncomeFormsViewModel extends RobotBaseViewModel {


    /**
     * Shared request map; both keys are overwritten on every fetch.
     */
    private Map<String, Object> params = new HashMap<>();
    private int pageSize = 10;
    private int page = 1;
    public ObservableList<PartnerIncomeFormsItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PartnerIncomeFormsItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_income_forms);

    public PartnerProfileIncomeFormsViewModel(Application application) {
        super(application);
    }

    // refresh
    public void refresh() {
        // Clearing here blanks the rows until the response arrives; onNext clears again in any
        // case.
        observableList.clear();
        page = 1;
        fetch();
    }

    // load more
    public void loadNextPage() {
        // Nothing is cleared here; the four rows are replaced when the response arrives.
        page++;
        fetch();
    }

    // 获取收益统计
    private void fetch() {
        // page and pageSize are sent although the response is one statistics object, not a page of
        // rows.
        params.put("pageSize", pageSize);
        params.put("page", page);
        PartnerServiceFactory
                .incomeStatistics(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<PartnerIndexIncomeStatistics>>(PartnerProfileIncomeFormsViewModel.this) {
                    @Override
                    public void onNext(BaseResponse<PartnerIndexIncomeStatistics> response) {
                        // Clearing first keeps the list at exactly four rows no matter how many
                        // times fetch has run.
                        observableList.clear();
                        observableList.add(new PartnerIncomeFormsItemViewModel(
                                PartnerProfileIncomeFormsViewModel.this,
                                "今日",
                                response.getData().getToday()));
                        observableList.add(new PartnerIncomeFormsItemViewModel(
                                PartnerProfileIncomeFormsViewModel.this,
                                "昨日",
                                response.getData().getYesterday()));
                        observableList.add(new PartnerIncomeFormsItemViewModel(
                                PartnerProfileIncomeFormsViewModel.this,
                                "本周",
                                response.getData().getWeek()));
                        observableList.add(new PartnerIncomeFormsItemViewModel(
                                PartnerProfileIncomeFormsViewModel.this,
                                "本月",
                                response.getData().getMonth()));
                        // Both completion events are posted because the request does not record
                        // whether refresh or load-more started it.
                        LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                        LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure path posts the same two events so listeners hear the request
                        // ended; page is not stepped back here, so after a failed load-more the
                        // next one sends a page one higher.
                        LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                        LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
                    }
                });
    }
}
