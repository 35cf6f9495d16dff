/*
 * Searches shops by name near a given location and pages the results into a bindable list.
 * setLatlon stores the coordinates and doSearch stores the name in the shared params map, which
 * every later request reuses, so a location set before a search goes out with it and with each
 * following page. doSearch and refresh both restart at page 1 with a cleared list, and
 * loadNextPage advances the page and appends. Each response updates the loading status, an isEmpty
 * flag for a no-result view, and a refresh-layout event, and a failure steps the page back.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.ShopServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.MultipleStatusEnums;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.shop.ShopListBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 功能描述：搜索店铺
 */
public class SearchShopViewModel extends RobotBaseViewModel {
    //分页数据
    public int pageSize = 10;
    /**
     * The 1-based page sent as "page". refresh and doSearch reset it to 1.
     */
    public int pageNum = 1;

    /**
     * Accumulates lat, lon and shopName between calls, and fetchList adds pageSize and page on
     * top. A new search therefore keeps the last location.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * 缺省页
     */
    public ObservableField<MultipleStatusEnums> loadStatus = new ObservableField<>(MultipleStatusEnums.STATUS_EMPTY);
    /**
     * 刷新
     */
    public SingleLiveEvent<RefreshLayoutStatusEnums> refreshLayoutStatusEnumsSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * 将要展示的item类
     */
    public ObservableList<SelectShopAddressHomeItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * item类关联item布局
     */
    public ItemBinding<SelectShopAddressHomeItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.personal_item_main_shop);

    /**
     * 是否搜到列表
     */
    public ObservableField<Boolean> isEmpty = new ObservableField<>();


    public SearchShopViewModel(Application application) {
        super(application);
    }

    public void refresh() {
        pageNum = 1;
        observableList.clear();
        loadStatus.set(MultipleStatusEnums.STATUS_LOADING);
        fetchList();
    }

    public void loadNextPage() {
        pageNum = pageNum + 1;
        fetchList();
    }


    /**
     * These values stay in params until overwritten, so they apply to every fetch that follows,
     * including later pages.
     */
    public void setLatlon(double lat, double lon) {
        params.put("lat", lat);
        params.put("lon", lon);
    }

    /**
     * Unlike refresh, this does not set STATUS_LOADING before fetching, so the status view keeps
     * its previous state until the response arrives.
     */
    public void doSearch(String shopName) {
        params.put("shopName", shopName);
        pageNum = 1;
        observableList.clear();
        fetchList();
    }

    public void fetchList() {
        params.put("pageSize", pageSize);
        params.put("page", pageNum);
        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_LOADMORE);
        ShopServiceFactory.getShopList(params)
                .subscribe(new Consumer<BaseResponse<NewBasePageBean<ShopListBean>>>() {
                    @Override
                    public void accept(BaseResponse<NewBasePageBean<ShopListBean>> response) throws Exception {
                        // Only a first-page response with no rows counts as nothing found: it sets
                        // isEmpty and returns before the append path. An empty later page falls
                        // through and keeps the existing rows and SUCCESS in place.
                        if (response.getData() != null && 1 == response.getData().getPageNum()) {
                            if (response.getData().getList() == null || response.getData().getList().isEmpty()) {
                                isEmpty.set(true);
                                loadStatus.set(MultipleStatusEnums.STATUS_EMPTY);
                                refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                                return;
                            }
                        }

                        isEmpty.set(false);
                        // With no data block, the status follows the rows already shown and no
                        // STATUS_REFRESH is posted, unlike every other outcome here.
                        if (response.getData() == null) {
                            loadStatus.set(observableList.isEmpty() ? MultipleStatusEnums.STATUS_EMPTY : MultipleStatusEnums.STATUS_SUCCESS);
                        } else {

                            List<ShopListBean> list = response.getData().getList();

                            // i is the position within this page and restarts at 0 for each page;
                            // it is not the position in the whole list.
                            for (int i = 0; i < list.size() ; i++) {
                                observableList.add(new SelectShopAddressHomeItemViewModel(SearchShopViewModel.this, list.get(i), i));
                            }

                            if (observableList.isEmpty()) {
                                loadStatus.set(MultipleStatusEnums.STATUS_EMPTY);
                            } else {
                                loadStatus.set(MultipleStatusEnums.STATUS_SUCCESS);
                            }
                            refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Rolls back the increment from loadNextPage so the failed page is
                        // requested again. A failed page 1 stays at 1.
                        if (pageNum > 1) pageNum = pageNum - 1;
                        // After a failure, the status reflects only whether any rows remain, and
                        // posting STATUS_REFRESH ends the loading indicator.
                        loadStatus.set(observableList.isEmpty() ? MultipleStatusEnums.STATUS_EMPTY : MultipleStatusEnums.STATUS_SUCCESS);
                        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                    }
                });
    }


    public BindingCommand deleteSearch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
}
