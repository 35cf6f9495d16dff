/*
 * Shows a product detail screen that pages sideways through a list of goods passed in as JSON.
 * Each time a product becomes current, it rebuilds the media banner, detail images, scrolling
 * comment overlay and add-to-cart button. Every switch goes through change(), which can be reached
 * from the starting position, a snap of the goods strip, or a pick in the other-goods dialog.
 * change() sets curGoods and curPos, refills otherGoods and source, and starts the comment and SKU
 * requests. The SKU response lands in skuInfoEntity, which the add-cart button needs before it
 * opens a landscape or portrait SKU dialog. curPos is saved with the instance state and becomes
 * the starting position after a restore.
 */
package com.lannetra.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.CartsServicesFactory;
import api.GoodsServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorGoodsBinding;
import com.lannetra.personal.ui.adapter.MoreImageAdapter;
import com.lannetra.personal.ui.adapter.PicTarget;
import com.lannetra.personal.ui.dialog.HorizontalGoodsDialog;
import com.lannetra.personal.ui.dialog.PortGoodsDialog;
import com.lannetra.personal.view.adapter.HorizontalGoodsAdapter;
import com.lannetra.personal.vm.HorGoodsViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.goods.CommentBean;
import com.robot.baselibs.model.goods.HorVideoPicBean;
import com.robot.baselibs.model.goods.ShopGoodsHorizontalBean;
import com.robot.baselibs.model.goods.SkuInfoEntity;
import com.robot.baselibs.model.goods.VideoBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.CommonUtils;
import com.robot.baselibs.utils.GlideImageLoader2;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.baselibs.utils.snap.GravityPagerSnapHelper;
import com.robot.baselibs.utils.snap.GravitySnapHelper;
import com.robot.baselibs.view.dialog.BaseSkuDialog;
import com.robot.baselibs.view.dialog.NewSkuDialog;
import com.robot.baselibs.view.dialog.SkuDialogHor;
import com.xujiaji.dmlib2.widget.DMSurfaceView;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the activity_hor_goods layout to HorGoodsViewModel through the base activity; the view
 * model's events for close, orientation switch and cart query are observed in initComponents.
 */
public class HorGoodsActivity extends RobotBaseActivity<ActivityHorGoodsBinding, HorGoodsViewModel> {

    /**
     * All goods from the launching intent, in the order they arrived; it is filled once in
     * initComponents and indexed by the strip's snap positions.
     */
    private List<ShopGoodsHorizontalBean> goods = new ArrayList<>();
    /**
     * Every item of goods except the current one, rebuilt by change() and handed to the
     * other-goods dialogs.
     */
    private List<ShopGoodsHorizontalBean> otherGoods = new ArrayList<>();
    private MoreImageAdapter adapter;
    private SkuDialogHor skuDialog;
    private NewSkuDialog skuDialogPort;
    private List<Bitmap> mGoodsPicList;
    private int firstPos;
    private HorizontalGoodsAdapter goodsAdapter;
    private GravityPagerSnapHelper snapHelper2;
    /**
     * The product currently shown; addToCart, fetchSku and the add-cart click all read it, so it
     * must be set by change() before any of them runs.
     */
    private ShopGoodsHorizontalBean curGoods;
    /**
     * Index of the current product as computed by change(); -1 means no restored value, so the
     * intent's "pos" extra is used instead.
     */
    private int curPos = -1;
    /**
     * Banner items for the current product, videos first and then images of type 4; banner
     * positions index straight into this list.
     */
    private List<VideoBean> source = new ArrayList<>();
    private ConsecutiveScrollerLayout scrollerLayout;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hor_goods;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private GestureDetector detector;
    private static final int SWIPE_MIN_DISTANCE = 60;// 移动最小距离
    private static final int SWIPE_MAX_OFF_PATH = 250;// 移动最大距离
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;// 移动速度

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every touch the views below do not consume reaches the gesture detector, so a horizontal
        // fling on the activity itself is reported as handled.
        return detector.onTouchEvent(ev);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The restored position is read before super.onCreate, so the value is already in place
        // for any setup the base class runs from its onCreate.
        if (savedInstanceState != null) {
            curPos = savedInstanceState.getInt("position", -1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponents() {
        ImmersionBar.with(this)
                .transparentStatusBar()   //透明状态栏，不写默认透明色
                .init();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Hides the navigation bar in immersive mode, so it stays hidden until the user swipes
        // from the screen edge.
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;

        getWindow().setAttributes(lp);

        detector = new GestureDetector(new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Vertical drift of more than 250 px rejects the gesture before any horizontal
                // test. For example, a fling from x=300 to x=200 at 500 px/s moves 100 px, which
                // is above 60, at a speed above 200, so it counts as a leftward swipe and returns
                // true.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                    return false;
                float e1x = e1.getX();
                float e2x = e2.getX();
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    Log.e("Calendar", "left--->right");
                    return true;
                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    Log.e("Calendar", "right--->left");
                    return true;
                }
                return false;
            }
        });

        String goodsStr = getIntent().getStringExtra("goods");
        shopId = getIntent().getStringExtra("shopId");
        // The "goods" extra must be a JSON array of ShopGoodsHorizontalBean. It is parsed here and
        // also iterated below for thumbnail loading.
        List<ShopGoodsHorizontalBean> goodsList = JSON.parseArray(goodsStr, ShopGoodsHorizontalBean.class);
        goods.addAll(goodsList);


        int firstPos = getIntent().getIntExtra("pos", 0);
        // A position restored in onCreate takes precedence over the "pos" extra, which defaults to
        // 0.
        if (curPos != -1) {
            firstPos = curPos;
        }
        this.firstPos = firstPos;
        viewModel.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onBackPressed();
            }
        });
        viewModel.switchScreenEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Toggles orientation. The portrait-only setup further down and the orientation
                // checks in change() use whichever orientation is current when they run.
                if (ScreenUtils.isLandscape()) {
                    ScreenUtils.setPortrait(HorGoodsActivity.this);
                } else {
                    ScreenUtils.setLandscape(HorGoodsActivity.this);
                }
            }
        });

        viewModel.queryShopCartEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Intent intent = new Intent();
                // Opens the cart screen by class name string inside this app's package, so the
                // target class is resolved only at run time; "isLand" is always true here.
                intent.setClassName(getPackageName(), "com.jalleza.fcj.ui.cart.activity.ShoppingCartActivity");
                intent.putExtra("isLand", true);
                ActivityUtils.startActivity(intent);
            }
        });

        mGoodsPicList = new ArrayList<>();
        Map<Integer, Bitmap> mBitmapPos = new HashMap<>();
        // Loads an 80 px wide, quality-80 thumbnail of each cover asynchronously. Each result is
        // stored under the index passed to its target, so loads that finish out of order still
        // land at the right key.
        for (int i = 0; i < goodsList.size(); i++) {
            ShopGoodsHorizontalBean goodsHorizontalBean = goodsList.get(i);
            String cover = RobotBaseApi.PIC_BASE_URL +
                    goodsHorizontalBean.getCover() + "?x-oss-process=image/resize,w_80/quality,Q_80";

            int finalI = i;
            ImageLoaderUtils.getGlideManager()
                    .asBitmap()
                    .load(cover)
                    .into(new PicTarget(finalI) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mBitmapPos.put(pos, resource);
                        }
                    });

        }

        if (ScreenUtils.isPortrait()) {
            // Only in portrait: sets an 88 dp sticky offset and sets showFixTop to true once the
            // reported scrollX passes 10, and back to false at or below it.
            binding.scrollView.setStickyOffset(SizeUtils.dp2px(88));
            binding.scrollView.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollY) {
                    if (scrollX > 10) {
                        viewModel.showFixTop.set(true);
                    } else {
                        viewModel.showFixTop.set(false);
                    }
                }
            });
        }
        binding.rlAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing opens until the SKU request from fetchSku has delivered skuInfoEntity;
                // until then a short toast is shown instead.
                if (skuInfoEntity == null) {
                    ToastUtils.showShort("SKU加载失败");
                    return;
                }

                // 在线购买
                if (TextUtils.isEmpty(curGoods.getOutsideLink())) {
                    if (ScreenUtils.isLandscape()) {
                        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
                            if (skuInfoEntity != null) {
                                skuDialog = SkuDialogHor.newInstance(skuInfoEntity, 1, null);
                                skuDialog.setOnSkuDialogListener(mOnSkuDialogListener);
                            }
                            skuDialog.show(getSupportFragmentManager(), "skuDialog");
                        } else {
                            CommonUtils.toLogin();
                        }
                    } else {
                        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid())) {
                            if (skuInfoEntity != null) {
                                Log.e("Sku", "======HorGoodsActivity========");
                                skuDialogPort = NewSkuDialog.newInstance(skuInfoEntity, 1, null);
                                skuDialogPort.setOnSkuDialogListener(mOnSkuDialogListener);
                            }
                            skuDialogPort.show(getSupportFragmentManager(), "skuDialog");
                        } else {
                            CommonUtils.toLogin();
                        }
                    }
                } else {// 直达

                    String outsideLink = curGoods.getOutsideLink();
                    if (outsideLink.contains("https://")) {
                        if (isPkgInstalled(HorGoodsActivity.this, "com.taobao.taobao")) {
                            Uri uri = Uri.parse(outsideLink.replace("https://", "taobao://"));
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {
                            Uri uri = Uri.parse(outsideLink);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    } else if (outsideLink.contains("taobao://")) {
                        if (isPkgInstalled(HorGoodsActivity.this, "com.taobao.taobao")) {
                            Uri uri = Uri.parse(outsideLink);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {
                            Uri uri = Uri.parse(outsideLink.replace("taobao://", "https://"));
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    } else {
                        if (isPkgInstalled(HorGoodsActivity.this, "com.taobao.taobao")) {
                            Uri uri = Uri.parse("taobao://" + outsideLink);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {
                            Uri uri = Uri.parse("https://" + outsideLink);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }

                }


            }
        });

        binding.otherProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists all goods but the current one in a dialog suited to the orientation.
                // Picking one runs change() and then rewrites the name, description and VIP price
                // text, which change() itself does not touch.
                if (ScreenUtils.isLandscape()) {
                    HorizontalGoodsDialog dialog = HorizontalGoodsDialog.newInstance(otherGoods, new HorizontalGoodsDialog.OnSelectGoodListener() {
                        @Override
                        public void select(ShopGoodsHorizontalBean goodsHorizontalBean) {
                            change(goodsHorizontalBean);
                            binding.tvProductName.setText(goodsHorizontalBean.getName());
                            binding.tvProductDesc.setText(goodsHorizontalBean.getInstructions());
                            binding.tvProductVipPrice.setText(BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.getDouble2String(goodsHorizontalBean.getPriceVip()), 10));
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                } else {
                    PortGoodsDialog dialog = PortGoodsDialog.newInstance(otherGoods, new PortGoodsDialog.OnSelectGoodListener() {
                        @Override
                        public void select(ShopGoodsHorizontalBean good) {
                            change(good);
                            binding.tvProductName.setText(good.getName());
                            binding.tvProductDesc.setText(good.getInstructions());
                            binding.tvProductVipPrice.setText(BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.getDouble2String(good.getPriceVip()), 10));
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
            }
        });

        binding.tvProductDesc.setMovementMethod(ScrollingMovementMethod.getInstance());

        initGoods();
        change(goods.get(firstPos));
    }


    /**
     * Reports whether a package is installed. getPackageInfo throws NameNotFoundException for an
     * unknown package, which leaves packageInfo null and so gives false.
     */
    public static boolean isPkgInstalled(Context context, String pkg) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    private void initMore(List<String> list) {
        // The detail-image list cannot scroll vertically by itself, which leaves vertical
        // scrolling to its container. A new adapter replaces the old one on every product switch.
        binding.moreImg.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new MoreImageAdapter(R.layout.image, list, this);
        binding.moreImg.setAdapter(adapter);
    }


    private void initGoods() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.goodsList.setLayoutManager(manager);
        // Snaps the horizontal goods strip one page at a time to the start edge. Snaps and item
        // taps both end in onSnap, which makes the snapped item current.
        snapHelper2 = new GravityPagerSnapHelper(Gravity.START);
        snapHelper2.attachToRecyclerView(binding.goodsList);

        goodsAdapter = new HorizontalGoodsAdapter(HorGoodsActivity.this, goods);
        binding.goodsList.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemClickListener(new HorizontalGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                snapHelper2.smoothScrollToPosition(pos);
            }
        });

        snapHelper2.setSnapListener(new GravitySnapHelper.SnapListener() {
            @Override
            public void onSnap(int position) {
                goodsAdapter.setSelectPos(position);
                //控制轮播
                int pos = position;
                // Position is wrapped by the list size only when there is more than one item. For
                // example, position 5 with 3 goods selects index 2.
                if (goods.size() > 1) {
                    pos = position % goods.size();
                }
                change(goods.get(pos));
            }
        });

        goodsAdapter.notifyDataSetChanged();

        // Applies the same wrapping to the starting position, then highlights that item and
        // scrolls to it. The snap listener is already attached at this point, so reaching the item
        // can call change() again.
        int pos = firstPos;
        if (goods.size() > 1) {
            pos = firstPos % goods.size();
        }
        goodsAdapter.setSelectPos(pos);
        snapHelper2.smoothScrollToPosition(pos);

        //初始“商品名字”“描述”“价格”
        ShopGoodsHorizontalBean goodsBean = goods.get(pos);
        binding.tvProductName.setText(goodsBean.getName());
        binding.tvProductDesc.setText(goodsBean.getInstructions());
        binding.tvProductVipPrice.setText(BizUtils.resizeIntegralNumberBySp("¥" + BizUtils.getDouble2String(goodsBean.getPriceVip()), 10));
    }

    private void getComment(String goodsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("page", 1);
        // Integer.MAX_VALUE as the page size asks for all comments of the goods in a single first
        // page, and every one of them is then fed to the scrolling overlay.
        params.put("pageSize", Integer.MAX_VALUE);
        params.put("type", 1);
        params.put("uid", PrefsManager.getUserLoginInfo().getUid());
        GoodsServiceFactory.listGoodsComments(params)
                .subscribe(new AbstractSubscriber<BaseResponse<NewBasePageBean<CommentBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<CommentBean>> commentPageResponse) {
                        List<CommentBean> records = commentPageResponse.getData().getList();
                        startDanma(records);
                    }
                });
    }

    /**
     * Makes goodsHorizontalBean the current product. It resets the banner list and the other-goods
     * list, and starts the comment and SKU requests, whose results arrive later.
     */
    private void change(ShopGoodsHorizontalBean goodsHorizontalBean) {
        source.clear();
        otherGoods.clear();
        curGoods = goodsHorizontalBean;
        //danmu
        getComment(goodsHorizontalBean.getGoodsId());
        // otherPos counts only the non-matching items, so when ids are unique curPos ends at the
        // match's index. For example, with goods A, B, C and C current, A and B raise otherPos to
        // 2, C sets curPos to 2, and otherGoods becomes [A, B]. If no id matches, curPos keeps its
        // old value.
        int otherPos = 0;
        for (ShopGoodsHorizontalBean pre : goods) {
            if (StringUtils.equals(pre.getGoodsId(), curGoods.getGoodsId())) {
                curPos = otherPos;
            } else {
                otherPos++;
                otherGoods.add(pre);
            }
        }

        fetchSku();
        if (TextUtils.isEmpty(goodsHorizontalBean.getOutsideLink())) {
            //    在线购买
            binding.tvAddCart.setText("加入购物车");
        } else {
            //    直达链接
            binding.tvAddCart.setText("直达链接");
        }
        // The horizontal video field is a JSON array of VideoBean and may parse to null, so it is
        // added to source only when present; the images follow it in either case.
        List<VideoBean> videoBeans = JSON.parseArray(goodsHorizontalBean.getHorizontalVideo(), VideoBean.class);
        List<VideoBean> images = new ArrayList<>();

        // 类型 4 表示图片
        if (ScreenUtils.isLandscape()) {
            Log.d("HorGoodsActivity-", "横屏");
            List<String> imgs = goodsHorizontalBean.getHorizontalImagesList();
            for (String img : imgs) {
                VideoBean videoBean = new VideoBean();
                videoBean.setCoverUrl(img);
                videoBean.setType(4);
                images.add(videoBean);
            }
        } else {
            Log.d("HorGoodsActivity-", "竖屏");
            for (String str : goodsHorizontalBean.getImages()) {
                VideoBean videoBean = new VideoBean();
                videoBean.setCoverUrl(str);
                videoBean.setType(4);
                images.add(videoBean);
            }
        }

        if (videoBeans != null) {
            source.addAll(videoBeans);
        }
        source.addAll(images);

        //设置hbanner
        binding.xbanner.setVisibility(View.VISIBLE);
        // Auto-play is off, so the five-second delay takes effect only if auto-play is turned back
        // on. The banner gets its images from source through getVideoToImageList.
        binding.xbanner.setBannerStyle(0);
        binding.xbanner.setImageLoader(new GlideImageLoader2());
        binding.xbanner.setDelayTime(5000);
        binding.xbanner.setBannerAnimation(Transformer.DepthPage);
        binding.xbanner.isAutoPlay(false);

        binding.xbanner.setImages(BizUtils.getVideoToImageList(source));
        binding.xbanner.start();

        binding.xbanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap hides the blur overlay and stores false under "is_today_first". The check
                // further down then never shows the overlay again, because nothing here sets the
                // flag back to true.
                binding.blur.setVisibility(View.GONE);
                SPUtils.getInstance().put("is_today_first", false);
                VideoBean videoBean = source.get(position);
                // Launched by reflection with a class name and method name as strings, so renaming
                // either only fails at run time. The arguments are the video JSON, the JSON of the
                // image list the banner was built from, false, 1 for a video or 0 for an image, and
                // the position in the combined source list.
                ReflectUtils.reflect("com.jalleza.fcj.ui.landscape.ActivityVideoPicLandscape")
                        .method("launch", ActivityUtils.getTopActivity(),
                                JSON.toJSONString(videoBeans != null ? videoBeans : new ArrayList<>()), ScreenUtils.isLandscape() ? JSON.toJSONString(goodsHorizontalBean.getHorizontalImagesList()) : JSON.toJSONString(goodsHorizontalBean.getImages()),
                                false, videoBean.getType() != 4 ? 1 : 0, position);
            }
        });
        // The progress bar counts from 1 while banner positions count from 0. For example, with
        // two videos and three images the maximum is 5, and selecting page 2 shows 3 and hides the
        // play icon because that item is an image.
        binding.progressBanner.setMaxValue(source.size());
        binding.progressBanner.setProgress(1);

        binding.xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.progressBanner.setProgress(position + 1);
                VideoBean videoBean = source.get(position);
                binding.ivPlay.setVisibility(4 == videoBean.getType() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The overlay shows while the stored flag is missing or true, and the time it appeared is
        // recorded each time it does.
        if (SPUtils.getInstance().getBoolean("is_today_first", true)) {
            binding.blur.setVisibility(View.VISIBLE);
            SPUtils.getInstance().put("is_today_first_date", System.currentTimeMillis());
        }
        // The play icon is set for the first item directly, because page selection does not report
        // the starting page.
        VideoBean videoBean = source.get(0);
        binding.ivPlay.setVisibility(4 == videoBean.getType() ? View.GONE : View.VISIBLE);

        initMore(goodsHorizontalBean.getGoodsInfoImgs());

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the index computed by change(); onCreate reads it back as the starting position.
        outState.putInt("position", curPos);
        super.onSaveInstanceState(outState);
    }

    /**
     * Handles both SKU dialogs opened by the add-cart button. It keeps the last matching SKU in
     * curSku and forwards add-to-cart to addToCart; the buy callback does nothing.
     */
    private BaseSkuDialog.OnSkuDialogListener mOnSkuDialogListener = new BaseSkuDialog.OnSkuDialogListener() {
        @Override
        public void onSkuSelect(String[] selectSkus, SkuInfoEntity.SkuValueGroupBean matchingSku) {
            curSku = matchingSku;
        }

        @Override
        public void onAddCart(String skuDesc, int quantity, int skuId) {
            // 添加购物车
            addToCart(quantity, skuId);
        }

        @Override
        public void onBuy(SkuInfoEntity.SkuValueGroupBean skuValueGroupBean, int quantity) {
        }
    };

    private SkuInfoEntity skuInfoEntity;
    private String shopId;
    /**
     * Has the same behaviour as mOnSkuDialogListener: it stores the chosen SKU and sends
     * add-to-cart to addToCart.
     */
    private BaseSkuDialog.OnSkuDialogListener mOnSkuDialogPortListener = new BaseSkuDialog.OnSkuDialogListener() {
        @Override
        public void onSkuSelect(String[] selectSkus, SkuInfoEntity.SkuValueGroupBean matchingSku) {
            curSku = matchingSku;
        }

        @Override
        public void onAddCart(String skuDesc, int quantity, int skuId) {
            // 添加购物车
            addToCart(quantity, skuId);
        }

        @Override
        public void onBuy(SkuInfoEntity.SkuValueGroupBean skuValueGroupBean, int quantity) {
        }
    };
    private SkuInfoEntity.SkuValueGroupBean curSku;

    /**
     * Adds the chosen SKU and quantity of curGoods for this shop to the cart. On success it
     * refreshes the count badge, dismisses the landscape dialog if one was created, and posts to
     * the "refresh_cart" bus channel.
     */
    private void addToCart(int number, int skuId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsId", curGoods.getGoodsId());
        params.put("goodsName", curGoods.getName());
        params.put("number", number);
        params.put("skuId", skuId);
        params.put("shopId", shopId);
        CartsServicesFactory.addToCart(params).subscribe(new AbstractSubscriber<BaseResponse>(this) {
            @Override
            public void onNext(BaseResponse o) {
                ToastUtils.showShort("加入购物车成功");
                fetchCartsNum(shopId);
                if (skuDialog != null) {
                    skuDialog.dismissAllowingStateLoss();
                }
                LiveDataBus.get().with("refresh_cart", String.class).postValue("");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes straight away instead of running the default back handling; closeEvent goes
        // through this path too.
        finish();
    }

    private void fetchSku() {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", curGoods.getGoodsId());
        params.put("client", "1");
        params.put("shopId", shopId);
        GoodsServiceFactory.getSkuView(params).subscribe(new AbstractSubscriber<BaseResponse<SkuInfoEntity>>(this) {
            @Override
            public void onNext(BaseResponse<SkuInfoEntity> skuInfoEntity1) {
                // Replaces skuInfoEntity whenever a response arrives and turns off the new-member
                // and differential-price flags before any dialog is built from it.
                skuInfoEntity = skuInfoEntity1.getData();
                //关闭带新人的特惠
                skuInfoEntity.setNewMembers(false);
                skuInfoEntity.setHasDifferentialPrice(false);
            }
        });
    }

    private void fetchGoodsProfile(String curGoods) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", curGoods);
        GoodsServiceFactory.appHorizontalView(params).subscribe(new AbstractSubscriber<BaseResponse<HorVideoPicBean>>(this) {
            @Override
            public void onNext(BaseResponse<HorVideoPicBean> skuInfoEntity1) {
            }
        });
    }

    private void fetchCartsNum(String shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        CartsServicesFactory.queryGoodsNumHorizontal(params).subscribe(new AbstractSubscriber<BaseResponse<Integer>>(this) {
            @Override
            public void onNext(BaseResponse<Integer> skuInfoEntity1) {
                // Counts above 99 are capped in the label, so 120 shows as 99+ while 7 shows as 7.
                if (skuInfoEntity1.getData() > 99) {
                    binding.ivAddCart.setText("已加购99+");
                } else {
                    binding.ivAddCart.setText("已加购" + String.valueOf(skuInfoEntity1.getData()));
                }
            }
        });
    }

    private void startDanma(List<CommentBean> list) {
        for (CommentBean bean : list) {
            // Skips null entries, empty comments, and comments that contain the default
            // placeholder text, so only real comments reach the overlay.
            if (null == bean) {
                continue;
            }

            if (TextUtils.isEmpty(bean.getComment())) {
                continue;
            }
            // 过滤默认评价
            if (bean.getComment().contains("此用户没有留下评价")) {
                continue;
            }

            addDM(bean.getComment(), binding.dmView);
        }
    }

    private void addDM(String msg, DMSurfaceView dmView) {
        // The row is inflated without a parent, because the overlay controller adds it itself.
        View rowView = LayoutInflater.from(this).inflate(R.layout.layout_danmu_item_hor, null);
        TextView tvDanmuMsg = rowView.findViewById(R.id.tv_danmu_msg);
        tvDanmuMsg.setText(msg);
        // Every row is queued with the same 500 ms delay; a row is dropped if the surface has no
        // controller when the delay ends.
        dmView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dmView.getController() != null) {
                    dmView.getController().add(rowView);
                }
            }
        }, 500);
    }

}
