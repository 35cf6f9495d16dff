/*
 * Shows a screen for choosing how an after-sale item is handed back, by post or at a store, and
 * loads a paged list for it that can carry the device's coordinates. saleMethod, read from the
 * intent, selects return wording when it is 2 and exchange wording for any other value. On start
 * the screen asks for location permission. Pull-down and pull-up gestures go to the view model,
 * which reports back through a live event so the refresh layout can stop its animations.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.PermissionUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.PersonalActivityAfterSaleStoreMethodBinding;
import com.lannetra.personal.vm.AfterSaleStoreMethodViewModel;
import com.github.zackratos.rxlocation.RxLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AfterSaleStoreMethodActivity extends RobotBaseActivity<PersonalActivityAfterSaleStoreMethodBinding, AfterSaleStoreMethodViewModel> {

    /**
     * Starts at 1, which gives exchange wording. Only the value 2 switches the labels to return
     * wording.
     */
    private int saleMethod = 1;

    @Override
    protected void initComponents() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Must be read before initTopBar, which picks every label from it. A missing "sale_method"
        // extra falls back to 1, so a caller passing 2 gets return labels, while one passing 3 or
        // nothing gets exchange labels.
        saleMethod = getIntent().getIntExtra("sale_method", 1);
        initTopBar();
        // Listeners and the live-event observer are attached before the permission request, so
        // they already exist when a fetch started by the permission result reports its status.
        initListener();
        // When permission is granted, the list is fetched once the location request ends, with
        // coordinates only if a fix arrives. When it is denied, it is fetched at once without them.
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
                }).request();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.personal_activity_after_sale_store_method;
    }

    private void initListener() {
        // Pull-down calls refresh and pull-up calls loadNextPage on the view model. The layout
        // keeps animating until the observer below finishes it.
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.refresh();
            }
        });
        // Either gesture ends on the same STATUS_REFRESH value, so both the load-more and the
        // refresh animations are stopped. Any other status is ignored here.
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
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Every label tests saleMethod == 2 on its own, so the title, prompt, post option, in-store
     * option and store prompt always switch together between return and exchange texts. The back
     * arrow finishes the activity.
     */
    public void initTopBar() {
        binding.fcjTitle.setTitleText(saleMethod == 2 ? "退货方式" : "换货方式");
        binding.tvSelectSaleMethod.setText(saleMethod == 2 ? "请选择退货方式" : "请选择换货方式");
        binding.tvSelectSalePost.setText(saleMethod == 2 ? "邮寄退货" : "邮寄换货");
        binding.tvSelectSaleMethodShop.setText(saleMethod == 2 ? "到店退货" : "到店换货");
        binding.tvSelectSaleShop.setText(saleMethod == 2 ? "请选择退货门店" : "请选择换货门店");
        binding.fcjTitle.setLeftImageSrc(R.drawable.ic_black_back);
        binding.fcjTitle.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Makes one high-accuracy location request through RxLocation with a timeout of 5000. It
     * allows a cached fix, skips address lookup and Wi-Fi scanning, and accepts mock locations.
     * The work is subscribed on the io scheduler and delivered on the main thread, because the
     * callbacks touch the view model.
     */
    private void reqLocalAddress() {
        RxLocation rxLocation = RxLocation.newBuilder(this)
                .mode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .cache(true)
                .onceLocationLatest(true)
                .needAddress(false)
                .mockEnable(true)
                .wifiScan(false)
                .timeout(5000)
                .build();

        rxLocation.locate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AMapLocation>() {
                    @Override
                    public void accept(AMapLocation aMapLocation) throws Exception {
                        double latitude = aMapLocation.getLatitude();//获取纬度
                        double longitude = aMapLocation.getLongitude();//获取经度
                        float accuracy = aMapLocation.getAccuracy();//获取精度信息
                        double altitude = aMapLocation.getAltitude();
                        float speed = aMapLocation.getSpeed();
                        float bearing = aMapLocation.getBearing();
                        String buildingId = aMapLocation.getBuildingId();
                        String floor = aMapLocation.getFloor();
                        String address = aMapLocation.getAddress();//详细地址
                        String country = aMapLocation.getCountry();
                        String province = aMapLocation.getProvince();
                        String city = aMapLocation.getCity();
                        String cityCode = aMapLocation.getCityCode();
                        String district = aMapLocation.getDistrict();
                        String adCode = aMapLocation.getAdCode();
                        String street = aMapLocation.getStreet();
                        String streetNum = aMapLocation.getStreetNum();
                        String poiName = aMapLocation.getPoiName();
                        String aoiName = aMapLocation.getAoiName();
                        int gpsAccuracyStatus = aMapLocation.getGpsAccuracyStatus();
                        int locationType = aMapLocation.getLocationType();
                        String locationDetail = aMapLocation.getLocationDetail();
                        // Coordinates are stored before fetchList, so the request that follows can
                        // include them.
                        viewModel.setLatlon(latitude, longitude);
                        viewModel.fetchList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        String message = e.getMessage();
                        // A failed lookup still triggers fetchList, only without coordinates, so
                        // the list is loaded on both outcomes.
                        viewModel.fetchList();
                    }
                });
    }

}
