/*
 * Backs a shop-picking form. It holds the user's name, mobile and chosen shop as bindable fields
 * and pages a list of shops near a given location. setLatlon puts coordinates into the shared
 * params map, which every fetchList sends along with the page size and number. refresh starts over
 * at page 1 with a cleared list and a loading status, while loadNextPage advances the page and
 * appends. selectProvince opens an address pick dialog on the top activity.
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
import com.robot.baselibs.view.dialog.AddressPickDialog;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectShopAddressViewModel extends RobotBaseViewModel {

    /**
     * Written through the setters below, and bound views update on each set.
     */
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    /**
     * Holds the currently chosen shop. setShop replaces it, and a null argument is stored as is.
     */
    public ObservableField<ShopListBean> shop = new ObservableField<>();


    //分页数据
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

    /**
     * 将要展示的item类
     */
    public ObservableList<SelectShopAddressItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * item类关联item布局
     */
    public ItemBinding<SelectShopAddressItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.personal_item_shop);

    /**
     * Shared across requests. lat and lon persist until the next setLatlon, and the page keys are
     * overwritten on every fetch.
     */
    private Map<String, Object> params = new HashMap<>();

    public SelectShopAddressViewModel(Application application) {
        super(application);
    }

    public void setUsername(String username) {
        this.username.set(username);
    }

    public void setMobile(String mobile) {
        this.mobile.set(mobile);
    }

    public void setShop(ShopListBean shopListBean) {
        this.shop.set(shopListBean);
    }

    public void refresh() {
        pageNum = 1;
        observableList.clear();
        // Set before the fetch so the status view shows loading. The response or failure then
        // replaces it with EMPTY or SUCCESS.
        loadStatus.set(MultipleStatusEnums.STATUS_LOADING);
        fetchList();
    }

    public void loadNextPage() {
        pageNum = pageNum + 1;
        fetchList();
    }

    public void setLatlon(double lat, double lon) {
        params.put("lat", lat);
        params.put("lon", lon);
    }

    /**
     * Rows are appended, so callers must clear the list before asking for page 1. STATUS_REFRESH
     * is posted when the response data is non-null or the request fails.
     */
    public void fetchList() {

        params.put("pageSize", pageSize);
        params.put("page", pageNum);
        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_LOADMORE);
        ShopServiceFactory.getShopList(params)
                .subscribe(new Consumer<BaseResponse<NewBasePageBean<ShopListBean>>>() {
                    @Override
                    public void accept(BaseResponse<NewBasePageBean<ShopListBean>> response) throws Exception {
                        if (response.getData() == null) {
                            // A null data block leaves the rows as they are and picks the status
                            // from them. For example, after one loaded page, a null data block
                            // keeps SUCCESS.
                            loadStatus.set(observableList.isEmpty() ? MultipleStatusEnums.STATUS_EMPTY : MultipleStatusEnums.STATUS_SUCCESS);
                        } else {

                            List<ShopListBean> list = response.getData().getList();

                            // i restarts at 0 on every page, so with a page size of 10 the items
                            // on page 2 are numbered 0 to 9 again.
                            for (int i = 0; i < list.size(); i++) {
                                observableList.add(new SelectShopAddressItemViewModel(SelectShopAddressViewModel.this, list.get(i), i));
                            }

                            // Decided on the whole list after appending, so an empty page after
                            // earlier rows still yields SUCCESS.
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
                        // Undoes the loadNextPage increment so a retry asks for the same page. For
                        // example, a failure on page 2 sets pageNum back to 1.
                        if (pageNum > 1) pageNum = pageNum - 1;
                        loadStatus.set(observableList.isEmpty() ? MultipleStatusEnums.STATUS_EMPTY : MultipleStatusEnums.STATUS_SUCCESS);
                        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                    }
                });
    }


    public BindingCommand selectProvince = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AddressPickDialog dialog = new AddressPickDialog();
            // Shows the dialog through whichever activity ActivityUtils reports as on top, under
            // an empty tag. Nothing here reads the picked address back.
            dialog.show(ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
        }
    });
}
