/*
 * Shows a landscape shop browser: a vertical, center-snapping shop list drives a detail panel with
 * a title, an intro image or looping video, and a cover image. On startup a single location fix is
 * requested, and its coordinates go into a shared request map before the first page of shops is
 * fetched. Either way, success or failure, the shops are then loaded into the list that the
 * adapter shares. Each snap picks the current shop and redraws the detail panel, and the lifecycle
 * callbacks pause and resume the intro video while it is the active content.
 */
package com.jalleza.fcj.ui.landscape;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ShopServiceFactory;

import butterknife.BindView;

import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lannetra.personal.ui.HorizontalPlayActivity;
import com.lannetra.personal.ui.HorizontalShopInfoActivity;
import com.lannetra.personal.ui.adapter.HorizontalShopInfoArcAdapter;
import com.lannetra.personal.view.CenterItemUtils;
import com.github.zackratos.rxlocation.RxLocation;
import com.pili.pldroid.player.widget.PLVideoView;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.shop.ShopListBean;
import com.robot.baselibs.utils.MediaController;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.baselibs.utils.snap.GravitySnapHelper;
import com.robot.baselibs.utils.snap.LinearEdgeDecoration;
import com.robot.baselibs.view.dialog.RobotDialog;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

//横屏主页
public class FragmentMainLandscapeNew extends BaseFragment {

    /**
     * Query parameters shared by setLatlon and fetchList; coordinates stay in it until
     * overwritten, and paging values are reset on every fetch.
     */
    private Map<String, Object> params = new HashMap<>();

    @BindView(R.id.iv_close)
    View ivClose;
    @BindView(R.id.cl_shop_info)
    View clShopInfo;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.iv_cover)
    ImageView coverView;
    @BindView(R.id.thumb_img)
    PLVideoView thumdImg;
    @BindView(R.id.video)
    View video;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.rv_shop_list)
    RecyclerView shopListView;
    @BindView(R.id.ll_loading)
    View loadingView;
    @BindView(R.id.v_btn)
    View btnView;
    /**
     * Full video address built in initVideoPlayer from the picture base URL plus the shop's intro
     * path.
     */
    private String url;
    /**
     * Created on first layout in findView, so it is null until the shop list has been laid out
     * once.
     */
    private HorizontalShopInfoArcAdapter adapter;
    private List<ShopListBean> shopListBeans = new ArrayList<>();
    /**
     * True while the selected shop's intro is a video; the lifecycle callbacks only start or pause
     * the player when it is set.
     */
    private boolean isVideo = false;
    private boolean isInit = false;
    private int centerToLiftDistance = 0;
    private int centerToTopDistance;//中间View距离顶部的距离
    private boolean isTouch;
    /**
     * Shop picked by the last snap; null until then, and cleared again when a fetch fails, which
     * turns the shop-info click into a no-op.
     */
    private ShopListBean curShop;

    public static FragmentMainLandscapeNew getInstance() {
        return new FragmentMainLandscapeNew();
    }
    private MediaController mMediaController;
    /**
     * Pending one-second autoplay timer from initVideoPlayer, kept so a newer selection can cancel
     * it.
     */
    private Disposable playThread;
    private List<CenterItemUtils.CenterViewItem> centerViewItems  = new ArrayList<>();
    private int childViewHalfCount = 0;//子控件高度一般的数量 （在居中位置多少个item以后才能控制居中显示，以前则保持不动，以后就不动）
    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    GravitySnapHelper snapHelper;

    /**
     * Last position handled by scrollToCenter, used to skip repeat requests; -1 means none handled
     * yet.
     */
    private int lastPos = -1;

    //首个可见条目之后剩余条目的总高度减去列表高度
    private int getDistance() {
        // Assumes every row has the first child's height, e.g. 20 items, first visible 5, rows
        // 100px, list 600px gives 14*100-600 = 800.
        LinearLayoutManager layoutManager = (LinearLayoutManager) shopListView.getLayoutManager();
        View firstChild = shopListView.getChildAt(0);
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int itemCount = layoutManager.getItemCount();
        int listHeight = shopListView.getHeight();
        int itemHeight = firstChild.getHeight();
        layoutManager.getDecoratedBottom(firstChild);
        return (itemCount - firstVisiblePosition - 1) * itemHeight - listHeight;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViews(Bundle savedInstanceState) {
        // The snap helper centres whichever row stops nearest the middle of the list and reports
        // that row's adapter position to the listener below.
        shopListView.setLayoutManager(new LinearLayoutManager(getContext()));
        snapHelper = new GravitySnapHelper(Gravity.CENTER);
        snapHelper .attachToRecyclerView(shopListView);
        mMediaController = new MediaController(getContext());
        //吸附到条目后切换当前店铺
        snapHelper.setSnapListener(position -> {
            if(shopListBeans.size() == 0) return;
            // The modulo keeps the index inside the data even if the adapter reports larger
            // positions, e.g. 4 shops and position 6 give index 2.
            int index = position % shopListBeans.size();
            float distance = snapHelper.getScrollDistance();
            if(distance == 0) {//特殊情况下,没有滑动,让adapter中被选中的position归0
                adapter.setSelectPos(0);
                index = 0;
            } else {
                adapter.setSelectPos(position);
            }

            //设置标题名称，如果是图片或视频，就显示
            curShop = shopListBeans.get(index);
            tvTitle.setText(curShop.getShopName());
            // Stops any intro video from the previous shop before the panel is switched.
            thumdImg.stop();
            //介绍类型："1" 图片，"2" 视频
            if (StringUtils.equals(curShop.getIntroduceType(), "1")) {
                img.setVisibility(View.VISIBLE);
                video.setVisibility(View.GONE);
                // With no intro path there is nothing to request, so the bundled placeholder is
                // shown directly.
                if(StringUtils.isEmpty(curShop.getIntroduce())){
                    img.setImageResource(R.mipmap.ic_hor_main_placehold);
                }else {
                    RequestOptions roundCornerGlideOption = ImageLoaderUtils.getRoundCornerGlideOption(6);
                    roundCornerGlideOption.placeholder(R.mipmap.ic_hor_main_placehold);
                    ImageLoaderUtils.getGlideManager().load(RobotBaseApi.PIC_BASE_URL + curShop.getIntroduce()).apply(roundCornerGlideOption).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            loadingView.setVisibility(View.GONE);
                            // Both callbacks return false so Glide still sets the result or error
                            // drawable on the target after the loading view is hidden.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            loadingView.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(img);
                }
                isVideo = false;
            } else if (StringUtils.equals(curShop.getIntroduceType(), "2")) {
                isVideo = true;
                initVideoPlayer(curShop.getIntroduce());
            } else {
                isVideo = false;
                img.setVisibility(View.VISIBLE);
                video.setVisibility(View.GONE);
                if(StringUtils.isEmpty(curShop.getIntroduce())){
                    img.setImageResource(R.mipmap.ic_hor_main_placehold);
                }else {
                    // Intro types other than "1" and "2" are treated as a plain rounded image with
                    // no loading callback.
                    ImageLoaderUtils.displayRound(getContext(), img, RobotBaseApi.PIC_BASE_URL + curShop.getIntroduce(), 6);
                }
            }
            // The cover always loads from the intro path, whatever the intro type, and hides the
            // loading view when it finishes or fails.
            RequestOptions commonGlideOption = ImageLoaderUtils.getCommonGlideOption();
            commonGlideOption.placeholder(R.mipmap.ic_hor_main_placehold);
            ImageLoaderUtils.getGlideManager().load(RobotBaseApi.PIC_BASE_URL + curShop.getIntroduce()).apply(commonGlideOption).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    loadingView.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    loadingView.setVisibility(View.GONE);
                    return false;
                }
            }).into(coverView);
        });
        // The adapter is built only after the first layout, and the location request then starts
        // the chain that fills shopListBeans.
        findNewView();
        reqLocalAddress();

        // Closing switches the host activity back to portrait; the activity's own orientation
        // handling decides what is shown next.
        ivClose.setOnClickListener((v) -> {
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        clShopInfo.setOnClickListener((v) -> {
            // Nothing has been selected yet, or the last fetch failed, so there is no shop to
            // open.
            if (curShop == null) return;
            Intent intent = new Intent(getContext(), HorizontalShopInfoActivity.class);
            intent.putExtra("shop_id", curShop.getShopId());
            intent.putExtra("shop_name", curShop.getShopName());
            ActivityUtils.startActivity(intent);
        });
        initListener();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Because lastPos is reset just before the check, every time the fragment is shown it sets
        // lastPos to 2 and, if the list is visible, scrolls it by one pixel so scroll and snap
        // callbacks run again.
        lastPos = -1;
        if (!hidden && lastPos == -1) {
            lastPos = 2;
            if(shopListView.getVisibility() == View.VISIBLE)
                shopListView.smoothScrollBy(0, 1);
        }
    }

    private void findNewView() {
        // Runs once after the list has a size: the listener removes itself after the first
        // callback, so the adapter and decoration are not added twice.
        shopListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                findView();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    shopListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

    }

    private void findView() {
        // The adapter holds the same list object that fetchList clears and fills, so
        // notifyDataSetChanged is enough to show new data.
        adapter = new HorizontalShopInfoArcAdapter(getActivity(), shopListBeans);
        int screenWidth = ScreenUtils.getScreenWidth();
        SPUtils.getInstance().put("screen_width", screenWidth);
        // Edge padding is about 32% of the screen width, e.g. 1920px gives floor(615.89) = 615px,
        // so the first and last rows can reach the snap centre.
        shopListView.addItemDecoration(new LinearEdgeDecoration((int) Math.floor(screenWidth * 0.320777777), 0, 1, false));
        shopListView.setAdapter(adapter);
        adapter.bindRecyclerView(shopListView);
        // Tapping a row scrolls it to the centre, and the snap listener then selects it as if the
        // user had swiped.
        adapter.setOnItemClickListener((view, position) -> {
            snapHelper.smoothScrollToPosition(position);
        });
        shopListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every attached child is invalidated on each scroll step so it redraws for its
                // new place in the list.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    recyclerView.getChildAt(i).invalidate();
                }
            }
        });
    }

    private void scrollToCenter(int lastPos) {
        // Repeat requests for the position already handled are ignored.
        if(lastPos == this.lastPos) return;
        this.lastPos = lastPos;

        if (lastPos < childViewHalfCount)//如果当前最居中位置在子控件高度一半以前，就取子控件高度一半的位置
            lastPos = childViewHalfCount;
        // Clamps to the last position that can still be centred, e.g. 10 items and a half count of
        // 2 limit positions to 2..7.
        if (lastPos >= adapter.getItemCount() - childViewHalfCount - 1)
            lastPos = adapter.getItemCount() - childViewHalfCount - 1;

        LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
        // Returns null when the row is not laid out, in which case no scroll is made.
        View childView = layoutManager.findViewByPosition(lastPos);
        Log.i("ccb", "滑动后中间View的索引: " + lastPos);
        if (childView == null) return;

        int centerItemHalfHeight = childView.getHeight() / 2;//当前居中控件的一半高度
        int initCenterToTop = centerToTopDistance;//最初居中位置距离顶部距离
        int centerItemToTop = childView.getTop();//当前居中控件距离顶部距离

        int distance = centerItemToTop - initCenterToTop + centerItemHalfHeight;//居中距离
        Log.i("ccb", "\n居中位置距离顶部距离: " + initCenterToTop +
                "\n当前居中控件距离顶部距离: " + centerItemToTop +
                "\n当前居中控件的一半高度: " + centerItemHalfHeight +
                "\n滑动后再次移动距离: " + distance);

        rvList.smoothScrollBy(0, distance, decelerateInterpolator);
    }

    /**
     * Must run before fetchList for the coordinates to go into the request.
     */
    public void setLatlon(double lat, double lon){
        params.put("lat", lat);
        params.put("lon", lon);
    }

    @SuppressLint("CheckResult")
    private void reqLocalAddress() {
        // Asks for one high-accuracy fix, allowing a cached or mock location and giving up after 5
        // seconds; the result arrives on the main thread.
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
                .subscribe(aMapLocation -> {
                    double latitude = aMapLocation.getLatitude();
                    double longitude = aMapLocation.getLongitude();
                    float accuracy = aMapLocation.getAccuracy();
                    double altitude = aMapLocation.getAltitude();
                    float speed = aMapLocation.getSpeed();
                    float bearing = aMapLocation.getBearing();
                    String buildingId = aMapLocation.getBuildingId();
                    String floor = aMapLocation.getFloor();
                    String address = aMapLocation.getAddress();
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
                    final int locationType = aMapLocation.getLocationType();
                    final String locationDetail = aMapLocation.getLocationDetail();

                    // Coordinates are stored first so the fetch that follows includes them.
                    setLatlon(latitude, longitude);
                    fetchList();
                }, throwable -> {
                    final String msg = throwable.getMessage();
                    // A failed or timed-out fix still loads shops, only without coordinates.
                    fetchList();
                });
    }

    @SuppressLint("CheckResult")
    public void fetchList() {
        // Clearing first means an empty or failed response leaves no stale shops behind.
        shopListBeans.clear();
        // Always requests the first page of up to 10 shops.
        params.put("pageSize", 10);
        params.put("page", 1);
        ShopServiceFactory.queryShopListHorizontal(params).subscribe(res -> {
            final List<ShopListBean> list = res.getData().getList();
            // A null or empty page hides the list and returns before the adapter is notified.
            if (list == null || list.isEmpty()) {
                if(list == null || list.isEmpty()){
                    shopListView.setVisibility(View.GONE);
                    return;
                } else {
                    shopListView.setVisibility(View.VISIBLE);
                }
            }
            shopListBeans.addAll(list);
            adapter.notifyDataSetChanged();
        }, throwable -> {
            // On failure both lists are hidden and the selection is dropped.
            shopListView.setVisibility(View.GONE);
            rvList.setVisibility(View.GONE);
            curShop = null;
        });
    }

    /**
     * Returns a FragmentMainLandscape from the personal UI package, not an instance of this class.
     */
    public static com.lannetra.personal.ui.fragment.FragmentMainLandscape newInstance() {
        return new com.lannetra.personal.ui.fragment.FragmentMainLandscape();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_main_hor;
    }

    private void initVideoPlayer(String introduce) {
        // Cancels the autoplay timer of the previously selected shop so it cannot fire after the
        // selection changes.
        if(playThread != null && !playThread.isDisposed()) playThread.dispose();
        video.setVisibility(View.VISIBLE);
        img.setVisibility(View.GONE);
        //初始化View
        url = RobotBaseApi.PIC_BASE_URL + introduce;
        // An empty intro path falls back to the placeholder image instead of opening a video.
        if(StringUtils.isEmpty(curShop.getIntroduce())){
            img.setVisibility(View.VISIBLE);
            video.setVisibility(View.GONE);
            img.setImageResource(R.mipmap.ic_hor_main_placehold);
        }else {
            thumdImg.setVideoPath(url);
            thumdImg.start();
        }

        // After one second, and only when Wi-Fi is available, startVideo runs on the UI thread;
        // the timer itself fires on RxJava's computation scheduler.
        playThread = Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            if(NetworkUtils.isWifiAvailable()){
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startVideo();
                    }
                });
            }
        });

    }

    private void prePlay() {
        // The network check runs off the main thread, and each branch returns to the UI thread
        // before touching views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(NetworkUtils.isWifiAvailable()){
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startVideo();
                        }
                    });
                }else {
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Off Wi-Fi the user is asked first, and playback starts only if they
                            // confirm.
                            RobotDialog robotDialog = new RobotDialog().setContent("你当前在非wifi条件下，是否播放视频？").setConfirmText("确定").setCancelText("取消");
                            robotDialog
                                    .setConfirmClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            robotDialog.dismiss();
                                            startVideo();
                                        }
                                    })
                                    .setCancelClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            robotDialog.dismiss();
                                        }
                                    });
                            // The dialog is attached to whichever activity is on top, not to this
                            // fragment's host.
                            robotDialog.show(com.robot.baselibs.util.ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
                        }
                    });
                }
            }
        }).start();
    }

    private void initListener() {
        // Opens the full playback screen without passing along the current shop.
        btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(HorizontalPlayActivity.class);
            }
        });

        // Setting a listener makes the video area clickable, so taps on it are consumed there.
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resumes the intro only when the current shop's intro is a video.
        if(isVideo)
            thumdImg.start();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Pauses unconditionally, which is harmless when nothing is playing.
        thumdImg.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Keeps playback in step with visibility when the fragment sits in a pager.
        if(isVisibleToUser) {
            if(isVideo)
                thumdImg.start();
        }else {
            if(isVideo)
                thumdImg.pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(isVideo)
            thumdImg.pause();
    }

    public void release() {
        // Releases the player when the fragment is destroyed.
        thumdImg.stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the base class has finished its own teardown.
        release();
    }

    private void startVideo(){
    }

}
