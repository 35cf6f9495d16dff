/*
 * Shows a landscape shop picker: a vertical RecyclerView of shops where the row nearest the middle
 * becomes the selected shop once a user scroll stops. The selected shop's name goes into the
 * title, and its introduction is shown either as an image or by switching to the video view.
 * initComponents wires the clicks and then, after a 300 ms delay, installs the layout manager and
 * adapter. It then calls rec() to measure the list once and attach the scroll and touch listeners,
 * and asks for location permission. A granted permission leads to a location fix whose coordinates
 * go into the shared params map, and every outcome ends in fetchList, which fills the adapter and
 * shopListBeans with the same repeated page. curShop holds the current selection and is what the
 * shop-info click opens.
 */
package com.lannetra.personal.ui.fragment;

import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityShopMainHorBinding;
import com.lannetra.personal.ui.HorShopInfoActivity;
import com.lannetra.personal.ui.adapter.HorMainAdapter;
import com.lannetra.personal.view.CenterItemUtils;
import com.lannetra.personal.view.CustomLinearLayoutManager;
import com.lannetra.personal.view.arc.Constants;
import com.github.zackratos.rxlocation.RxLocation;
import com.robot.baselibs.base.activity.RobotBaseFragment;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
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
 * Fragment bound to ActivityShopMainHorBinding with the generic base view model; all view access
 * goes through binding.
 */
public class FragmentMainLandscape extends RobotBaseFragment<ActivityShopMainHorBinding, RobotBaseViewModel> {
    private ShopListBean curShop;
    /**
     * Request parameters kept across calls: setLatlon writes "lat" and "lon", and fetchList adds
     * the paging keys before each request, so coordinates from an earlier fix stay in later
     * requests.
     */
    private Map<String, Object> params = new HashMap<>();

    private int recyclerViewHeight = 0;
    private HorMainAdapter adapter;
    /**
     * Holds the same beans in the same order as the adapter, so an adapter position can index this
     * list directly.
     */
    private List<ShopListBean> shopListBeans = new ArrayList<>();
    // 中间位置距离父控件顶部的距离
    private int centerToTopDistance;
    // 中间位置距离顶部的距离
    private int centerToLiftDistance = 0;//父控件的高度除以2即是居中的距离
    // 是否触发了事件
    private boolean isTouch = false;
    // 居中元素数据
    private List<CenterItemUtils.CenterViewItem> centerViewItems = new ArrayList<>();
    // 子控件的一半数量
    private int childViewHalfCount = 0;

    /**
     * One shared interpolator for every smooth scroll, so programmatic scrolls all slow down the
     * same way.
     */
    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    @Override
    protected void initComponents() {
        binding.ivClose.setOnClickListener(v -> {
        });

        binding.clShopInfo.setOnClickListener(v -> {
            // curShop is null until fetchList or a selection sets it, so taps before the list
            // loads do nothing.
            if (null == curShop) return;
            Intent intent = new Intent(getContext(), HorShopInfoActivity.class);
            // The detail screen receives the shop by id and name under the "shop_id" and
            // "shop_name" extras.
            intent.putExtra("shop_id", curShop.getShopId());
            intent.putExtra("shop_name", curShop.getShopName());
            ActivityUtils.startActivity(intent);
        });

        initListener();

        binding.homepageLayout.setMenuItemIconsAndTexts(Constants.MENUALL);
        // The toast shows the menu label at the clicked position, indexed into the same
        // Constants.MENUALL array used to build the menu.
        binding.homepageLayout.setOnMenuItemClickListener((view, position) -> Toast.makeText(getContext(), Constants.MENUALL[position], Toast.LENGTH_SHORT).show());

        // 使用延时初始化，300MS后再初始化
        new Handler().postDelayed(() -> {
            int v_width = binding.rvList.getWidth();
            int v_height = binding.rvList.getHeight();

            Log.d("HorMainActivity", "width-" + v_width + ",height" + v_height);
            Path path = new Path();
            path.arcTo(new RectF(v_width / 1.9f, 0f, v_width, v_height), 270, -180, true);
            PathLayoutManager manager = new PathLayoutManager(path, 270);
            manager.setAutoSelect(true);

            manager.setOnItemSelectedListener((index) -> {
                ShopListBean bean = shopListBeans.get(index);

                curShop = bean;
                binding.tvTitle.setText("方寸间" + bean.getShopName());
                if (StringUtils.equals(bean.getIntroduceType(), "1")) {
                    binding.img.setVisibility(View.VISIBLE);
                    binding.video.setVisibility(View.GONE);
                    ImageLoaderUtils.displayRound(getContext(), binding.img, RobotBaseApi.PIC_BASE_URL + bean.getIntroduce(), 4);
                } else if (StringUtils.equals(bean.getIntroduceType(), "2")) {
                    initVideoPlayer(bean.getIntroduce());
                }
            });
            // 设置不同条目缩放效果
            manager.setItemScaleRatio(0.8f, 0.0f, 0.8f, 0.25f, 1f, 0.5f, 0.8f, 0.75f, 0.8f, 1f);

                CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager();
                linearLayoutManager.setLooperEnable(true);
                // A plain vertical LinearLayoutManager is what the scroll listener in findView
                // casts getLayoutManager() to when it asks for the first and last visible
                // positions.
                binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));

                // 使用缩放效果的适配器
                adapter = new HorMainAdapter(R.layout.item_hor_main);
                // The adapter must exist before rec() runs, because rec() registers its select
                // listener on it straight away.
                adapter.bindToRecyclerView(binding.rvList);
                binding.rvList.setAdapter(adapter);

            rec();

            // Both branches end in fetchList, directly on denial or after the location request, so
            // the list loads whether or not location is allowed.
            PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    reqLocalAddress();
                }

                @Override
                public void onDenied() {
                    fetchList();
                }
            }).request();

        }, 300);

        // 设置监听器
        binding.rvList.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
        });
    }

    /**
     * Layout id the base fragment inflates into binding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_shop_main_hor;
    }

    /**
     * Data-binding variable id handed to the base fragment for the view model.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void rec() {

        // Height-based values are only valid after layout, so the work waits for the first global
        // layout pass.
        binding.rvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removing the listener makes the block run once; removeOnGlobalLayoutListener
                    // needs API 16, so below that the listener stays registered and reruns on
                    // every layout.
                    binding.rvList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // Half the list height, in pixels from its top, is the reference point the scroll
                // listener measures each row's centre against.
                centerToLiftDistance = binding.rvList.getHeight() / 2;
                // 可容纳的条目数加1，再除以2
                int rowHeight = SizeUtils.dp2px(43);
                // Example: a 430 px tall list with rows of 86 px gives 430 / 86 = 5, plus 1 makes
                // 6, and halved gives 3 rows on each side of the centre.
                childViewHalfCount = (binding.rvList.getHeight() / rowHeight + 1) / 2;
                // 初始化数据
                initData();
                findView();
            }
        });

        // The lambda parameter shadows the field, so this.curShop is needed to store the
        // selection; the rest repeats the title and image-or-video update used in fetchList.
        adapter.setOnSelectListener((curShop) -> {
            this.curShop = curShop;
            binding.tvTitle.setText("方寸间" + curShop.getShopName());
            if (StringUtils.equals(curShop.getIntroduceType(), "1")) {
                binding.img.setVisibility(View.VISIBLE);
                binding.video.setVisibility(View.GONE);
                ImageLoaderUtils.displayRound(getContext(), binding.img, RobotBaseApi.PIC_BASE_URL + curShop.getIntroduce(), 4);
            } else if (StringUtils.equals(curShop.getIntroduceType(), "2")) {
                initVideoPlayer(curShop.getIntroduce());
            }
        });
    }

    private void findView() {

        // 给RecyclerView设置滑动监听事件，滑动停止后选中居中的item
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a settled list is examined, so picking the centre row happens once per
                // fling rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取第一个可见view的位置
                    int firstItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // 获取最后一个可见view的位置
                    int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    Log.i("ccb", "onScrollStateChanged:首个item: " + firstItemPosition + "  末尾item:" + lastItemPosition);
                    // 判断是否手动触发滑动
                    if (isTouch) {
                        isTouch = false;
                        // 获取控件居中时的position位置
                        int centerIndex = firstItemPosition + (lastItemPosition - firstItemPosition) / 2;
                        // 居中前先清空数据
                        centerViewItems.clear();
                        if (centerIndex == 0) {
                            // At index 0 the loop below would start at position -1, which has no
                            // view, so the check stops there.
                            return;
                        }
                        // 将三个控件中间位置减去recyclerView的中点位置，数值小的就是最中间的控件位置
                        for (int i = centerIndex - 1; i < centerIndex + 2; i++) {
                            View childView = recyclerView.getLayoutManager().findViewByPosition(i);
                            int top = childView.getTop();
                            int height = childView.getHeight();
                            int centerY = top + height / 2;
                            // Each row's distance is the absolute gap between its vertical centre
                            // and half the list height; for example, top 180 and height 86 give
                            // centre 223, and against 215 that is a gap of 8.
                            centerViewItems.add(new CenterItemUtils.CenterViewItem(i, Math.abs(centerToLiftDistance - centerY)));
                        }

                        // 获取到居中位置的childView
                        CenterItemUtils.CenterViewItem item = CenterItemUtils.getMinDifferItem(centerViewItems);

                        // The item returned by getMinDifferItem from the three candidates is
                        // passed to the adapter as the new selected position.
                        adapter.setSelectPosition(item.position);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forces every attached child to redraw on each scroll step, so any drawing in the
                // item views that depends on position follows the scroll.
                for (int i = 0, n = recyclerView.getChildCount(); i < n; i++) {
                    recyclerView.getChildAt(i).invalidate();
                }
            }
        });


        binding.rvList.setOnTouchListener((view, motionEvent) -> {
            isTouch = true;
            // Returning false leaves the event to the RecyclerView, so scrolling works normally
            // while the flag records that the user started it.
            return false;
        });
    }

    private void scrollToCenter(int position) {
        // 将位置限制在可居中的范围内
        if (position < childViewHalfCount) {
            position = childViewHalfCount;
        }
        if (position >= adapter.getItemCount() - childViewHalfCount - 1) {
            position = adapter.getItemCount() - childViewHalfCount - 1;
        }
            // 当前要移动到的view位置
            View view = ((LinearLayoutManager) binding.rvList.getLayoutManager()).findViewByPosition(position);
            Log.i("ccb", "滑动后中间View的索引: " + position);
            if (view == null) return;
            int centerViewHeight = view.getHeight();
            int centerViewHalfHeight = centerViewHeight / 2;
            int top = view.getTop();
            int finalScrollDistance = top - centerToTopDistance + centerViewHalfHeight;
            Log.i("ccb", "\n"
                    + "居中位置距离顶部距离: " + centerToTopDistance + "\n"
                    + "当前居中控件距离顶部距离: " + top + "\n"
                    + "当前居中控件的一半高度: " + centerViewHalfHeight + "\n"
                    + "滑动后再次移动距离: " + finalScrollDistance
            );

            binding.rvList.smoothScrollBy(0, finalScrollDistance, decelerateInterpolator);
            adapter.setSelectPosition(position);
    }

    public void setLatlon(double latlon, double longlon) {
        // Stored under "lat" and "lon" in params; a later call overwrites both.
        params.put("lat", latlon);
        params.put("lon", longlon);
    }


    final void reqLocalAddress() {
        // One high-accuracy AMap fix with a 5000 ms timeout and no address lookup, found on the io
        // scheduler and delivered on the main thread, where the views and adapter are touched.
        RxLocation.newBuilder(getContext())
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
                    public void accept(AMapLocation aMapLocation) throws Exception {

                        // Only latitude and longitude are passed on; the other getters' results
                        // below are not stored.
                        double latitude = aMapLocation.getLatitude();//获取纬度
                        double longitude = aMapLocation.getLongitude();//获取经度
                        aMapLocation.getAccuracy();//获取精度信息
                        aMapLocation.getAltitude();//获取高度信息
                        aMapLocation.getSpeed();//获取速度信息
                        aMapLocation.getBearing();//获取方向角信息
                        aMapLocation.getBuildingId(); //建筑id
                        aMapLocation.getFloor();      //楼层值
                        //获取地址信息：
                        aMapLocation.getAddress(); //地址，如果option中设置isNeedAddress为false，则没有此结果
                        aMapLocation.getCountry();//国家信息
                        aMapLocation.getProvince();//省信息
                        aMapLocation.getCity();//城市信息
                        aMapLocation.getCityCode();//城市编码
                        aMapLocation.getDistrict();//城区信息
                        aMapLocation.getAdCode();//地区编码
                        aMapLocation.getStreet();//街道信息
                        aMapLocation.getStreetNum();//街道门牌号信息
                        aMapLocation.getPoiName();
                        aMapLocation.getAoiName();//获取当前定位点的AOI信息
                        aMapLocation.getGpsAccuracyStatus();//获取当前GPS的状态
                        aMapLocation.getLocationType();//获取定位结果来源
                        aMapLocation.getLocationDetail();//获取定位详细信息


                        // Writing into params before fetchList means this request carries the
                        // coordinates.
                        setLatlon(latitude, longitude);

                        fetchList();
                    }
                }, throwable -> fetchList());
    }

    public void fetchList() {
        // Always the first page of 10, so each call replaces nothing and requests the same slice.
        params.put("pageSize", 10);
        params.put("page", 1);
        ShopServiceFactory.queryShopListHorizontal(params)
                .subscribe((resp) -> {
                    List<ShopListBean> record = resp.getData().getList();
                    // An empty or null page leaves the title, adapter and media unchanged.
                    if (null != record && !record.isEmpty()) {
                        initViewPager(record);

                        // The first shop becomes the default selection, so the info click and
                        // title work before any scroll.
                        curShop = record.get(0);
                        // Appending the page 1000 times (10 shops make 10,000 rows) gives a long
                        // repeating list; adding to the adapter and shopListBeans in the same loop
                        // keeps their positions aligned.
                        for (int i = 0; i < 1000; i++) {
                            adapter.addData(record);
                            shopListBeans.addAll(record);
                        }
                        binding.tvTitle.setText("方寸间" + curShop.getShopName());
                        // Moves the list 2000 px down right after filling it; isTouch is still
                        // false, so when this scroll settles the selection stays on the first
                        // shop.
                        binding.rvList.smoothScrollBy(0, 2000, decelerateInterpolator);
                        // Introduction type "1" is an image path loaded from
                        // RobotBaseApi.PIC_BASE_URL with corner radius 4; type "2" switches to the
                        // video view; any other value leaves both views as they were.
                        if (StringUtils.equals(record.get(0).getIntroduceType(), "1")) {
                            binding.img.setVisibility(View.VISIBLE);
                            binding.video.setVisibility(View.GONE);
                            ImageLoaderUtils.displayRound(getContext(), binding.img, RobotBaseApi.PIC_BASE_URL + record.get(0).getIntroduce(), 4);
                        } else if (StringUtils.equals(record.get(0).getIntroduceType(), "2")) {
                            initVideoPlayer(record.get(0).getIntroduce());
                        }
                    }
                }, throwable -> Log.e("HorMainActivity", "queryShopListHorizontal failed", throwable));
    }

    /**
     * Takes no arguments, so the fragment needs no Bundle.
     */
    public static FragmentMainLandscape newInstance() {
        return new FragmentMainLandscape();
    }

    private void initVideoPlayer(String url) {
        // Shows the video view and hides the image, the reverse of the visibility pair set for
        // image introductions.
        binding.video.setVisibility(View.VISIBLE);
        binding.img.setVisibility(View.GONE);
    }

    private void initListener() {
        binding.video.setOnClickListener(v -> {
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

    private void initViewPager(List<ShopListBean> shopList) {
    }

    private void startVideo() {
    }

    public void release() {
    }
}
