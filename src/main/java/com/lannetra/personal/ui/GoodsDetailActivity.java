/*
 * Shows one product's detail page. It takes the goods id from a deep-link URI query or from intent
 * extras, asks GoodsDetailViewModel to load the product, and builds the page once the view model's
 * previewData emits: a media pager, the detail tabs, and a header and scan buttons that change
 * with scrolling. Sharing goes through a ShareGoodsPopupWindow. Link shares build a web URL and
 * then request share points; picture shares decode a base64 poster, download the product images
 * with Glide on a background thread and pass the collected files to ShareUtils. The fields
 * shareFile, downloadNum and progress are shared between the popup callbacks and download, so they
 * must be reset before a download starts. EventBus login and logout events and LiveDataBus
 * channels reload the product and recompute which share and coupon buttons are shown.
 */
package com.lannetra.personal.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager2.widget.ViewPager2;

import api.GoodsServiceFactory;
import api.UserServiceFactory;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.Target;
import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityGoodsDetailBinding;
import com.lannetra.personal.model.VideoAndPicModel;
import com.lannetra.personal.ui.adapter.GoodsDetailTabAdapter;
import com.lannetra.personal.ui.adapter.VideoAndImageAdapter;
import com.lannetra.personal.ui.dialog.SelectCouponDialog;
import com.lannetra.personal.utils.MemberManager;
import com.lannetra.personal.vm.GoodsDetailViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.robot.baselibs.analysis.DataAnalysisManager;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.event.GoToCartEvent;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.event.GoToMineEvent;
import com.robot.baselibs.event.HomeRefreshEvent;
import com.robot.baselibs.event.LoginSuccessEvent;
import com.robot.baselibs.event.LogoutEvent;
import com.robot.baselibs.event.RefreshMineInfoEvent;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.UserInfoBean;
import com.robot.baselibs.model.goods.ShareAppBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.AppUtils;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.utils.BizUtils;
import com.robot.baselibs.utils.ShareUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;
import com.robot.baselibs.view.ShareGoodsPopupWindow;
import com.robot.baselibs.view.dialog.VideoSaveDialog;
import com.robot.baselibs.view.fcj.CommonToolMorePop;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding type is the layout class named in initContentView, and the view model is exposed to
 * that layout through BR.viewModel in initVariableId.
 */
public class GoodsDetailActivity extends RobotBaseActivity<ActivityGoodsDetailBinding, GoodsDetailViewModel> {
    /**
     * Product id used by every load, share URL, coupon dialog and share-point request; it stays
     * null or empty when neither the URI nor the extras supply one.
     */
    String goodsId;
    /**
     * Read only from the "isNeedToMain" extra; the deep-link path leaves it false.
     */
    private boolean isNeedToMain = false;
    /**
     * Forwarded to the view model flags in initComponents: 1 sets isCollageGoods and 2 sets
     * isMultipleActivity; the deep-link path and a missing extra give 0.
     */
    private int goodsType;
    private ShareGoodsPopupWindow mSharePopupWindow;

    private VideoAndImageAdapter adapter;
    /**
     * Starts empty and is handed to the media adapter; the real items arrive later through
     * adapter.setNewData.
     */
    private List<VideoAndPicModel> datas = new ArrayList<>();

    private AudioManager mAudioManager;


    private CommonToolMorePop mCommonToolMorePop;

    private SelectCouponDialog selectCouponDialog;


    /**
     * Drives the media pager: it plays the video on a selected video page, stops playback on any
     * other page, and then moves the banner counter.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // View type 1 is handled as a video page, and its video URL is passed to reStart each
            // time that page is selected.
            if (adapter.getItemViewType(position) == 1) {
                adapter.reStart(adapter.getData().get(position).getVideo().getUrl());
            } else {
                adapter.stop();
            }
            // The counter is 1-based: selecting index 2 shows 3, out of the maximum taken from the
            // size of previewData.
            binding.progressBanner.setProgress(position + 1);
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * Keeps defaultTab and the two tab headers in step when the detail pager is swiped, doing the
     * same work the click handlers in initTab do on a tap.
     */
    private ViewPager2.OnPageChangeCallback tabOnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            defaultTab = position;
            // Index 0 is the detail tab and index 1 the more tab, so position 0 or 1 selects
            // exactly one header.
            binding.rlGoodsDetail.setSelected(defaultTab == 0);
            binding.rlGoodsMore.setSelected(defaultTab == 1);
            super.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };
    private int height2 = SizeUtils.dp2px(88);
    private int defaultTab = 0;


    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a deep link delivered to an instance that is already running. A non-empty
        // goodsId in the URI starts a new detail activity with GOODS_TYPE 0 and finishes this one,
        // so initComponents reads the new id; an empty goodsId opens the main page instead.
        super.onNewIntent(intent);
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                goodsId = uri.getQueryParameter("goodsId");
                if (StringUtils.isEmpty(goodsId)) {
                    ActivityUtils.startActivity(getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                    // Posted as a sticky event, so the main page still receives it if it
                    // subscribes after the post.
                    EventBus.getDefault().postSticky(new GoToMainEvent());
                } else {
                    Intent intent2 = new Intent(ActivityUtils.getTopActivity(), GoodsDetailActivity.class);
                    intent2.putExtra("GOODS_ID", goodsId);
                    intent2.putExtra("GOODS_TYPE", 0);
                    com.robot.baselibs.util.ActivityUtils.startActivity(intent2);
                    finish();
                }

            }
        }
    }

    @Override
    protected void initComponents() {
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ImmersionBar.with(this).transparentBar()
                .init();
        if (getIntent() != null) {
            // A URI means the page was opened from a link, which carries only goodsId, so
            // goodsType is fixed at 0.
            Uri uri = getIntent().getData();
            if (uri != null) {
                goodsId = uri.getQueryParameter("goodsId");
                if (StringUtils.isEmpty(goodsId)) {
                    ActivityUtils.startActivity(getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                    EventBus.getDefault().postSticky(new GoToMainEvent());
                    // Returning here skips all view setup, so the adapter is never created on this
                    // path.
                    finish();
                    return;
                } else {
                    goodsType = 0;
                }
            } else {
                goodsId = getIntent().getStringExtra("GOODS_ID");
                isNeedToMain = getIntent().getBooleanExtra("isNeedToMain", false);
                goodsType = getIntent().getIntExtra("GOODS_TYPE", 0);
            }
            // Also reached when the extras hold no GOODS_ID; the views are still wired up, but
            // nothing is requested.
            if (TextUtils.isEmpty(goodsId)) {
                ToastUtils.showShort("数据异常，请退出重试");
            } else {
                // goodsType becomes two flags that cannot both be true, and they are set on the
                // view model before the detail request is sent.
                viewModel.isCollageGoods.set(goodsType == 1);
                viewModel.isNeedToMain.set(isNeedToMain);
                viewModel.isMultipleActivity.set(goodsType == 2);
                viewModel.getGoodsDetail(goodsId);
                viewModel.bindTime(goodsId);
            }
        }
        // The banner list arrives as a JSON array string and is parsed into strings for the share
        // popup; the observer lives as long as this activity's lifecycle.
        LiveDataBus.get()
                .with("post_goods_banner", String.class)
                .observe(this, data -> {
                    mSharePopupWindow.setShareBannerSource(JSON.parseArray(data, String.class));
                });
        mSharePopupWindow = new ShareGoodsPopupWindow(this);
        // Each link-share handler returns early until the detail has loaded. It then shares a web
        // URL of the form WEB_BASE_URL + "goodsDetail?goodsId=<id>&uid=<uid>", with the product
        // name and bewrite as title and text, requests share points and closes the popup.
        mSharePopupWindow.setOnShareClickListener(new ShareGoodsPopupWindow.OnShareClickListener() {
            @Override
            public void onWbClick() {
                if (viewModel.mGoodsDetailBean == null) return;
                String goodsUrl = RobotBaseApi.WEB_BASE_URL + "goodsDetail?goodsId=" + viewModel.mGoodsDetailBean.getGoodsId()
                        + "&uid=" + PrefsManager.getUserInfo().getUid();
                ShareUtils.shareWeb(GoodsDetailActivity.this, goodsUrl, viewModel.mGoodsDetailBean.getName(), viewModel.mGoodsDetailBean.getBewrite(), "", R.drawable.ic_launcher, SHARE_MEDIA.SINA, mUMShareListener);
                reqGetPoint();
                mSharePopupWindow.dismiss();
            }

            @Override
            public void onWechatClick() {
                if (viewModel.mGoodsDetailBean == null) return;
                String goodsUrl = RobotBaseApi.WEB_BASE_URL + "goodsDetail?goodsId=" + viewModel.mGoodsDetailBean.getGoodsId()
                        + "&uid=" + PrefsManager.getUserInfo().getUid();
                ShareUtils.shareWeb(GoodsDetailActivity.this, goodsUrl, viewModel.mGoodsDetailBean.getName(), viewModel.mGoodsDetailBean.getBewrite(), "", R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN, mUMShareListener);
                reqGetPoint();
                mSharePopupWindow.dismiss();
            }

            @Override
            public void onQQClick() {
                if (viewModel.mGoodsDetailBean == null) return;
                String goodsUrl = RobotBaseApi.WEB_BASE_URL + "goodsDetail?goodsId=" + viewModel.mGoodsDetailBean.getGoodsId()
                        + "&uid=" + PrefsManager.getUserInfo().getUid();
                ShareUtils.shareWeb(GoodsDetailActivity.this, goodsUrl, viewModel.mGoodsDetailBean.getName(), viewModel.mGoodsDetailBean.getBewrite(), "", R.drawable.ic_launcher, SHARE_MEDIA.QQ, mUMShareListener);
                reqGetPoint();
                mSharePopupWindow.dismiss();
            }

            @Override
            public void onCircleClick() {
                if (viewModel.mGoodsDetailBean == null) return;
                String goodsUrl = RobotBaseApi.WEB_BASE_URL + "goodsDetail?goodsId=" + viewModel.mGoodsDetailBean.getGoodsId()
                        + "&uid=" + PrefsManager.getUserInfo().getUid();
                ShareUtils.shareWeb(GoodsDetailActivity.this, goodsUrl, viewModel.mGoodsDetailBean.getName(), viewModel.mGoodsDetailBean.getBewrite(), "", R.drawable.ic_launcher, SHARE_MEDIA.WEIXIN_CIRCLE, mUMShareListener);
                reqGetPoint();
                mSharePopupWindow.dismiss();
            }

            @Override
            public void onLocalClick() {

            }

            @Override
            public void onPicWechatClick(List<String> picUrl, String base64) {
                shareFile.clear();
                byte[] decode = Base64.decode(base64, android.util.Base64.DEFAULT);
                Bitmap b = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                File file = ShareUtils.download(b);
                shareFile.add(file);
                if (!picUrl.isEmpty()) {
                    // downloadNum and progress must be set before download starts, because its
                    // subscriber compares them to find the last copied file; with 3 URLs the share
                    // runs when progress reaches 4.
                    downloadNum = picUrl.size();
                    progress = 1;
                    showLoadingDialog();
                    download(picUrl, true, true);
                } else {
                    // With no product images, the poster is shared straight from the base64
                    // string, so the file written above is not used on this path.
                    ShareUtils.shareImage(GoodsDetailActivity.this, base64, SHARE_MEDIA.WEIXIN);
                    mSharePopupWindow.dismiss();
                }


            }

            @Override
            public void onPicQQClick(List<String> picUrl, String base64) {
                shareFile.clear();
                byte[] decode = Base64.decode(base64, android.util.Base64.DEFAULT);
                Bitmap b = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                File file = ShareUtils.download(b);
                shareFile.add(file);
                if (!picUrl.isEmpty()) {
                    downloadNum = picUrl.size();
                    progress = 1;
                    showLoadingDialog();
                    // isWechat false sends the finished files to ShareUtils.sharePicToQQNoSDK.
                    download(picUrl, true, false);
                } else {
                    ShareUtils.shareImage(GoodsDetailActivity.this, base64, SHARE_MEDIA.QQ);
                    mSharePopupWindow.dismiss();
                }
            }

            @Override
            public void onPicCircleClick(List<String> picUrl, String base64) {
                shareFile.clear();
                byte[] decode = Base64.decode(base64, android.util.Base64.DEFAULT);
                Bitmap b = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                File file = ShareUtils.download(b);
                shareFile.add(file);
                if (!picUrl.isEmpty()) {
                    downloadNum = picUrl.size();
                    progress = 1;
                    showLoadingDialog();

                    // Passes isWechat true, so the finished files go through
                    // ShareUtils.shareWechatFriend, as in the WEIXIN handler.
                    download(picUrl, true, true);
                } else {
                    ShareUtils.shareImage(GoodsDetailActivity.this, base64, SHARE_MEDIA.WEIXIN_CIRCLE);
                    mSharePopupWindow.dismiss();
                }
            }

            @Override
            public void save(List<String> picUrl, String base64) {
                shareFile.clear();
                byte[] decode = Base64.decode(base64, android.util.Base64.DEFAULT);
                Bitmap b = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                File file = ShareUtils.download(b);
                shareFile.add(file);

                if (!picUrl.isEmpty()) {
                    downloadNum = picUrl.size();
                    progress = 1;
                    showLoadingDialog();
                    download(picUrl, false, false);
                }
            }
        });

        // Sets the visibility of the share and coupon buttons for the current login state; it runs
        // again on each login or logout event.
        userReview();
        /**
         * 预览图片
         */
        binding.mRecyclerView.getItemAnimator().setAddDuration(0);
        // Zero durations, plus change animations turned off below, stop the list from animating
        // item updates.
        binding.mRecyclerView.getItemAnimator().setChangeDuration(0);
        binding.mRecyclerView.getItemAnimator().setMoveDuration(0);
        binding.mRecyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) binding.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewPageProductPreview.getLayoutParams();
        // The height follows the screen width: a screen 1080 px wide gives (int)(1080 × 1.3733333)
        // = 1483 px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 1.3733333F);
        binding.viewPageProductPreview.setLayoutParams(layoutParams);
        adapter = new VideoAndImageAdapter(datas);
        binding.viewPageProductPreview.setAdapter(adapter);
        binding.viewPageProductPreview.registerOnPageChangeCallback(onPageChangeCallback);
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Items of type 2 return false, which leaves the long press unconsumed and shows no
            // dialog; other items offer their video URL, prefixed with PIC_BASE_URL, for saving.
            if (this.adapter.getData().get(position).getType() == 2) return false;
            VideoSaveDialog.getInstance().setDownloadUrl(RobotBaseApi.PIC_BASE_URL + this.adapter.getData().get(position).getVideo().getUrl());
            VideoSaveDialog.getInstance().show(getSupportFragmentManager(), "");
            return true;
        });
        adapter.setOnScreenListener(new VideoAndImageAdapter.OnScreenListener() {
            @Override
            public void onScreen(int position) {
                // Opens the full-screen preview at the current pager page with isPic false, and
                // only once the detail has loaded, because the bean is passed along.
                if (viewModel.mGoodsDetailBean != null) {
                    Intent intent = new Intent();
                    intent.setClassName(getPackageName(), "com.jalleza.fcj.ui.goodsDetail.ui.ProductPreviewActivity");
                    intent.putExtra("isPic", false);
                    intent.putExtra("pos", binding.viewPageProductPreview.getCurrentItem());
                    intent.putExtra("product_detail", viewModel.mGoodsDetailBean);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // throttleFirst lets at most one click per 500 ms through the subscription; the
            // preview opens with isPic true at the current pager page.
            RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (viewModel.mGoodsDetailBean != null) {
                            Intent intent = new Intent();
                            intent.setClassName(getPackageName(), "com.jalleza.fcj.ui.goodsDetail.ui.ProductPreviewActivity");
                            intent.putExtra("isPic", true);
                            intent.putExtra("pos", binding.viewPageProductPreview.getCurrentItem());
                            intent.putExtra("product_detail", viewModel.mGoodsDetailBean);
                            ActivityUtils.startActivity(intent);
                        }
                    });
        });


        viewModel.previewData.observe(this, data -> {
            // The detail pages need the loaded bean, so the tabs and the detail pager are built
            // only here, after previewData emits, and the banner counter is reset to 1 of
            // data.size() at the same time.
            binding.progressBanner.setMaxValue(data.size());
            binding.progressBanner.setProgress(1);
            adapter.setNewData(data);
            // 初始化tab
            initTab();
            // 初始化viewPage
            initViewPager();
        });
        // Keeps the sticky section pinned 88 dp below the top.
        binding.scrollerLayout.setStickyOffset(SizeUtils.dp2px(88));
        binding.scrollerLayout.setOnVerticalScrollChangeListener((scrollerLayout, l, t, oldt) -> {
            // Once the lambda's l value reaches one screen height, the scan-and-top bar replaces
            // the single scan button. The header appears only when l is above 10, and its
            // visibility also decides the anchor in showPop.
            int mHeightPixels = ScreenUtils.getScreenHeight();
            binding.llScanAndTop.setVisibility(l >= mHeightPixels ? View.VISIBLE : View.GONE);
            binding.llScan1.setVisibility(l >= mHeightPixels ? View.GONE : View.VISIBLE);
            binding.rlHead.setVisibility(l <= 10 ? View.GONE : View.VISIBLE);
        });
        binding.llTop.setOnClickListener(v -> binding.scrollerLayout.scrollToChild(binding.rlTopView));
        // Runs 500 ms after setup, posted through the root view.
        binding.root.postDelayed(() -> checkMemberExpire(), 500);
        binding.llScan1.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), "com.jalleza.fcj.ui.scan.HomeScanActivity");
            // Started from the top activity with request code 1001, so the scan result goes back
            // to that activity.
            com.robot.baselibs.util.ActivityUtils.getTopActivity().startActivityForResult(intent, 1001);
        });
        binding.llScan.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), "com.jalleza.fcj.ui.scan.HomeScanActivity");
            com.robot.baselibs.util.ActivityUtils.getTopActivity().startActivityForResult(intent, 1001);
        });

        binding.slCoupon.setOnClickListener(v -> {
            // No dialog is shown while the view model has no coupons; the dialog's listener writes
            // its returned list back into viewModel.couponBeans.
            if (viewModel.couponBeans.isEmpty()) return;
            selectCouponDialog = SelectCouponDialog.newInstance(viewModel.couponBeans, goodsId);
            selectCouponDialog.show(getSupportFragmentManager(), "selectCouponDialog");
            selectCouponDialog.setOnCouponDialogListener(list -> viewModel.couponBeans = list);
        });
        binding.flMore.setOnClickListener(v -> {
            showPop(GoodsDetailActivity.this);
        });
        binding.flMore2.setOnClickListener(v -> {
            showPop(GoodsDetailActivity.this);
        });
        binding.slShare.setOnClickListener(v -> {
            share();
        });
        binding.llShareMoney.setOnClickListener(v -> {
            share();
        });

        LiveDataBus.get()
                .with("members_recharge_success", String.class)
                .observe(this, data -> {
                    // After a membership recharge, the user profile is fetched again and saved,
                    // the home list and cart are told to refresh, and the product is reloaded.
                    UserServiceFactory.userView()
                            .subscribe(new AbstractSubscriber<BaseResponse<UserInfoBean>>(GoodsDetailActivity.this) {
                                @Override
                                public void onNext(BaseResponse<UserInfoBean> response) {
                                    PrefsManager.loginSuccess();
                                    PrefsManager.saveUserInfo(response.getData());
                                    // 刷新商城列表数据
                                    EventBus.getDefault().postSticky(new HomeRefreshEvent());
                                    LiveDataBus.get().with("refresh_cart", String.class).postValue("");
                                    viewModel.getGoodsDetail(goodsId);
                                }
                            });
                });
    }

    /**
     * 初始化tab
     */

    private void initTab() {
        // A tap sets the header selection and defaultTab, then moves the detail pager, and the
        // pager callback applies the same state again; selecting the detail header last makes tab
        // 0 the starting state.
        binding.rlGoodsDetail.setOnClickListener(v -> {
            binding.rlGoodsDetail.setSelected(true);
            binding.rlGoodsMore.setSelected(false);
            defaultTab = 0;
            binding.viewpager.setCurrentItem(defaultTab);
        });
        binding.rlGoodsMore.setOnClickListener(v -> {
            binding.rlGoodsDetail.setSelected(false);
            binding.rlGoodsMore.setSelected(true);
            defaultTab = 1;
            binding.viewpager.setCurrentItem(defaultTab);
        });
        binding.rlGoodsDetail.setSelected(true);
    }

    /**
     * Requests share points for this goodsId only when a login token exists; on success the
     * integral is reloaded and a sticky RefreshMineInfoEvent is posted.
     */
    private void reqGetPoint() {
        // 商城商品分享积分
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getToken())) {
            Map<String, Object> param = new HashMap<>();
            param.put("goodsId", goodsId);
            GoodsServiceFactory.userIntegralChange(param)
                    .subscribe(new AbstractSubscriber<BaseResponse<Integer>>(this) {
                        @Override
                        public void onNext(BaseResponse<Integer> response) {
                            viewModel.getIntegral();
                            EventBus.getDefault().postSticky(new RefreshMineInfoEvent());
                        }
                    });
        }
    }

    /**
     * Delivered on the main thread; it reloads the product and recomputes button visibility for
     * the new login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        viewModel.getGoodsDetail(goodsId);
        userReview();
    }

    /**
     * Does the same reload as on login, after a logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOutEvent(LogoutEvent event) {
        viewModel.getGoodsDetail(goodsId);
        userReview();
    }

    /**
     * A member level above 1 shows the share-money button instead of the plain share button. An
     * empty uid then hides both share buttons and the coupon entry and skips the share-image
     * request, overriding the first choice.
     */
    private void userReview() {
        if (PrefsManager.getUserInfo().getMemberLevel() > 1) {
            binding.llShareMoney.setVisibility(View.VISIBLE);
            binding.slShare.setVisibility(View.GONE);
        } else {
            binding.llShareMoney.setVisibility(View.GONE);
            binding.slShare.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(PrefsManager.getUserInfo().getUid())) {
            // 没有领取权限
            binding.slCoupon.setVisibility(View.GONE);
            binding.llShareMoney.setVisibility(View.GONE);
            binding.slShare.setVisibility(View.GONE);
        } else {
            initShareData();
            binding.slCoupon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the share images for this goodsId and gives them to the popup; the popup later
     * passes picture URLs and base64 to the picture-share callbacks.
     */
    private void initShareData() {
        Map<String, Object> param = new HashMap<>();
        param.put("goodsId", goodsId);
        GoodsServiceFactory.getMultiAppShareImg(param)
                .subscribe(new AbstractSubscriber<BaseResponse<List<ShareAppBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<List<ShareAppBean>> response) {
                        Log.d("ShareData", JSON.toJSONString(response));
                        mSharePopupWindow.setShareSource(response.getData());
                    }
                });
    }

    /**
     * Logs the share click for analytics, then shows the popup at the bottom of the content view,
     * raised by the navigation bar height when that bar is visible.
     */
    private void share() {
        DataAnalysisManager.getInstance().onGoodsDetailShareBtn();
        if (BarUtils.isNavBarVisible(GoodsDetailActivity.this)) {
            mSharePopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, BarUtils.getNavBarHeight());
        } else {
            mSharePopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private void initViewPager() {
        // An offscreen limit of 2 keeps both tab pages alive; the tab callback is attached each
        // time previewData emits.
        binding.viewpager.setAdapter(new GoodsDetailTabAdapter(this, viewModel.mGoodsDetailBean));
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.registerOnPageChangeCallback(tabOnPageChangeCallback);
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
    protected void onDestroy() {
        // adapter is not created when the link carries no goodsId
        if (adapter != null) {
            // Stops video playback before the view model and the EventBus registration are
            // released.
            adapter.stop();
        }
        viewModel.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        binding.viewpager.unregisterOnPageChangeCallback(tabOnPageChangeCallback);
        binding.viewPageProductPreview.unregisterOnPageChangeCallback(onPageChangeCallback);
    }

    /**
     * Share result callbacks; each posts its UI work through runOnUiThread, so the toasts are
     * shown on the main thread.
     */
    private UMShareListener mUMShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platorm) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // 分享成功的回调
            runOnUiThread(() -> {

                // Only a WEIXIN_FAVORITE result, matched by enum name, shows a toast; other
                // platforms fall into a switch that does nothing.
                if (platform.name().equals("WEIXIN_FAVORITE")) {
                    ToastUtils.showShort(platform + " 收藏成功");
                } else {
                    switch (platform) {
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // 分享失败的回调
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
            runOnUiThread(() -> {
                // Platforms not listed keep the empty label, so the toast then shows only the
                // failure text.
                String channel = "";
                switch (platform) {
                    case WEIXIN:
                        channel = "微信";
                        break;
                    case QQ:
                        channel = "QQ";
                        break;
                    case WEIXIN_CIRCLE:
                        channel = "朋友圈";
                        break;
                    case SINA:
                        channel = "新浪微博";
                        break;
                    default:
                        break;
                }
                ToastUtils.showShort(channel + " 分享失败");

            });
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // 分享取消的回调
            runOnUiThread(() -> ToastUtils.showShort(platform + " 分享取消"));
        }
    };


    private void initAudio() {
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_goods_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    private int height1;

    private int downloadNum = 0;
    private volatile int progress = 1;


    private void checkMemberExpire() {
        // Shown only when MemberManager.isShowPop allows it. The expire-time string is parsed to
        // milliseconds and reformatted as yyyy-MM-dd for the message, and the popup is not
        // focusable and ignores outside touches, so it stays until closed.
        if (!MemberManager.isShowPop()) return;
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_member_invalid, null);
        TextView tvContent = popView.findViewById(R.id.tv_content);
        tvContent.setText("铂金会员即将到期：".concat(TimeUtils.millis2String(TimeUtils.string2Millis(PrefsManager.getUserInfo().getExpireTime()), "yyyy-MM-dd")).concat("到期"));
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 点击窗口外边窗口不消失
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        // 设置弹出窗口的布局
        popupWindow.setContentView(popView);
        // Placed 97 dp (16 + 81) above the bottom of the root view.
        popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, SizeUtils.dp2px(16 + 81));
        popView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            // Calls MemberManager.close before dismissing the popup.
            MemberManager.close();
            popupWindow.dismiss();
        });
        popView.findViewById(R.id.tv_recharge).setOnClickListener(v -> {
            // The recharge page opens only after BizUtils.checkLoginStatus passes for the top
            // activity.
            if (BizUtils.checkLoginStatus(com.robot.baselibs.util.ActivityUtils.getTopActivity())) {
                Intent intent = new Intent(com.robot.baselibs.util.ActivityUtils.getTopActivity(), RechargeActivity.class);
                intent.putExtra("members_type", 1223);
                intent.putExtra("members_recharge_type", 1334);
                com.robot.baselibs.util.ActivityUtils.startActivity(intent);
            }
        });
    }

    private void showPop(BaseActivity context) {
        // The more-menu popup is created once and reused, but its listener is set again on every
        // call. Options 0, 3 and 4 need a login while 1 and 2 do not, and every choice dismisses
        // the popup.
        if (mCommonToolMorePop == null) {
            mCommonToolMorePop = new CommonToolMorePop(context);
        }
        mCommonToolMorePop.setOnMoreOptionClickListener(type -> {
            switch (type) {
                case 0:
                    // 消息
                    if (BizUtils.checkLoginStatus(context)) {
                        ActivityUtils.startActivity(context.getPackageName(), "com.jalleza.fcj.ui.message.MessageActivity");
                    }
                    break;
                case 1:
                    // 首页
                    ActivityUtils.startActivity(context.getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                    // Sticky events let the main page act on the request after it starts;
                    // GoToCartEvent and GoToMineEvent below work the same way.
                    EventBus.getDefault().postSticky(new GoToMainEvent());
                    break;
                case 2:
                    // 搜索
                    ActivityUtils.startActivity(context.getPackageName(), "com.jalleza.fcj.ui.search.SearchGoodsActivity");
                    break;
                case 3:
                    // 购物车
                    if (BizUtils.checkLoginStatus(context)) {
                        ActivityUtils.startActivity(context.getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                        EventBus.getDefault().postSticky(new GoToCartEvent());
                    }
                    break;
                case 4:
                    // 我的
                    if (BizUtils.checkLoginStatus(context)) {
                        ActivityUtils.startActivity(context.getPackageName(), "com.jalleza.fcj.ui.mainPage.MainActivity");
                        EventBus.getDefault().postSticky(new GoToMineEvent());
                    }
                    break;
                default:
                    break;
            }
            mCommonToolMorePop.dismiss();
        });
        // rlHead is visible only after scrolling past 10, so the menu hangs from whichever more
        // button is on screen.
        if (binding.rlHead.getVisibility() == View.VISIBLE) {
            mCommonToolMorePop.showAsDropDown(binding.flMore2);
        } else {
            mCommonToolMorePop.showAsDropDown(binding.flMore);
        }
    }

    /**
     * Files to share: the decoded poster first, then one copy per downloaded image; every picture
     * handler clears it.
     */
    List<File> shareFile = new ArrayList<>();

    /**
     * Downloads each URL, prefixed with PIC_BASE_URL, through Glide at original size and copies
     * the files into <external storage>/<package>/share. The list is emitted once, after all
     * downloads finish; any failure ends the chain in the error handler, which only dismisses the
     * loading dialog.
     */
    public void download(List<String> url, boolean isShare, boolean isWechat) {
        Observable.create((ObservableEmitter<List<File>> emitter) -> {
            List<File> files = new ArrayList<>();
            File file;
            for (String s : url) {
                // downloadOnly(...).get() blocks until the file is ready, which is why the source
                // runs on Schedulers.io.
                file = ImageLoaderUtils.getGlideManager().load(RobotBaseApi.PIC_BASE_URL + s).
                        downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).
                        get();
                files.add(file);
            }
            emitter.onNext(files);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(files -> {
                    for (File file : files) {
                        File fileDir = Environment.getExternalStorageDirectory();
                        File directory = new File(fileDir, AppUtils.getApp().getPackageName() + "/share");
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        // The name joins the running count and the current time, for example
                        // 2_<millis>.jpg for the second image, so repeated shares do not overwrite
                        // earlier files.
                        String fileName = progress + "_" + System.currentTimeMillis() + ".jpg";
                        File fileUri = new File(directory, fileName);
                        FileUtils.copy(file, fileUri);
                        shareFile.add(fileUri);
                        progress = progress + 1;

                        // progress starts at 1 and goes up once per copied file, so it passes
                        // downloadNum on the last file. For 2 URLs it goes 1→2→3, the scan, dialog
                        // dismissal and share run once, and shareFile holds the poster plus 2
                        // copies.
                        if (progress > downloadNum) {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            // Asks the media scanner to index the share directory, where the
                            // copies were written.
                            intent.setData(Uri.fromFile(directory));
                            AppUtils.getApp().sendBroadcast(intent);
                            dismissLoadingDialog();
                            if (isShare) {
                                if (isWechat) {

                                    ShareUtils.shareWechatFriend(GoodsDetailActivity.this, shareFile);
                                } else {
                                    ShareUtils.sharePicToQQNoSDK( GoodsDetailActivity.this,shareFile);
                                }

                            }

                        }
                    }

                }, throwable -> runOnUiThread(() -> dismissLoadingDialog()));
    }


    public void download(final String url) {


    }
}
