/*
 * Lists shops for the user to choose from, using the device position when location permission is
 * granted. initTopBar sets up the title bar, makes the search field open SearchShopActivity and
 * requests location permission. On grant, reqLocalAddress gets one fix, stores its latitude and
 * longitude in the view model and then fetches. On denial or a failed fix, the list is fetched
 * without setting coordinates. Pull to refresh and load more go to the view model, and a
 * STATUS_REFRESH event from it stops both indicators. A RESULT_OK for SCAN_SHOP closes this
 * screen.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.PermissionUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHomeSelectShopBinding;
import com.lannetra.personal.vm.HomeSelectShopViewModel;
import com.github.zackratos.rxlocation.RxLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.view.fcj.FcjTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HomeSelectShopActivity extends RobotBaseActivity<ActivityHomeSelectShopBinding, HomeSelectShopViewModel> {
    /**
     * Request code compared in onActivityResult.
     */
    public static final int SCAN_SHOP = 1001;

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).init();
        initTopBar();
        initListener();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_select_shop;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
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
        // Both finish calls run for STATUS_REFRESH, so whichever indicator is showing stops; other
        // states leave the indicators as they are.
        viewModel.refreshLayoutStatusEnumsSingleLiveEvent.observe(this, new Observer<RefreshLayoutStatusEnums>() {
            @Override
            public void onChanged(RefreshLayoutStatusEnums state) {
                if (state == RefreshLayoutStatusEnums.STATUS_REFRESH) {
                    binding.smartRefresh.finishLoadMore();
                    binding.smartRefresh.finishRefresh();
                }
            }
        });
    }


    public void initTopBar() {
        binding.fcjTitle.setTitleText("选择门店");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.fcjTitle.setRightCommonTool(this, FcjTitleBar.LIGHT_MODE);
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SearchShopActivity.class);
            }
        });
        // Both callbacks end in a fetchList call, so the list loads whether or not access is
        // granted.
        PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                reqLocalAddress();
            }

            @Override
            public void onDenied() {
                viewModel.fetchList();
            }
        }).request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves this screen open.
        if (requestCode == SCAN_SHOP && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void reqLocalAddress() {
        // Asks for a high accuracy fix with caching allowed, onceLocationLatest on, no address
        // lookup, no Wi-Fi scan and a timeout of 5 * 1000.
        RxLocation.newBuilder(this)
                .mode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .cache(true)
                .onceLocationLatest(true)
                .needAddress(false)
                .mockEnable(true)
                .wifiScan(false)
                .timeout(5 * 1000)
                .build()
                .locate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AMapLocation>() {
                    // The subscribeOn io and observeOn main thread calls above mean this consumer,
                    // and the view model calls it makes, run on the UI thread.
                    @Override
                    public void accept(AMapLocation location) throws Exception {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        float accuracy = location.getAccuracy();//获取精度信息
                        double altitude = location.getAltitude();//获取海拔
                        float speed = location.getSpeed();//获取速度
                        float bearing = location.getBearing();//获取方向
                        String buildingId = location.getBuildingId();//室内定位的建筑Id
                        String floor = location.getFloor();//室内定位的楼层信息
                        String address = location.getAddress();
                        String country = location.getCountry();
                        String province = location.getProvince();
                        String cityCode = location.getCityCode();
                        String city = location.getCity();
                        String district = location.getDistrict();
                        String adCode = location.getAdCode();
                        String street = location.getStreet();
                        String streetNum = location.getStreetNum();
                        String poiName = location.getPoiName();
                        String aoiName = location.getAoiName();
                        int gpsAccuracyStatus = location.getGpsAccuracyStatus();
                        int locationType = location.getLocationType();
                        String locationDetail = location.getLocationDetail();
                        // Coordinates are stored first so the fetch that follows comes after them.
                        viewModel.setLatlon(latitude, longitude);
                        viewModel.fetchList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed fix still loads the list, just without coordinates from this
                        // attempt.
                        String message = throwable.getMessage();
                        viewModel.fetchList();
                    }
                });
    }
}
