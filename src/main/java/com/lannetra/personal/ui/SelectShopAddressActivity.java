/*
 * Lets the user choose a pickup shop. The shop already chosen, the booking name and the mobile
 * number come in through the Intent. The current shop is bound as a standalone item, and all three
 * values are stored in the view model. Pull-to-refresh and load-more are wired to the view model.
 * Location permission then decides how the first list load happens, in the same way as the shop
 * search screen: after a location fix if granted, or at once if denied.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.PermissionUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivitySelectShopAddressBinding;
import com.lannetra.personal.vm.SelectShopAddressViewModel;
import com.lannetra.personal.vm.item.SelectShopAddressItemViewModel;
import com.github.zackratos.rxlocation.RxLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.model.shop.ShopListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 选择自提门店
 */
public class SelectShopAddressActivity extends RobotBaseActivity<ActivitySelectShopAddressBinding, SelectShopAddressViewModel> {
    //预约人名字
    public final static String PARAMS_USERNAME = "params_username";
    //预约人电话
    public final static String PARAMS_MOBILE = "params_mobile";
    //选择的门店
    public final static String PARAMS_SHOP = "params_shop";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_shop_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void initTopBar() {
        binding.fcjTitle.setTitleText("选择自提门店");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListener() {
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadNextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        viewModel.refreshLayoutStatusEnumsSingleLiveEvent.observe(this, new Observer<RefreshLayoutStatusEnums>() {
            @Override
            public void onChanged(RefreshLayoutStatusEnums refreshLayoutStatusEnums) {
                if (refreshLayoutStatusEnums == RefreshLayoutStatusEnums.STATUS_REFRESH) {
                    binding.smartRefresh.finishLoadMore();
                    binding.smartRefresh.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void initComponents() {
        // Dark status bar icons, for the light title bar.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        initTopBar();
        // Attached before any fetch can start, so the first refresh-status event is not missed.
        initListener();
        // Cast from a Serializable extra; it is null when the caller sent no shop, and that null
        // reaches both the bound item and the view model.
        ShopListBean shop = (ShopListBean) getIntent().getSerializableExtra(PARAMS_SHOP);
        String username = getIntent().getStringExtra(PARAMS_USERNAME);
        String mobile = getIntent().getStringExtra(PARAMS_MOBILE);

        // The current shop is bound directly on the layout rather than through the paged list,
        // with -1 as the item's third argument.
        binding.setItem(new SelectShopAddressItemViewModel(viewModel, shop, -1));

        viewModel.setUsername(username);
        viewModel.setMobile(mobile);
        // Name, mobile and shop are stored before the permission request, so they are already set
        // when the first fetch runs.
        viewModel.setShop(shop);
        // Permission decides how the first load happens. If granted, the list is fetched after a
        // location attempt, with coordinates when a fix arrives. If denied, it is fetched at once without coordinates.
        PermissionUtils.permission("LOCATION")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        reqLocalAddress();
                    }

                    @Override
                    public void onDenied() {
                        viewModel.fetchList();
                    }
                })
                .request();
    }

    /**
     * Same location request as the search screen: one high-accuracy fix, cache allowed, no address
     * or Wi-Fi scan, mock locations accepted, and a 5000 ms timeout. It is subscribed on io and
     * observed on the main thread, so the view-model calls below run on the UI thread.
     */
    private void reqLocalAddress() {
        RxLocation.newBuilder(this)
                .mode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .cache(true)
                .onceLocationLatest(true)
                .needAddress(false)
                .mockEnable(true)
                .wifiScan(false)
                .timeout(5000)
                .build()
                .locate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AMapLocation>() {
                    @Override
                    public void accept(AMapLocation place) throws Exception {
                        double latitude = place.getLatitude();//获取纬度
                        double longitude = place.getLongitude();//获取经度
                        place.getAccuracy();//获取精度信息
                        place.getAltitude();//获取海拔
                        place.getSpeed();//获取速度
                        place.getBearing();//获取当前定位的方向
                        place.getBuildingId();// 建筑物ID
                        place.getFloor();//楼层数
                        place.getAddress();//获取地址信息
                        place.getCountry(); //国家名字
                        place.getProvince();//省名字
                        place.getCity();//城市名字
                        place.getCityCode();//城市编码信息
                        place.getDistrict();//区域名字
                        place.getAdCode(); // 地区编码
                        place.getStreet();//街道名字
                        place.getStreetNum();// 门牌号
                        place.getPoiName(); //获取当前定位点的POI名称
                        place.getAoiName();//获取当前位置所属AOI名称
                        place.getGpsAccuracyStatus();//GPS开关状态
                        place.getLocationType();
                        place.getLocationDetail();
                        // Coordinates are set before the fetch so that the request can use them.
                        // Here the list is fetched once a location is delivered.
                        viewModel.setLatlon(latitude, longitude);
                        viewModel.fetchList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        // A failed or timed-out fix still loads the list, without calling
                        // setLatlon.
                        viewModel.fetchList();
                    }
                });
    }
}
