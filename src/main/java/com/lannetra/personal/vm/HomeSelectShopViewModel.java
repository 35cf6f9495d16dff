/*
 * Drives a shop picker that shows the current shop against the main shop, plus a paged, searchable
 * list of shops. Shop state lives in ShopUtils. The view model reads it into text fields, switches
 * it with the change commands, and posts the resulting current shop on LiveDataBus under
 * "personal_select_shop_address" before closing the picker. The list side shares one params map
 * across setLatlon, doSearch and fetchList, so location and search name persist between pages.
 * pageNum and observableList track paging, while loadStatus and a single-fire refresh event tell
 * the view how to show the list.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.ShopServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.ui.HomeSelectShopActivity;
import com.lannetra.personal.vm.item.SelectShopAddressHomeItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.MultipleStatusEnums;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.util.ShopUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeSelectShopViewModel extends RobotBaseViewModel {

    public ObservableField<String> curShopName = new ObservableField<>();
    public ObservableField<String> curShopDesc = new ObservableField<>();
    public ObservableField<String> otherShopName = new ObservableField<>();
    public ObservableField<String> otherShopDesc = new ObservableField<>();
    /**
     * Starts as true and is overwritten from ShopUtils in the constructor.
     */
    public ObservableField<Boolean> isMain = new ObservableField<>(true);

    //页面数量
    public int pageSize = 10;
    //页码
    public int pageNum = 1;

    /**
     * Starts as empty; refresh switches it to loading before fetching.
     */
    public ObservableField<MultipleStatusEnums> loadStatus = new ObservableField<>(MultipleStatusEnums.STATUS_EMPTY);

    public SingleLiveEvent<RefreshLayoutStatusEnums> refreshLayoutStatusEnumsSingleLiveEvent = new SingleLiveEvent<>();

    //门店集合
    public ObservableList<SelectShopAddressHomeItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SelectShopAddressHomeItemViewModel> itemBinding = ItemBinding.of(BR.item, R.layout.personal_item_main_shop);

    public HomeSelectShopViewModel(@NonNull Application application) {
        super(application);
        // Fills the text fields from the current shop mode at construction; no list request starts
        // here.
        updateShopData();

        isMain.set(ShopUtils.isMain());
    }

    /**
     * In main mode only the current fields get the fixed main-shop text. Otherwise the main-shop
     * text moves to the "other" fields, and the current fields show the chosen shop's name and
     * address.
     */
    private void updateShopData() {
        if (ShopUtils.isMain()) {
            curShopName.set("云杉大本营");
            curShopDesc.set("您可以浏览品牌全部商品 仅支持线上邮寄");
        } else {
            otherShopName.set("云杉大本营");
            otherShopDesc.set("您可以浏览品牌全部商品 仅支持线上邮寄");

            curShopDesc.set(ShopUtils.getCurShop().getShopAddress());
            curShopName.set(ShopUtils.getCurShop().getShopName());
        }
    }

    /**
     * Switches mode, then closes the picker; changeShop posts first, so listeners receive the new
     * shop before the screen finishes.
     */
    public BindingCommand change = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            changeShop();
            ActivityUtils.finishActivity(HomeSelectShopActivity.class);
        }
    });

    //在主店和当前门店之间切换
    private void changeShop() {
        if (ShopUtils.isMain())
            ShopUtils.setShop();
        else
            ShopUtils.setMain();

        // Rewrites the text fields for the new mode; isMain is not updated here.
        updateShopData();

        // Posts whatever shop ShopUtils reports after the switch, in main mode as well, so
        // observers always receive the post-switch shop.
        LiveDataBus
                .get()
                .with("personal_select_shop_address", ShopListBean.class)
                .postValue(ShopUtils.getCurShop());
    }

    /**
     * Unlike change, this always goes to main mode, even when already there, and skips
     * updateShopData because the screen closes right away.
     */
    public BindingCommand changeMain = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //切换到主店
            ShopUtils.setMain();

            LiveDataBus
                    .get()
                    .with("personal_select_shop_address", ShopListBean.class)
                    .postValue(ShopUtils.getCurShop());

            ActivityUtils.finishActivity(HomeSelectShopActivity.class);
        }
    });

    /**
     * Starts the scan screen by class name for a result with request code 1001, so the result
     * arrives in the top activity's onActivityResult, not in this view model.
     */
    public BindingCommand doScan = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent();
            intent.setClassName(ActivityUtils.getTopActivity().getPackageName(), "com.jalleza.fcj.ui.scan.HomeScanActivity");
            ActivityUtils.getTopActivity().startActivityForResult(intent, 1001);
        }
    });

    /**
     * Shared request params. Keys set by setLatlon and doSearch stay for all later fetches until
     * overwritten; for example, a search name remains applied on load-more.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Resets to page 1 and empties the list before fetching, so the view shows loading instead of
     * stale rows.
     */
    public void refresh() {
        pageNum = 1;
        observableList.clear();
        loadStatus.set(MultipleStatusEnums.STATUS_LOADING);
        fetchList();
    }

    /**
     * Advances the page first. The error handler steps pageNum back, so a failed page 3 leaves
     * pageNum at 2, and the next load-more asks for page 3 again.
     */
    public void loadNextPage() {
        pageNum++;
        fetchList();
    }

    /**
     * Only stores the coordinates; they take effect on the next fetch.
     */
    public void setLatlon(double lat, double lon){
        params.put("lat", lat);
        params.put("lon", lon);
    }

    /**
     * Restarts from page 1 with the new name; loadStatus is not set to loading here, unlike
     * refresh.
     */
    public void doSearch(String name) {
        params.put("shopName", name);
        pageNum = 1;
        observableList.clear();
        fetchList();
    }

    public void fetchList() {
        // page and pageSize are written on every call, so the shared map always carries the
        // current page.
        params.put("pageSize", pageSize);
        params.put("page", pageNum);
        // LOADMORE is posted before each request and REFRESH after a response with data or a
        // failed request. A null data response skips the REFRESH post.
        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_LOADMORE);
        ShopServiceFactory.getShopList(params)
                .subscribe(new Consumer<BaseResponse<NewBasePageBean<ShopListBean>>>() {
                    @Override
                    public void accept(BaseResponse<NewBasePageBean<ShopListBean>> murlBeanBaseResponse) throws Exception {
                        if (murlBeanBaseResponse.getData() == null) {
                            // With null data, the status reflects the rows already held: empty
                            // only if no earlier page added any.
                            loadStatus.set(observableList.isEmpty() ? MultipleStatusEnums.STATUS_EMPTY : MultipleStatusEnums.STATUS_SUCCESS);
                            return;
                        }
                        List<ShopListBean> dataList = murlBeanBaseResponse.getData().getList();
                        for (int i = 0; i < dataList.size(); i++) {
                            // The index passed is the position within this page, so it restarts at
                            // 0 for each page; for example, the first shop of page 2 also gets 0.
                            observableList.add(new SelectShopAddressHomeItemViewModel(HomeSelectShopViewModel.this, dataList.get(i), i));
                        }

                        if (observableList.isEmpty())
                            loadStatus.set(MultipleStatusEnums.STATUS_EMPTY);
                        else
                            loadStatus.set(MultipleStatusEnums.STATUS_SUCCESS);

                        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Keeps page 1 as the floor, so only load-more pages are stepped back.
                        if (pageNum > 1) pageNum--;
                        if (observableList.isEmpty())
                            loadStatus.set(MultipleStatusEnums.STATUS_EMPTY);
                        else
                            loadStatus.set(MultipleStatusEnums.STATUS_SUCCESS);
                        refreshLayoutStatusEnumsSingleLiveEvent.postValue(RefreshLayoutStatusEnums.STATUS_REFRESH);
                    }
                });
    }
}
