/*
 * Lets the user search service shops. Pull-to-refresh and load-more are wired to the view model,
 * and then location permission is requested. If granted, one AMap fix is attempted, the
 * coordinates are set, and the list is fetched. If denied, or if locating fails, the list is
 * fetched without new coordinates. Each change to the search box toggles the clear icon and passes
 * the text to doSearch. The clear button empties the box, which runs that same path with an empty
 * string.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivitySearchShopBinding;
import com.lannetra.personal.vm.SearchShopViewModel;
import com.github.zackratos.rxlocation.RxLocation;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.configs.RefreshLayoutStatusEnums;
import com.robot.baselibs.util.SimpleTextChange;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 搜索服务网点门店
 */
public class SearchShopActivity extends RobotBaseActivity<ActivitySearchShopBinding, SearchShopViewModel> {
    @Override
    protected void initComponents() {
        // Runs before the permission request, so the refresh-status observer exists before any
        // fetch can finish.
        initListener();
        PermissionUtils.permission("LOCATION")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        reqLocalAddress();
                    }

                    @Override
                    public void onDenied() {
                        // Denial still loads the list, only without coordinates.
                        viewModel.fetchList();
                    }
                })
                .request();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.etSearch.addTextChangedListener(new SimpleTextChange() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing "a" shows the clear icon, and deleting back to empty hides
                // it again.
                binding.ivDelete.setVisibility(StringUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Runs on every edit, with no debounce, so each keystroke starts a search.
                viewModel.doSearch(s.toString());
            }
        });

        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which hides the icon and calls
                // doSearch("").
                binding.etSearch.setText("");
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
                // Only STATUS_REFRESH stops both spinners; other statuses leave them as they are.
                if (refreshLayoutStatusEnums == RefreshLayoutStatusEnums.STATUS_REFRESH) {
                    binding.smartRefresh.finishLoadMore();
                    binding.smartRefresh.finishRefresh();
                }
            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_shop;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Asks for one high-accuracy fix that may use the cached or latest location, skips address
     * lookup and Wi-Fi scanning, allows mock locations, and times out after 5000 ms. The work runs
     * on the io scheduler and the result is delivered on the main thread.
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
                        // Fetch after location; the permission-denied branch and the error handler
                        // below are the other two routes to the first load.
                        viewModel.fetchList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.getMessage();
                        // Any location error, including the timeout, falls back to fetching
                        // without calling setLatlon.
                        viewModel.fetchList();
                    }
                });
    }
}
