/*
 * Hosts the app's main screen, switching between portrait and landscape root fragments and routing
 * EventBus events into tab changes or fragment starts. On creation it starts the VIP listener
 * service, loads every root fragment and may request permissions, then runs a request chain. A
 * logged-in user gets the restart-points request first, whose response shows a points dialog and
 * then triggers the version check; otherwise the version check runs directly. The version check
 * leads either to the upgrade dialog and APK download, or to startReq, which handles pending
 * banner and push deep links. Every response comes back through onNext or onBizError, keyed by API
 * name.
 */
package com.jalleza.fcj.ui.mainPage;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.robot.baselibs.configs.BuildConfig;
import com.robot.baselibs.event.GoShoppingEvent;
import com.robot.baselibs.event.GoToCartEvent;
import com.robot.baselibs.event.GoToMainEvent;
import com.robot.baselibs.event.GoToMineEvent;
import com.robot.baselibs.model.SecretKeyBean;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.auth.AuthUtils;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.event.EventBusMsgBase;
import com.jalleza.fcj.event.EventBusMsgType;
import com.jalleza.fcj.event.GoAssetsEvevt;
import com.jalleza.fcj.event.GoReadingEvent;
import com.jalleza.fcj.event.GotoShareEvent;
import com.jalleza.fcj.event.GotoTribeShareEvent;
import com.jalleza.fcj.event.RefreshHomeEvent;
import com.jalleza.fcj.event.ReloadDialogEvent;
import com.jalleza.fcj.event.StartBrotherEvent;
import com.jalleza.fcj.event.VipExpireEvent;
import com.jalleza.fcj.manager.DownloadEntity;
import com.jalleza.fcj.manager.RequestPermissionCallBack;
import com.jalleza.fcj.manager.update.DownloadApkService;
import com.jalleza.fcj.manager.update.ICallbackResult;
import com.jalleza.fcj.manager.update.UpgradeDialog;
import com.jalleza.fcj.network.NetworkStateObserver;
import com.jalleza.fcj.push.PushBean;
import com.jalleza.fcj.service.VipListenerService;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity;
import com.jalleza.fcj.ui.landscape.FragmentCategoryLandscape;
import com.jalleza.fcj.ui.landscape.FragmentMainLandscapeNew;
import com.jalleza.fcj.ui.landscape.FragmentSubjectLandscape;
import com.jalleza.fcj.ui.mainPage.bean.PushJumpInfoBean;
import com.jalleza.fcj.ui.myInfo.bean.UserInfoBean;
import com.jalleza.fcj.ui.myInfo.bean.VersionInfoBean;
import com.jalleza.fcj.ui.myInfo.bonus.MyBonusActivity;
import com.jalleza.fcj.ui.myInfo.myProperty.MyAssetsActivity;
import com.jalleza.fcj.ui.splash.bean.BannerBizBean;
import com.jalleza.fcj.ui.study.ui.ContentDetailActivity;
import com.jalleza.fcj.ui.study.ui.ShareDetailActivity;
import com.jalleza.fcj.ui.web.WebViewActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.LiveDataBus;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.json.JsonUtil;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;
import com.jalleza.fcj.widget.dialog.DialogGetPoint;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Main container activity, with no swipe-back. curLandFragment is the shared state between the
 * rotation, back and event handlers: it records which root or started fragment is on screen.
 */
public class MainActivity extends BaseActivity {
    /**
     * Portrait root; event handlers change its tabs only while the screen is portrait.
     */
    private FragmentMainPortrait mFragmentMainPortrait;
    private FragmentMainLandscapeNew mFragmentMainLandscape;
    private FragmentCategoryLandscape mFragmentCategoryLandscape;
    /**
     * Two instances of the same landscape class, built with first arguments 0 and 1 and the same
     * second argument.
     */
    private FragmentSubjectLandscape mFragmentHorEvaluation, mFragmentHorSubject;
    private NotificationManager mNotificationManager;
    private static final int NOTIFY_ID = 0;
    private Notification mNotification;
    private boolean hasGet = false;
    private long taskId = 0;
    /**
     * Fragment last made current: set in loadRootFragment, in the landscape branch of
     * onConfigurationChanged and in startBrother. Read when rotating to portrait to choose what to
     * hide.
     */
    private SupportFragment curLandFragment;
    /**
     * Time in milliseconds of the last landscape back press; 0 means no press has been recorded
     * yet.
     */
    private long mClickExitTime = 0;
    private String mTitle = "正在下载%s";
    /**
     * Created on the first non-zero points result and reused after that, so later calls show the
     * same instance.
     */
    private DialogGetPoint dialogGetPoint;
    private BannerBizBean mBannerBean;

    /**
     * The banner is attached only when non-null; prepareBanner reads and removes it later, once
     * the version check has resolved.
     */
    public static void launch(Activity context, BannerBizBean bannerBean) {
        Intent intent = new Intent(context, MainActivity.class);
        if (bannerBean != null)
            intent.putExtra("BANNER_BEAN", bannerBean);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Drops any download progress observers that showUpdate registered for this activity, then
        // stops the service started in initViews.
        super.onDestroy();
        LiveDataBus.get().with("download_service_progress", DownloadEntity.class).removeObservers(this);
        stopService(new Intent(this, VipListenerService.class));
    }

    private void reqAliyunSecretKey() {
        ApiMethod.getSecretKey(this, "getSecretKey");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: the service and fragments come first, and the points/version chain last,
        // because its responses drive dialogs and deep links.
        startService(new Intent(this, VipListenerService.class));
        init();
        AuthUtils.getInstance(this);
        showGuide();
        reqAliyunSecretKey();
        reqRestartIntegral();
    }

    private void startReq() {
        // Banner jump before push jump. Reached only after the version check resolves without
        // showing the upgrade dialog, or after the check fails.
        prepareBanner();
        dealJump(getIntent());
    }

    private void prepareBanner() {
        Intent intent = getIntent();
        // The extra is removed once it is read, so a second call on the same intent does not jump
        // again.
        if (intent.hasExtra("BANNER_BEAN")) {
            mBannerBean = (BannerBizBean) intent.getSerializableExtra("BANNER_BEAN");
            intent.removeExtra("BANNER_BEAN");
            BizUtils.jumpToTarget(this, mBannerBean.getSkipType(), mBannerBean.getSkipContent(), "");
        }
    }

    private void init() {
        // Swipe-back is turned off for this root screen.
        setSwipeBackEnable(false);
        loadRootFragment();
    }

    /**
     * Sticky, so an expiry posted before registration is still delivered when onStart registers;
     * it reloads the user info.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onVipExpireEvent(VipExpireEvent vipExpireEvent) {
        reqUserInfo();
    }

    private void showGuide() {
        // Permissions are requested only when the guide flag for the user is false.
        if (!ConfigInfoManager.getInstance().getAppShowGuideViewForUser()) {
            requestPermission();
        }
    }

    private void loadRootFragment() {

        // Null checks keep existing instances if this runs again.
        if (mFragmentMainPortrait == null)
            mFragmentMainPortrait = FragmentMainPortrait.newInstance();
        if (mFragmentMainLandscape == null)
            mFragmentMainLandscape = FragmentMainLandscapeNew.getInstance();
        if (mFragmentCategoryLandscape == null)
            mFragmentCategoryLandscape = FragmentCategoryLandscape.newInstance(3);
        if (mFragmentHorEvaluation == null)
            mFragmentHorEvaluation = FragmentSubjectLandscape.newInstance(0, 1);
        if (mFragmentHorSubject == null)
            mFragmentHorSubject = FragmentSubjectLandscape.newInstance(1, 1);
        // All five fragments are loaded into one container, and the index picks the visible one.
        // In portrait, index 0 shows the portrait root; in landscape, index 1 shows
        // mFragmentMainLandscape, which also becomes curLandFragment.
        if (ScreenUtils.isPortrait()) {
            loadMultipleRootFragment(R.id.fl_container, 0, mFragmentMainPortrait, mFragmentMainLandscape,
                    mFragmentCategoryLandscape, mFragmentHorEvaluation, mFragmentHorSubject
            );
            curLandFragment = mFragmentMainPortrait;
        } else {
            loadMultipleRootFragment(R.id.fl_container, 1, mFragmentMainPortrait, mFragmentMainLandscape,
                    mFragmentCategoryLandscape, mFragmentHorEvaluation, mFragmentHorSubject
            );
            curLandFragment = mFragmentMainLandscape;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads user info on every resume; reqUserInfo skips the call when nobody is logged in.
        reqUserInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the activity comes back, so the check stops double registration.
        // On register, the sticky subscribers below receive any sticky events still stored.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册订阅者
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 接收从启动页传递过来的PushBean，从而跳转到详情
     */

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Push payloads that arrive while the activity exists are handled here. getIntent is not
        // replaced, so the earlier intent keeps its own extras.
        dealJump(intent);
    }

    /**
     * Resolves a push payload into a screen. The intent extra takes precedence over the
     * "push_info" preference, and an empty result does nothing.
     */
    private void dealJump(Intent intent) {
        String pushInfo;
        if (!intent.hasExtra("PUSH_INFO_KEY")) {
            pushInfo = SPUtils.getInstance().getString("push_info");
        } else {
            pushInfo = intent.getStringExtra("PUSH_INFO_KEY");
            // Removed so the same intent cannot trigger the jump twice.
            intent.removeExtra("PUSH_INFO_KEY");
        }
        if (TextUtils.isEmpty(pushInfo)) return;
        PushBean pushBean = JSONParseUtils.parse(pushInfo, PushBean.class);
        PushJumpInfoBean extra = pushBean == null ? null : pushBean.getExtra();
        // Cleared right after parsing and before the extra check, so a payload without a usable
        // extra is not retried later.
        SPUtils.getInstance().put("push_info", "");
        if (extra == null) return;
        // Example: skipType 7 with skipContent "123" opens WEB_BASE_URL +
        // "lineItem?id=123&jump=true". Type 9 and any unlisted type fall to default and nothing
        // opens.
        switch (extra.getSkipType()) {
            case 1://文章（课程详情）
                // skipContent must be a numeric string here, because Integer.parseInt throws
                // NumberFormatException otherwise; the same applies to type 3.
                ContentDetailActivity.start(this, extra.getCategory(), Integer.parseInt(extra.getSkipContent()));
                break;
            case 2://商品详情
                GoodsDetailActivity.start(this, extra.getSkipContent());
                break;
            case 3://晒单详情
                ShareDetailActivity.start(this, Integer.parseInt(extra.getSkipContent()));
                break;
            case 4://我的资产
                MyAssetsActivity.start(this);
                // Posted sticky so the assets screen still receives it when it registers after
                // starting.
                EventBus.getDefault().postSticky(new GoAssetsEvevt(1));
                break;
            case 5://福利券列表
                MyBonusActivity.launch(this);
                break;
            case 6://福利返利
                MyAssetsActivity.start(this);
                break;
            case 7://app url对应web传lineItem
                // skipContent is concatenated as-is into the query string, with no encoding.
                WebViewActivity.launch(this, BuildConfig.WEB_BASE_URL + "lineItem?id=" + extra.getSkipContent() + "&jump=true");
                break;
            case 8://web的url对应web传refundType
                WebViewActivity.launch(this, BuildConfig.WEB_BASE_URL + "refundType?id=" + extra.getSkipContent());
                break;
            case 10://h5内链
                // skipContent is used as the full URL here.
                WebViewActivity.launch(this, extra.getSkipContent());
                break;
            default:
                return;
        }
    }

    /**
     * Double-press exit. Example: a press at 10,000 ms stores the time and shows the toast; a
     * press at 11,500 differs by 1,500 (under 2,000) and finishes; a press at 12,500 instead shows
     * the toast again and stores 12,500.
     */
    public void showQuitAlert() {
        // 两次点击间隔小于2秒就退出应用
        long currentTime = System.currentTimeMillis();
        if (mClickExitTime != 0 && (currentTime - mClickExitTime) < 2000) {
            finish();
        } else {
            mClickExitTime = currentTime;
            showToast(getResources().getString(R.string.againtologout));
        }
    }

    private void reqUserInfo() {
        // Only a logged-in user (non-empty uid) is queried; the reply is handled under "userView"
        // in onNext.
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid()))
            ApiMethod.userView(this, "userView");
    }

    private void checkVersion() {
        // The result comes back as "checkVersion" through onNext or onBizError; both paths
        // continue the startup chain.
        Map<String, Object> map = new HashMap<>();
        map.put("version", "2.7.4");
        map.put("deviceType", 0);
        ApiMethod.checkVersion(this, map, "checkVersion");
    }

    /**
     * The version check runs on both paths: directly when logged out, and from the
     * "restartReturnIntegral" response in onNext when logged in.
     */
    private void reqRestartIntegral() {
        if (!TextUtils.isEmpty(PrefsManager.getUserLoginInfo().getUid()))
            ApiMethod.restartReturnIntegral(this, "restartReturnIntegral");
        else {
            checkVersion();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {
        //取消订阅者的注册
        EventBus.getDefault().unregister(this);
        // Tears down the shared network observer when this activity goes away.
        NetworkStateObserver.getInstance().cleanup();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //  判断屏幕是横屏还是竖屏
        if (PrefsManager.isHideHor()) {
            return;
        }

        // 竖屏
        if (ScreenUtils.isPortrait()) {
            BarUtils.setStatusBarVisibility(this, true);
            if (curLandFragment instanceof FragmentMainLandscapeNew) showHideFragment(mFragmentMainPortrait, mFragmentMainLandscape);
            if (curLandFragment instanceof FragmentCategoryLandscape) showHideFragment(mFragmentMainPortrait, curLandFragment);
            if (curLandFragment instanceof FragmentSubjectLandscape) showHideFragment(mFragmentMainPortrait, curLandFragment);
        } else { // 横屏
            BarUtils.setStatusBarVisibility(this, false);
            showHideFragment(mFragmentMainLandscape, mFragmentMainPortrait);
            curLandFragment = mFragmentMainLandscape;
        }
    }

    /**
     * 查看购物车
     *
     * @param goToCartEvent 去查看购物车
     */
    @Subscribe(sticky = true)
    public void gotoCart(GoToCartEvent goToCartEvent) {
        Log.d("MainActivity", "gocart");
        //如果是竖屏
        if (ScreenUtils.isPortrait()) {
            mFragmentMainPortrait.setTabSelection(3);
            EventBus.getDefault().removeStickyEvent(goToCartEvent);
        }
    }

    /**
     * 当登录成功再次获取积分弹窗
     *
     * @param reloadDialogEvent 登录成功
     */
    @Subscribe(sticky = true)
    public void loginReloadDialog(ReloadDialogEvent reloadDialogEvent) {
        // In portrait this reruns the points/version chain for the user who just logged in, then
        // consumes the sticky event.
        if (ScreenUtils.isPortrait()) {
            reqRestartIntegral();
            EventBus.getDefault().removeStickyEvent(reloadDialogEvent);
        }
    }

    @Subscribe(sticky = true)
    public void gotoMain(GoToMainEvent goToMainEvent) {
        //如果在横屏 转为竖屏
        if (ScreenUtils.isPortrait()) {
            mFragmentMainPortrait.setTabSelection(0);
            EventBus.getDefault().removeStickyEvent(goToMainEvent);
        } else {
            doSwitch();
        }
    }

    private void doSwitch() {
        // Portrait is locked at once, and after 3,000 ms sensor rotation is restored so the user
        // can turn the device again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
        }, 3000);
    }

    @Subscribe(sticky = true)
    public void gotoMine(GoToMineEvent goToMineEvent) {
        // Tab 4, consumed only in portrait.
        if (ScreenUtils.isPortrait()) {
            mFragmentMainPortrait.setTabSelection(4);
            EventBus.getDefault().removeStickyEvent(goToMineEvent);
        }
    }

    /**
     * Not sticky, so it is lost if posted while unregistered; in portrait it returns to tab 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHome(RefreshHomeEvent event) {
        if (ScreenUtils.isPortrait()) {
            mFragmentMainPortrait.setTabSelection(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoTribe(GotoTribeShareEvent event) {
        if (ScreenUtils.isPortrait()) {
            // The tab is selected first, then GotoShareEvent is posted to whichever subscribers
            // the tab has.
            mFragmentMainPortrait.setTabSelection(2);
            EventBus.getDefault().post(new GotoShareEvent());
        }
    }

    @Subscribe(sticky = true)
    public void gotoShopping(GoShoppingEvent event) {
        // Sticky event that selects tab 0 in portrait; it is not removed here.
        if (ScreenUtils.isPortrait()) {
            mFragmentMainPortrait.setTabSelection(0);
        }
    }

    @Subscribe(sticky = true)
    public void gotoReading(GoReadingEvent event) {
        // Sticky event that selects tab 2 in portrait; it is not removed here.
        if (ScreenUtils.isPortrait()) {
            mFragmentMainPortrait.setTabSelection(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startBrother(StartBrotherEvent event) {
        // Recorded so the next rotation to portrait hides this fragment.
        start(event.targetFragment);
        curLandFragment = event.targetFragment;
    }

    /**
     * EventBus接收订阅  强制切换tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceive(EventBusMsgBase<Object> event) {
        // A null event or an event of type -1 throws a RuntimeException on the main thread.
        if (event == null) {
            throw new RuntimeException("接收到空事件！");
        }
        if (-1 == event.getEventType()) {
            throw new RuntimeException("接收到无类型事件！");
        }
        if (event.getEventType() == EventBusMsgType.event_switch_main_tab) {
            // For this type, the data must be an Integer tab index or the cast throws. Other event
            // types are ignored.
            int radioId = (int) event.getData();

            if (ScreenUtils.isPortrait()) {
                mFragmentMainPortrait.setTabSelection(radioId);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Landscape uses the double-press exit; portrait lets the portrait root handle back first.
        if (ScreenUtils.isLandscape()) {
            showQuitAlert();
        } else {
            mFragmentMainPortrait.onBackPressedSupport();
        }
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        hiddenLoadingView();
        Logger.d(baseResponse);
        // The data is re-serialized to JSON with Gson, then parsed into the bean each API name
        // expects. Unknown names fall through.
        String json = GsonUtil.objToJson(baseResponse.getData());
        switch (baseResponse.getApiName()) {
            case "userView"://获取用户信息
                UserInfoBean bean = JSONParseUtils.parse(json, UserInfoBean.class);
                // A response that does not parse leaves the stored login state unchanged.
                if (bean == null) return;
                PrefsManager.loginSuccess();
                PrefsManager.saveUserInfo(bean);
                break;
            case "restartReturnIntegral":
                // The cast expects the data to arrive as a Double, so 5.0 becomes 5 points and 0
                // shows no dialog. The version check then follows.
                showPointDialog(((Double) baseResponse.getData()).intValue());
                checkVersion();
                break;
            case "getSecretKey":
                // Stores the Android key from the parsed response in preferences.
                PrefsManager.saveSecretKey(JSONParseUtils.parse(json, SecretKeyBean.class).getAndroidSecretKey());
                break;
            case "checkVersion":
                // The parsed bean goes to showUpdate, which either opens the upgrade dialog or
                // continues to startReq.
                VersionInfoBean response = (VersionInfoBean) JsonUtil.getObject(baseResponse.getData(), VersionInfoBean.class);
                showUpdate(response);
                break;

        }
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        Logger.d(baseResponse);
        hiddenLoadingView();
        ToastUtils.showShort(baseResponse.getMessage());
        // A failed version check still continues to the banner and push jumps, so deep links are
        // not lost.
        if (baseResponse.getApiName().equals("checkVersion")) {
            startReq();
        }
    }

    @Override
    public void onNetError(String msg) {
        super.onNetError(msg);

    }

    private void showPointDialog(int num) {
        // Zero points shows nothing. Otherwise the dialog is shown and dismissed after 5,000 ms.
        if (num == 0) return;
        if (dialogGetPoint == null) {
            dialogGetPoint = DialogGetPoint.newInstance(num);

        }
        dialogGetPoint.show(getSupportFragmentManager(), "dialogGetPoint");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogGetPoint != null) {
                    dialogGetPoint.dismiss();
                }
            }
        }, 5000);
    }

    private void showUpdate(VersionInfoBean bean) {
        // If the offered version equals the saved update version and the show-update flag is off,
        // the dialog is skipped and the deep links run.
        if (!TextUtils.isEmpty(bean.getVersion()) && bean.getVersion().equals(ConfigInfoManager.getInstance().getUpdateVersion()) && !ConfigInfoManager.getInstance().isShowUpdate()) {
            startReq();
            return;
        }
        Log.d("MainActivity", "bean-" + bean);
        // Only isNeedUpdate == 1 shows the dialog; any other value continues to startReq.
        if (bean.getIsNeedUpdate() == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("UPDATE_BEAN", bean);
            UpgradeDialog dialog = new UpgradeDialog();
            dialog.setBean(bean);
            // Bound to this activity's lifecycle. It drives the dialog from the download service's
            // progress stream, and each state value below gets its own handling.
            LiveDataBus.get().with("download_service_progress", DownloadEntity.class).observe(this, new Observer<DownloadEntity>() {
                @Override
                public void onChanged(DownloadEntity downloadEntity) {
                    Log.e("DownloadManager", "---下载状态-->" + downloadEntity.getState());
                    // Progress is shown only while the dialog is visible; total and progress come
                    // from the entity.
                    if (downloadEntity.getState() == 1234) {
                        if (dialog.isVisible()) {
                            dialog.setProgressText("正在更新");
                            dialog.setMaxProgress(downloadEntity.getTotal());
                            dialog.setProgress(downloadEntity.getProgress());
                        }
                    } else if (downloadEntity.getState() == 1235) {
                        if (dialog.isVisible()) {
                            dialog.setProgressText("更新完成");
                        }
                        // Removes itself after completion so later events on the channel are
                        // ignored.
                        LiveDataBus.get().with("download_service_progress", DownloadEntity.class).removeObserver(this);
                        // The finished APK is expected at this fixed path under the public
                        // Downloads directory.
                        String apkPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/download/fcj.apk";
                        File apkFile = new File(apkPath);
                        if (apkFile.exists()) {
                            // The installer starts only for an APK with this package name and the
                            // same signatures; after that every activity is finished. Otherwise
                            // the file is deleted and the dialog shows failure.
                            if (isSignedLikeThisApp(apkPath)) {
                                AppUtils.installApp(apkPath);
                                ActivityUtils.finishAllActivities();
                            } else {
                                apkFile.delete();
                                if (dialog.isVisible()) {
                                    dialog.setProgressText("下载失败");
                                }
                            }
                        }


                    } else if (downloadEntity.getState() == 1237) {
                        // Shows the failure text only while the dialog is visible; the observer
                        // stays registered.
                        if (dialog.isVisible()) {
                            dialog.setProgressText("下载失败");
                        }
                    }
                }
            });

            dialog.setOnButtonListener((title, versionCode) -> {
            // The download starts only after storage permission is granted; a denial shows a toast
            // and nothing else.
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    dialog.startDownload();
                    // Uses the URL from the version bean and the version code passed back by the
                    // dialog's button.
                    openDownLoadService(bean.getUrl(), versionCode);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort("请授权文件读写权限!");
                }
            }).request();
            });
            // Shown on the top activity's fragment manager, which may belong to another activity
            // than this one.
            dialog.show(com.robot.baselibs.util.ActivityUtils.getTopActivity().getSupportFragmentManager(), "");
        } else {
            startReq();
        }
    }

    /**
     * Compares a downloaded APK's signing certificates with this app's.
     */
    private boolean isSignedLikeThisApp(String apkPath) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        // False for an unreadable archive, one with no signatures, or one whose package name
        // differs from this app's.
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals needs the same count and order of signatures, with each pair equal.
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Returns false if this app's own package info cannot be found.
            return false;
        }
    }

    private void refreshNotification(int rate) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_fcj");
        builder.setContentTitle("正在下载中")
                .setContentText("方寸间导正在下载中")
                .setSmallIcon(R.mipmap.ic_launcher);
        builder.setProgress(0, 0, true);
        builder.setAutoCancel(false);
        if (rate < 100) {
            builder.setContentText(mTitle + "(" + rate + "%)");
            builder.setProgress(100, rate, false);
            mNotification = builder.build();
            mNotification.flags = Notification.FLAG_NO_CLEAR;
        } else {
            builder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT)).
                    setContentTitle("下载完成")
                    .setContentText("文件已下载完毕")
                    .setProgress(0, 0, false);
            mNotification = builder.build();
            mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        adapterAndroidOreo();
        mNotificationManager.notify(NOTIFY_ID, mNotification);
    }


    private void setUpNotification() {
        int icon = R.mipmap.ic_launcher;
        long when = System.currentTimeMillis();
        String tickerText = "准备下载方寸间导购端";
        mNotification = new Notification(icon, tickerText, when);

        mNotification.flags = Notification.FLAG_ONGOING_EVENT;
        // 设置notification的Layout文件
        RemoteViews mRemoteView = new RemoteViews(getPackageName(), R.layout.download_notification_show);
        mRemoteView.setTextViewText(R.id.tv_download_state, mTitle);
        // 指定个性化视图
        mNotification.contentView = mRemoteView;
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // 指定内容意图
        mNotification.contentIntent = contentIntent;

        mNotificationManager.notify(NOTIFY_ID, mNotification);
    }


    /**
     * Binds to the download service with the URL and version as extras; BIND_AUTO_CREATE creates
     * the service if needed.
     */
    final void openDownLoadService(String url, String version) {
        ICallbackResult callback = result -> {
        };

        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName cn, IBinder service) {

                // Once connected, the callback is registered before start so no progress report
                // comes before it.
                DownloadApkService.DownloadBinder binder = (DownloadApkService.DownloadBinder) service;
                // 接口回调，下载进度
                binder.addCallback(callback);
                binder.start();
            }

            @Override
            public void onServiceDisconnected(ComponentName cn) {

            }
        };
        Log.e("DownloadManager", "==下载地址==>" + url);
        Intent intent = new Intent(MainActivity.this, DownloadApkService.class);
        intent.putExtra("DOWNLOAD_URL", url);
        intent.putExtra("DOWNLOAD_VERSION", version);
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /************************************************** 通知测试 ************************************************/

    private void showTestNotification(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel_fcj");
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("TARGET_INTENT_KEY", 1);
        Map<String, Object> pushinfomap = new HashMap<>();
        pushinfomap.put("skipContent", "1");
        pushinfomap.put("skipType", "8");
        pushinfomap.put("category", 2);
        JSONObject jsonObject = JsonUtil.getJsonObjectFromMap(pushinfomap);
        if (jsonObject != null)
            intent.putExtra("PUSH_INFO_KEY", jsonObject.toString());
        PendingIntent contentIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentTitle("ceshi  title")//设置通知栏标题
                .setContentText("ceshi  text")
                .setContentIntent(contentIntent) //设置通知栏点击意图
                .setWhen(System.currentTimeMillis()) //通知产生的时间，会在通知信息里显示，一般是系统获取到的时间
                .setAutoCancel(true) //设置这个标志当用户单击面板就可以让通知将自动取消
                .setPriority(Notification.PRIORITY_MAX) //设置该通知优先级
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.mipmap.ic_launcher);//设置通知小ICON

        if (!TextUtils.isEmpty("public/images/2019/8/5/ezp4immw.jpg")) {
            ImageLoaderUtils.getGlideManager().asBitmap().load(BuildConfig.PIC_BASE_URL + "public/images/2019/8/5/ezp4immw.jpg")
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(resource));
                            adapterAndroidOreo(mNotificationManager);
                            mNotificationManager.notify(100, mBuilder.build());
                        }
                    });
        } else {
            adapterAndroidOreo(mNotificationManager);
            mNotificationManager.notify(100, mBuilder.build());
        }


    }

    private void adapterAndroidOreo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "channel_fcj";
            String name = "方寸间下载";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(id, name, importance);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build();
            channel.setSound(null, audioAttributes);
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    private static void adapterAndroidOreo(NotificationManager mNotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel_fcj";
            String channelName = "方寸间";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableVibration(true);
            channel.canBypassDnd();
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 申请需要的权限
     */
    public void requestPermission() {
        // Camera and storage write are requested together under code 1001, and only if either one
        // is missing.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            requestPermissions(this, 1001, perms,
                    getResources().getString(R.string.rationale_camera_storage),
                    new RequestPermissionCallBack() {

                        @Override
                        public void granted(int requestCode) {
                        }

                        @Override
                        public void denied(int requestCode) {
                        }
                    });
            return;
        }
    }
}
