/*
 * Pages the partner's income orders ten at a time into observableList, filtered by three status
 * flags that the screen sets before calling refresh. fetch sends page, pageSize and the flags,
 * then on success sets the empty-state fields before appending the new rows, so those fields
 * reflect whether anything had been shown before this page. loadStatus, loadStatusText, isEmpty
 * and isAllEmpty drive the empty views, and the shared partner_profile completion events go out
 * through LiveDataBus after every response or failure.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.PartnerServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.MultipleStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.partner.PartnerIndexIncomeOrders;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.LiveDataBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PartnerProfileIncomeOrdersViewModel extends RobotBaseViewModel {

    /**
     * Each flag starts at 1; all three at 1 counts as the unfiltered view (isAllStatus) and
     * chooses the first empty-state text.
     */
    private int earnedStatus = 1, invalidStatus = 1, predictStatus = 1;
    private boolean isAllStatus = true;
    private Map<String, Object> params = new HashMap<>();
    private int pageSize = 10;
    private int page = 1;
    public SingleLiveEvent<MultipleStatusEnums> loadStatus = new SingleLiveEvent<>();
    /**
     * Plain String, not observable: it is assigned before loadStatus is posted, so an observer of
     * loadStatus reads the matching text.
     */
    public String loadStatusText = "";
    public SingleLiveEvent<String> filterStatusText = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> filterStatusTextColor = new SingleLiveEvent<>();
    public ObservableField<Boolean> isEmpty = new ObservableField<>();
    public ObservableField<Boolean> isAllEmpty = new ObservableField<>();
    public ObservableList<PartnerIncomeOrdersItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PartnerIncomeOrdersItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_income_orders);


    public PartnerProfileIncomeOrdersViewModel(Application application) {
        super(application);
        // Starts true so isEmpty reads as empty before any response arrives.
        isEmpty.set(true);
    }

    // refresh
    public void refresh() {
        observableList.clear();
        page = 1;
        fetch();
    }

    // load more
    public void loadNextPage() {
        page++;
        fetch();
    }

    // 获取收益订单数据
    public void fetch() {
        params.put("pageSize", pageSize);
        params.put("page", page);
        // Kept so the failure handler can tell whether page has moved on since this request was
        // sent.
        final int requestPage = page;
        params.put("predictStatus", predictStatus);
        params.put("invalidStatus", invalidStatus);
        params.put("earnedStatus", earnedStatus);
        // Recomputed on every fetch from the current flags, so setter changes take effect on the
        // next request.
        isAllStatus = predictStatus == 1 && invalidStatus == 1 && earnedStatus == 1;
        PartnerServiceFactory
                .incomeOrder(params)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<PartnerIndexIncomeOrders>>>(PartnerProfileIncomeOrdersViewModel.this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<PartnerIndexIncomeOrders>> response) {
                        // Evaluated before this response's rows are appended: on page 1 with no
                        // rows and all flags at 1, isAllEmpty and isEmpty are both true; with
                        // earnedStatus set to 0, only isEmpty is true; on a later page with
                        // earlier rows present, both stay false.
                        isAllEmpty.set(observableList.isEmpty() && response.getData().getList().isEmpty() && isAllStatus);
                        isEmpty.set(observableList.isEmpty() && response.getData().getList().isEmpty());
                        if (isAllStatus) {
                            loadStatusText = "啊哦，您还没有收益订单呢~";
                        } else {
                            loadStatusText = "啊哦，您还没有相关收益订单呢~";
                        }
                        // Posted before the rows are added; the result depends only on isEmpty as
                        // just set.
                        loadStatus.postValue((isEmpty.get()) ? (MultipleStatusEnums.STATUS_EMPTY) : (MultipleStatusEnums.STATUS_SUCCESS));
                        List<PartnerIndexIncomeOrders> list = response.getData().getList();
                        for (PartnerIndexIncomeOrders order : list) {
                            observableList.add(new PartnerIncomeOrdersItemViewModel(PartnerProfileIncomeOrdersViewModel.this, order));
                        }
                        LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                        LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Steps back only when no later loadNextPage has moved page on, and never
                        // below page 1; for example, a failed page-2 request with page still at 2
                        // sets page to 1.
                        if (requestPage > 1 && page == requestPage) {
                            page = requestPage - 1;
                        }
                        LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                        LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
                    }
                });
    }

    /**
     * The three setters only store the flag; nothing is fetched until refresh or loadNextPage
     * runs.
     */
    public void setEarnedStatus(int status) {
        earnedStatus = status;
    }

    public void setInvalidStatus(int status) {
        invalidStatus = status;
    }

    public void setPredictStatus(int status) {
        predictStatus = status;
    }
}
