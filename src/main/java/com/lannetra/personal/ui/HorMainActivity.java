/*
 * Shows a landscape screen of shops: the user scrolls a vertical list, the shop nearest the list's
 * centre line becomes the selected shop, and the title and intro image or video area follow that
 * selection. Start-up runs in a fixed order. After a 300 ms delay the screen is forced to
 * landscape and the adapter is built. rec() then hooks up layout-time measuring and the selection
 * callback. The location permission decides whether a location fix is added before fetchList()
 * loads page 1. The params map is shared by the location and list requests. The curShop and
 * shopListBeans fields are shared by the selection callbacks and the shop-info click handler.
 */
package com.lannetra.personal.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ShopServiceFactory;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityShopMainHorBinding;
import com.lannetra.personal.ui.adapter.HorMainAdapter;
import com.lannetra.personal.view.CenterItemUtils;
import com.lannetra.personal.view.CustomLinearLayoutManager;
import com.lannetra.personal.view.arc.Constants;
import com.lannetra.personal.view.arc.HomePageMenuLayout;
import com.lannetra.personal.vm.HorMainViewModel;
import com.github.zackratos.rxlocation.RxLocation;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.wuyr.pathlayoutmanager.PathLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hosts the horizontal shop list; binding and the view model type come from the base activity's
 * generic parameters.
 */
public class HorMainActivity extends RobotBaseActivity<ActivityShopMainHorBinding, HorMainViewModel> {
    /**
     * Query parameters for the shop list request. lat and lon are added only when a location fix
     * arrives, and fetchList() sets the paging keys on each call.
     */
    private Map<String, Object> params = new HashMap<>();
    //RecyclerView可视总高度
    private int recyclerViewHeight = 0;
    /**
     * Mirrors the adapter's data row for row, so a position reported by a layout manager can index
     * straight into it.
     */
    private List<ShopListBean> shopListBeans = new ArrayList<>();
    //中线到RecyclerView边缘的距离(高度的一半)
    private int centerToLiftDistance = 0;
    /**
     * The shop whose details the header shows. It stays null until the first non-empty page
     * arrives, and the shop-info click handler checks for that.
     */
    private ShopListBean curShop;
    private HorMainAdapter adapter;
    /**
     * Set by any touch on the list and cleared when the following idle state is handled, so only
     * scrolls the user started snap a selection.
     */
    private boolean isTouch = false;
    private int centerToTopDistance;//中线到RecyclerView顶部的距离
    /**
     * Scratch list reused on every idle check; it is cleared before each use.
     */
    private List<CenterItemUtils.CenterViewItem> centerViewItems = new ArrayList<>();
    /**
     * Written once the first layout has run; used by scrollToCenter() to clamp positions.
     */
    private int childViewHalfCount = 0;//可见Item个数的一半
    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();//慢慢减速动画

    @Override
    protected void initComponents() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.clShopInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the list loads there is no shop to open, so the click is ignored.
                if (curShop == null) {
                    return;
                }
                Intent intent = new Intent(HorMainActivity.this, HorShopInfoActivity.class);
                intent.putExtra("shop_id", curShop.getShopId());
                intent.putExtra("shop_name", curShop.getShopName());
                ActivityUtils.startActivity(intent);
            }
        });
        initListener();
        binding.homepageLayout.setMenuItemIconsAndTexts(Constants.MENUALL);
        binding.homepageLayout.setOnMenuItemClickListener(new HomePageMenuLayout.OnMenuItemClickListener() {
            @Override
            public void itemClick(View view, int pos) {
                Toast.makeText(HorMainActivity.this, Constants.MENUALL[pos], Toast.LENGTH_SHORT).show();
            }
        });
        // Everything that needs the list's measured size or the adapter runs 300 ms after
        // initComponents().
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                int width = binding.rvList.getWidth();
                int height = binding.rvList.getHeight();
                Log.d("HorMainActivity", "width-" + width + ",height" + height);
                Path path = new Path();
                // The arc's bounding box spans from about the middle of the list (width / 1.9) to
                // its right edge. Starting at 270° (the top) with a sweep of -180°, it runs
                // counter-clockwise through the left side to the bottom. For example, width 1900
                // gives a box from x = 1000 to x = 1900.
                path.arcTo(new RectF(width / 1.9f, 0, width, height), 270, -180, true);
                PathLayoutManager pathLayoutManager = new PathLayoutManager(path, 270);
                // 开启自动选中中间位置的item
                pathLayoutManager.setAutoSelect(true);
                // 设置一个选中监听器
                pathLayoutManager.setOnItemSelectedListener(new PathLayoutManager.OnItemSelectedListener() {
                    @Override
                    public void onSelected(int centerItemPosition) {
                        // centerItemPosition is an adapter position. Because shopListBeans holds
                        // the same repeated rows as the adapter, the index lines up.
                        ShopListBean shopListBean = shopListBeans.get(centerItemPosition);
                        curShop = shopListBean;
                        binding.tvTitle.setText("方寸间" + shopListBean.getShopName());
                        if (StringUtils.equals(shopListBean.getIntroduceType(), "1")) {
                            binding.img.setVisibility(View.VISIBLE);
                            binding.video.setVisibility(View.GONE);
                            ImageLoaderUtils.displayRound(HorMainActivity.this, binding.img, RobotBaseApi.PIC_BASE_URL + shopListBean.getIntroduce(), 4);
                        } else if (StringUtils.equals(shopListBean.getIntroduceType(), "2")) {
                            //加载视频
                            initVideoPlayer(shopListBean.getIntroduce());
                        }
                    }
                });
                // The values are read as (scale, fraction along the path) pairs. Items are 0.8 at
                // the ends and at the quarter points, and reach 1.0 only at the path's midpoint.
                pathLayoutManager.setItemScaleRatio(0.8f, 0, 0.8f, 0.25f,
                        1f, 0.5f, 0.8f, 0.75f, 0.8f, 1f);
                new CustomLinearLayoutManager().setLooperEnable(true);
                // The list is laid out by a plain vertical LinearLayoutManager, which the
                // scroll-idle logic in findView() casts to.
                binding.rvList.setLayoutManager(new LinearLayoutManager(HorMainActivity.this));
                adapter = new HorMainAdapter(R.layout.item_hor_main);
                adapter.bindToRecyclerView(binding.rvList);
                binding.rvList.setAdapter(adapter);

                // Must run after the adapter is created, because rec() registers a listener on it
                // straight away.
                rec();
                // If permission is granted, the list is requested once the location request ends,
                // with lat and lon if a fix arrived. If it is denied, the list is requested without
                // them.
                PermissionUtils.permission("LOCATION")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                reqLocalAddress();
                            }

                            @Override
                            public void onDenied() {
                                fetchList();
                            }
                        })
                        .request();
            }
        }, 300);
        binding.rvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

            }
        });
    }

    /**
     * Registers a one-shot layout listener that measures the list and then installs the scroll
     * snapping. It also registers the adapter's selection callback, which updates the header in
     * the same way fetchList() does for the first shop.
     */
    private void rec() {
        binding.rvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removing the listener keeps the measuring and findView() from running again
                    // on each later layout pass, which would stack up duplicate scroll listeners.
                    binding.rvList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Half the list height is the centre line measured from the list's top. Child
                // centres (top + height / 2) are compared against it.
                centerToLiftDistance = binding.rvList.getHeight() / 2;//距离中心位置的距离
                int height = SizeUtils.dp2px(43);//RecyclerView的Itemheight
                // Counts how many 43dp rows fit, then halves that count. For example, a 500 px
                // list with 86 px rows gives 500 / 86 = 5, then (5 + 1) / 2 = 3.
                childViewHalfCount = (binding.rvList.getHeight() / height + 1) / 2;
                initData();
                findView();

            }
        });
        adapter.setOnSelectListener(new HorMainAdapter.onSelectListener() {
            @Override
            public void onSelected(ShopListBean shopListBean) {
                curShop = shopListBean;
                binding.tvTitle.setText("方寸间" + shopListBean.getShopName());
                if (StringUtils.equals(shopListBean.getIntroduceType(), "1")) {
                    binding.img.setVisibility(View.VISIBLE);
                    binding.video.setVisibility(View.GONE);
                    ImageLoaderUtils.displayRound(HorMainActivity.this, binding.img, RobotBaseApi.PIC_BASE_URL + shopListBean.getIntroduce(), 4);
                } else if (StringUtils.equals(shopListBean.getIntroduceType(), "2")) {
                    //加载视频
                    initVideoPlayer(shopListBean.getIntroduce());
                }
            }
        });
    }

    private void findView() {
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    recyclerView.getChildAt(i).invalidate();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the moment scrolling stops is handled; the scroll and settle phases are
                // not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动停止时,找到这时离中线最近的item并设为选中
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstIndex = lm.findFirstVisibleItemPosition();
                    int lastIndex = lm.findLastVisibleItemPosition();
                    Log.i("ccb", "onScrollStateChanged:" + "首个item: " + firstIndex + "  末尾item:" + lastIndex);
                    if (isTouch) {
                        isTouch = false;
                        // For example, visible positions 10 to 16 give middleIndex 13, so
                        // positions 12, 13 and 14 are tested.
                        int middleIndex = firstIndex + (lastIndex - firstIndex) / 2;
                        centerViewItems.clear();
                        // Returns early at position 0 because the loop below would ask for
                        // position -1.
                        if (middleIndex == 0) {
                            return;
                        }
                        for (int i = middleIndex - 1; i < middleIndex + 2; i++) {
                            View view = recyclerView.getLayoutManager().findViewByPosition(i);
                            int childCenter = view.getTop() + view.getHeight() / 2;
                            // Each candidate's distance from the centre line is stored as an
                            // absolute value, so items above and below the line are ranked alike.
                            CenterItemUtils.CenterViewItem centerViewItem = new CenterItemUtils.CenterViewItem(i, Math.abs(centerToLiftDistance - childCenter));
                            centerViewItems.add(centerViewItem);
                        }
                        // The candidate with the smallest distance becomes the adapter's selected
                        // position.
                        CenterItemUtils.CenterViewItem minDifferItem = CenterItemUtils.getMinDifferItem(centerViewItems);
                        int minViewIndex = minDifferItem.position;
                        adapter.setSelectPosition(minViewIndex);
                    }
                }
            }
        });
        binding.rvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isTouch = true;
                // Returning false leaves the event to the RecyclerView, so scrolling still works;
                // the listener only records that a touch happened.
                return false;
            }
        });
    }

    /**
     * Clamps the position so a full half-screen of rows can sit on each side, then scrolls the
     * chosen row's centre onto the centre line. For example, with 100 items and childViewHalfCount
     * 3, position 1 becomes 3 and position 98 becomes 96.
     */
    private void scrollToCenter(int selectPosition) {
        int newPosition = selectPosition;
        if (newPosition < childViewHalfCount) {
            newPosition = childViewHalfCount;
        }
        if (newPosition >= adapter.getItemCount() - childViewHalfCount - 1) {
            newPosition = adapter.getItemCount() - childViewHalfCount - 1;
        }
        //滑动后的中间View
        View selectView = ((LinearLayoutManager) binding.rvList.getLayoutManager()).findViewByPosition(newPosition);
        Log.i("ccb", "滑动后中间View的索引: " + newPosition);
        // findViewByPosition returns null for rows that are not laid out, and then nothing is
        // scrolled or selected.
        if (selectView == null) {
            return;
        }
        // 获取当前View的一半高度
        int scrollCentetHeight = selectView.getHeight() / 2;
        //获取选中View距离顶部的距离
        int selectViewTopDistance = selectView.getTop();
        //获取滑动后距离
        int scrollDistance = selectViewTopDistance - centerToTopDistance + scrollCentetHeight;
        // 打印距离
        Log.i("ccb", "\n"
                + "居中位置距离顶部距离: " + centerToTopDistance + "\n"
                + "当前居中控件距离顶部距离: " + selectViewTopDistance + "\n"
                + "当前居中控件的一半高度: " + scrollCentetHeight + "\n"
                + "滑动后再次移动距离: " + scrollDistance
        );
        //滑动RecyclerView至中间View
        binding.rvList.smoothScrollBy(0, scrollDistance, decelerateInterpolator);
        adapter.setSelectPosition(newPosition);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // From API 27 on, leaving this screen asks for sensor-driven portrait again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shop_main_hor;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Stores coordinates in the shared params map; they are sent with the next fetchList() call.
     */
    public void setLatlon(double curLat, double curLong) {
        params.put("lat", curLat);
        params.put("lon", curLong);
    }

    private void reqLocalAddress() {
        // Asks for a single high-accuracy location fix. It allows a cached result and mock
        // locations, skips the address lookup and Wi-Fi scan, and gives up after 5 seconds. The
        // work runs on the io scheduler and results are delivered on the main thread.
        RxLocation.newBuilder(this)
                .mode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .cache(true)
                .onceLocationLatest(true)
                .needAddress(false)
                .mockEnable(true)
                .wifiScan(false)
                .timeout(5000L)
                .build()
                .locate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AMapLocation>() {
                    @Override
                    public void accept(AMapLocation location) throws Exception {
                        double latitude = location.getLatitude();//获取纬度
                        double longitude = location.getLongitude();//获取经度
                        float accuracy = location.getAccuracy();//获取精度信息
                        Double altitude = location.getAltitude();//获取海拔
                        Float speed = location.getSpeed();//获取速度
                        Float bearing = location.getBearing();//获取方向角，即设备的移动方向与北方的夹角
                        String buildingId = location.getBuildingId();
                        String floor = location.getFloor();//返回的楼层信息
                        String address = location.getAddress();
                        String country = location.getCountry();
                        String province = location.getProvince();
                        String city = location.getCity();
                        String citycode = location.getCityCode();
                        String district = location.getDistrict();//区县
                        String adcode = location.getAdCode();
                        String street = location.getStreet();
                        String number = location.getStreetNum();
                        String poiName = location.getPoiName();
                        String aoiName = location.getAoiName();
                        int gpsAccuracyStatus = location.getGpsAccuracyStatus();
                        int locationType = location.getLocationType();//获取定位方式
                        String locationDetail = location.getLocationDetail();
                        // Both the success and error paths call fetchList(), so the list is
                        // requested with or without coordinates.
                        setLatlon(latitude, longitude);
                        fetchList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        error.getMessage();
                        fetchList();
                    }
                });
    }

    /**
     * Requests the first page of 10 shops using the shared params map. An empty or null list
     * returns early and leaves the list, curShop and the header unchanged.
     */
    public void fetchList() {
        params.put("pageSize", 10);
        params.put("page", 1);
        ShopServiceFactory.queryShopListHorizontal(params).subscribe(new Consumer<BaseResponse<NewBasePageBean<ShopListBean>>>() {
            @Override
            public void accept(BaseResponse<NewBasePageBean<ShopListBean>> shopListBeanBaseResponse) throws Exception {
                NewBasePageBean<ShopListBean> data = shopListBeanBaseResponse.getData();
                List<ShopListBean> list = data.getList();
                if (list == null || list.isEmpty()) {
                    return;
                }
                curShop = list.get(0);
                // Appends the same page 1000 times to both the adapter and shopListBeans, keeping
                // the two in step. A page of 10 shops becomes 10,000 rows.
                for (int i = 0; i < 1000; i++) {
                    adapter.addData(list);
                    shopListBeans.addAll(list);
                }
                binding.tvTitle.setText("方寸间" + curShop.getShopName());
                // Scrolls 2000 px down into the repeated rows once data is shown. This scroll is
                // not caused by a touch, so it does not set isTouch and does not snap a selection.
                binding.rvList.smoothScrollBy(0, 2000, decelerateInterpolator);
                // Intro type "1" loads a rounded image from PIC_BASE_URL plus the intro path. Type
                // "2" switches to the video view. Any other type leaves both views as they were.
                if (StringUtils.equals(list.get(0).getIntroduceType(), "1")) {
                    binding.img.setVisibility(View.VISIBLE);
                    binding.video.setVisibility(View.GONE);
                    ImageLoaderUtils.displayRound(HorMainActivity.this, binding.img, RobotBaseApi.PIC_BASE_URL + list.get(0).getIntroduce(), 4);
                } else if (StringUtils.equals(list.get(0).getIntroduceType(), "2")) {
                    //加载视频
                    initVideoPlayer(list.get(0).getIntroduce());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                Log.e("HorMainActivity", "fetchList failed", error);
            }
        });
    }

    /**
     * Makes the video view visible and hides the image view.
     */
    private void initVideoPlayer(String introduce) {
        binding.video.setVisibility(View.VISIBLE);
        binding.img.setVisibility(View.GONE);
    }

    private void initViewPager(List<ShopListBean> data) {

    }

    private void startVideo() {
    }

    public void release() {
    }

    private void initListener() {
        binding.video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // If a configuration change leaves the device in portrait, starts the activity named by
        // the MainActivity constant within this app's package.
        if (ScreenUtils.isPortrait()) {
            ActivityUtils.startActivity(getPackageName(), MainActivity);
        }
    }

    /**
     * Fully qualified class name used to start that activity by name rather than by class
     * reference.
     */
    private static final String MainActivity = "com.jalleza.fcj.ui.mainPage.MainActivity";


}
