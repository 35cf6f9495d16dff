/*
 * Backs the screen where the way of sending after-sale goods back is chosen, with a two-way
 * toggle, a province picker dialog and a paged list of shops. fetchList sends the shared params
 * map, which holds lat and lon from setLatlon plus page and pageSize, to
 * ShopServiceFactory.getShopList. It appends each returned shop as an item, sets loadStatus and
 * posts refresh-layout states. refresh restarts from page 1 with an emptied list, and loadNextPage
 * moves one page on. click2 reports the postal choice on the bus and closes the top activity.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.ShopServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.SelectShopAddressItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.MultipleStatusEnums;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.view.dialog.AddressPickDialog;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AfterSaleStoreMethodViewModel extends RobotBaseViewModel {

    /**
     * The two flags are always set together by click1 and click2, so they stay opposite.
     */
    public ObservableField<Boolean> isLeft = new ObservableField<>(true);
    public ObservableField<Boolean> isRight = new ObservableField<>(false);

    //商家列表页
    public int pageSize = 10;
    /**
     * One-based page index. loadNextPage raises it, refresh resets it to 1, and a failed request
     * lowers it back.
     */
    public int pageNum = 1;
    public ObservableField<MultipleStatusEnums> loadStatus = new ObservableField<>(MultipleStatusEnums.STATUS_EMPTY);
    //刷新加载状态
    public SingleLiveEvent<RefreshLayoutStatusEnums> refreshLayoutStatusEnumsSingleLiveEvent = new SingleLiveEvent<>();
    public ObservableList<SelectShopAddressItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SelectShopAddressItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.personal_item_shop);

    /**
     * Kept across requests, so lat and lon from setLatlon stay in every page request until they
     * are set again.
     */
    private Map<String, Object> params = new HashMap<>();

    public BindingCommand selectProvince = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AddressPickDialog addressPickDialog = new AddressPickDialog();
            // The dialog is shown with an empty tag on the top activity's fragment manager. This
            // view model does not read its result.
            addressPickDialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
        }
    });

    public BindingCommand click1 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isLeft.set(true);
            isRight.set(false);
        }
    });

    //选择寄回方式并关闭页面
    public BindingCommand click2 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isLeft.set(false);
            isRight.set(true);
            // The string "post" is posted on "personal_select_post_after_sale" before the screen
            // finishes.
            LiveDataBus.get().with("personal_select_post_after_sale", String.class).postValue("post");
            ActivityUtils.getTopActivity().finish();
        }
    });


    public AfterSaleStoreMethodViewModel(Application application) {
        super(application);
    }

    public void refresh() {
        this.pageNum = 1;
        // The list is cleared before fetching, so page 1 results replace the old rows instead of
        // following them.
        observableList.clear();
        loadStatus.set(MultipleStatusEnums.STATUS_LOADING);
        fetchList();
    }

    public void loadNextPage() {
        // The page is increased before the request. The error handler undoes this, so a retry asks
        // for the same page.
        this.pageNum++;
        fetchList();
    }

    public void setLatlon(double lat, double lon) {
        params.put("lat", lat);
        params.put("lon", lon);
    }

    public void fetchList() {
        params.put("pageSize", pageSize);
        params.put("page", pageNum);
        // STATUS_LOADMORE is posted before the request, and STATUS_REFRESH after a response with
        // data or a failed request.
        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_LOADMORE);
        ShopServiceFactory.getShopList(params).subscribe(new Consumer<BaseResponse<NewBasePageBean<ShopListBean>>>() {
            @Override
            public void accept(BaseResponse<NewBasePageBean<ShopListBean>> newBasePageBeanBaseResponse) throws Exception {
                // With no data, the status is taken from the rows already loaded, and no
                // STATUS_REFRESH is posted.
                if (newBasePageBeanBaseResponse.getData() == null) {
                    loadStatus.set(observableList.isEmpty() ? MultipleStatusEnums.STATUS_EMPTY : MultipleStatusEnums.STATUS_SUCCESS);
                    return;
                }
                List<ShopListBean> list = newBasePageBeanBaseResponse.getData().getList();
                for (int i = 0; i < list.size(); i++) {
                    // The index passed is the position within this page only. For example, the
                    // first shop of page 2 also gets 0.
                    observableList.add(new SelectShopAddressItemViewModel(AfterSaleStoreMethodViewModel.this, list.get(i), i));
                }
                if (observableList.isEmpty()) {
                    loadStatus.set(MultipleStatusEnums.STATUS_EMPTY);
                } else {
                    loadStatus.set(MultipleStatusEnums.STATUS_SUCCESS);
                }
                refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Rolls back the increment from loadNextPage. Page 1 is never lowered, so a failed
                // refresh retries page 1.
                if (pageNum > 1) pageNum--;
                loadStatus.set(observableList.isEmpty() ? MultipleStatusEnums.STATUS_EMPTY : MultipleStatusEnums.STATUS_SUCCESS);
                refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
            }
        });
    }
}
