/*
 * Runs the launch screen: it starts background requests, waits three seconds, then either asks for
 * agreement to the terms or moves straight on. Before agreement has been recorded, only the
 * horizon-flag request runs at start. The banner request is sent after the user agrees, and its
 * success or error callback then continues to the next screen. Once agreement is stored, the
 * banner and group-buying requests start at once, and the timer calls goNext directly. goNext
 * chooses the guide, banner or main screen, using the fresh banner or the saved copy. It also
 * marks the first launch of the day and refreshes the login token when it is a week old.
 */
package com.jalleza.fcj.ui.splash;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import api.CommonServiceFactory;
import api.GoodsServiceFactory;
import api.UserServiceFactory;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.RefreshTokenBean;
import com.robot.baselibs.model.UserLoginInfoEntity;
import com.robot.baselibs.model.teambuying.TeamBuyingGoods;
import com.robot.baselibs.rx.NormalSubscriber;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.config.PrefsManager;
import com.jalleza.fcj.push.PushHelper;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.myInfo.PrivacyPolicyActivity;
import com.jalleza.fcj.ui.splash.bean.BannerBizBean;
import com.jalleza.fcj.ui.splash.bean.SplashBannerBean;
import com.jalleza.fcj.ui.web.PureWebActivity;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.biz.BizUtils;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.utils.pic.QiyuImageLoader;
import com.jalleza.fcj.widget.dialog.SplashAgreementDialog;
import com.umeng.message.PushAgent;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 啟動頁
 */
public class SplashActivity extends BaseActivity {
    /**
     * The three-second timer whose finish starts the agreement step; onDestroy cancels and clears
     * it.
     */
    private MyCountDown countDown;

    /**
     * Holds the banner list from the listAppSplash response, or the saved copy when goNext runs
     * before a response has arrived.
     */
    private SplashBannerBean mBannerBean;

    /**
     * One week in milliseconds, 60*60*24*7*1000 = 604,800,000, which is compared with the time
     * since the last token refresh.
     */
    public int weekDay = 60 * 60 * 24 * 7 * 1000;

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().init();

        setSwipeBackEnable(false);
        // Until agreement is recorded, these two requests are held back; the banner request is
        // then sent from the dialog's agree handler instead.
        if (ConfigInfoManager.getInstance().getAppSplashAgreement()) {
            reqBanner();
            fetchCategoryGoods();
        }
        reqHor();
        countDown();

        // When a stored date is not today, the matching is_today_first flag is set to true; this
        // class only ever sets these flags to true.
        long last = SPUtils.getInstance().getLong("is_today_first_date");
        long lastSwitch = SPUtils.getInstance().getLong("is_today_first_date_switch");

        if (!TimeUtils.isToday(lastSwitch)) {
            SPUtils.getInstance().put("is_today_first_switch", true);
        }

        if (!TimeUtils.isToday(last)) {
            SPUtils.getInstance().put("is_today_first", true);
        }

        // Token age is checked only for a logged-in user.
        if (BizUtils.getLoginStatus()) {
            checkTokenDate();
        }
    }

    private void checkTokenDate() {
        // The default of 0 means a user who has never refreshed counts as overdue. For example, a
        // refresh 8 days ago gives an elapsed time of about 691,200,000 ms, which is at least
        // weekDay, so the token is refreshed.
        long last = SPUtils.getInstance().getLong("last_refresh_token_time", 0L);
        long elapsed = System.currentTimeMillis() - last;
        if (elapsed >= weekDay) {
            Log.d("SplashActivity", "超过7天未刷新");
            //刷新token
            refreshToken();
        }
    }

    private void refreshToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("client", 2);
        params.put("refreshToken", PrefsManager.getUserLoginInfo().getRefreshToken());
        params.put("uid", PrefsManager.getUserLoginInfo().getUid());
        // Only success is handled: the new token pair replaces the stored pair and the refresh
        // time is reset, so the next week starts now. A failure leaves the stored time unchanged,
        // so a later launch tries again.
        UserServiceFactory.refreshToken(params).subscribe(new NormalSubscriber<BaseResponse<RefreshTokenBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<RefreshTokenBean> response) {
                UserLoginInfoEntity userLoginInfoEntity = PrefsManager.getUserLoginInfo();
                userLoginInfoEntity.setToken(response.getData().getToken());
                userLoginInfoEntity.setRefreshToken(response.getData().getRefreshToken());
                //保存信息
                PrefsManager.saveUserLoginInfo(userLoginInfoEntity);
                //保存刷新时间
                SPUtils.getInstance().put("last_refresh_token_time", System.currentTimeMillis());
            }
        });
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCount();
    }

    /**
     * Set when the timer ends after the state was saved; the dialog is then shown on resume.
     */
    private boolean pendingAgreementDialog = false;

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Runs the dialog step that splashAgreementDialog postponed, once fragment transactions
        // are allowed again. The flag is cleared first so the step runs only once.
        if (pendingAgreementDialog) {
            pendingAgreementDialog = false;
            splashAgreementDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Asks for the first page of ten group-buying items and records under hasCollageProduct
     * whether any exist.
     */
    public void fetchCategoryGoods(){
        Map<String, Object> infoPageQueryParam = new HashMap<>();
        infoPageQueryParam.put("pageSize", 10);
        infoPageQueryParam.put("page", 1);
        infoPageQueryParam.put("orderByClauseType", 0);
        GoodsServiceFactory.teamBuyingList(infoPageQueryParam).subscribe(new NormalSubscriber<BaseResponse<NewBasePageBean<TeamBuyingGoods>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<NewBasePageBean<TeamBuyingGoods>> teamBuyingGoodsBaseResponse) {
                // A null list and an empty list both record false.
                if (teamBuyingGoodsBaseResponse.getData().getList() == null || teamBuyingGoodsBaseResponse.getData().getList().isEmpty()) {
                    SPUtils.getInstance().put("hasCollageProduct", false);
                } else {
                    SPUtils.getInstance().put("hasCollageProduct", true);
                }
            }
        });
    }

    private void reqBanner() {
        HashMap<String, String> params = new HashMap<>();
        // Without the phone-state permission the Android ID is used as the device identifier; with
        // it, the phone's device id is used.
        if (ActivityCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            params.put("onlyId", DeviceUtils.getAndroidID());
        } else {
            params.put("onlyId", PhoneUtils.getDeviceId());
        }
        params.put("clientType", "2");
        // The response comes back to this activity's onNext under the api name listAppSplash;
        // failures arrive in onNetError or onBizError.
        ApiMethod.listAppSplash(this, params, "listAppSplash");
    }

    private void reqHor() {
        CommonServiceFactory.isHideHorizon()
                .subscribe(new NormalSubscriber<BaseResponse<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Boolean> booleanBaseResponse) {
                        PrefsManager.saveHideHor(booleanBaseResponse.getData());
                    }

                });
    }

    private void countDown() {
        if (countDown == null) {
            // 3000 ms in total with 1000 ms ticks; only onFinish does any work.
            countDown = new MyCountDown(1000 * 3, 1000);
        }
        countDown.start();
    }

    private void releaseCount() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    class MyCountDown extends CountDownTimer {
        public MyCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            splashAgreementDialog();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }


    /**
     * Default customer-service options with an empty status bar notification config.
     */
    private static YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        return options;
    }

    public static void initQiyu(Context context) {
        Unicorn.init(context, "YOUR_QIYU_APP_KEY", options(), new QiyuImageLoader());
    }

    /**
     * Set when the user agrees in the dialog. It means goNext must run as soon as the banner
     * request ends, whether it succeeds or fails. Each callback clears the flag, so goNext runs
     * only once.
     */
    private boolean isAgreementDialog = false;

    private void goNext() {
        // Notifies the push SDK that the app has started before leaving the splash screen.
        PushAgent.getInstance(this).onAppStart();
        if (mBannerBean == null) {
            mBannerBean = PrefsManager.getSplashBean();
        }
        // The guide flag decides the route. The guide receives the first banner, or none, to pass
        // on later. Otherwise the first banner opens the banner screen, and an empty or missing
        // list opens the main screen. Only the first entry of the list is ever used.
        if (ConfigInfoManager.getInstance().getAppShowGuideView()) {
            if (mBannerBean == null || mBannerBean.getSplashActivityVOList().size() == 0) {
                UserGuideActivity.launch(this, null);
            } else {
                UserGuideActivity.launch(this, mBannerBean.getSplashActivityVOList().get(0));
            }
        } else {
            if (mBannerBean == null ||mBannerBean.getSplashActivityVOList().size() == 0) {
                MainActivity.launch(this, null);
            } else {
                SplashBannerActivity.start(this, mBannerBean.getSplashActivityVOList().get(0), findViewById(android.R.id.content));
            }
        }

        // Finishing removes the splash screen from the back stack.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onNext(com.elnonex.baselib.api.bean.BaseResponse response) {
        Logger.d(response);

        String data = GsonUtil.objToJson(response.getData());

        // Only listAppSplash is handled; responses with other api names are logged and ignored.
        switch (response.getApiName()) {
            case "listAppSplash":
                // The banner is both parsed and saved, so a later launch can fall back to it in
                // goNext.
                mBannerBean = JSONParseUtils.parse(data, SplashBannerBean.class);
                PrefsManager.saveSplashBanner(mBannerBean);
                // Right after the user agrees, this response is what moves the app on to the next
                // screen.
                if (isAgreementDialog) {
                    isAgreementDialog = false;
                    goNext();
                }
                break;
        }
    }

    @Override
    public void onNetError(String msg) {
        super.onNetError(msg);
        // An error also moves the app on, so a user who has just agreed is not left on the splash
        // screen.
        if (isAgreementDialog) {
            isAgreementDialog = false;
            goNext();
        }
    }

    @Override
    public void onBizError(com.elnonex.baselib.api.bean.BaseResponse response) {
        Logger.d(response);
        if (isAgreementDialog) {
            isAgreementDialog = false;
            goNext();
        }
        ToastUtils.showShort(response.getMessage());
    }

    /**
     * Reached when the timer finishes, or from onResumeFragments when the step was postponed.
     */
    private void splashAgreementDialog() {
        if (!ConfigInfoManager.getInstance().getAppSplashAgreement()) {
            // Showing a DialogFragment after the state has been saved would throw, so the dialog
            // is postponed until onResumeFragments.
            if (getSupportFragmentManager().isStateSaved()) {
                pendingAgreementDialog = true;
                return;
            }
            SplashAgreementDialog dialog = SplashAgreementDialog.newInstance();
            dialog.setOnClickButtonListener(new SplashAgreementDialog.onClickButtonListener() {
                @Override
                public void onClickAgreeContinue() {
                    // Records agreement and initialises the push and customer-service SDKs, then
                    // requests the banner. goNext is reached from that request's callback because
                    // isAgreementDialog is now set.
                    ConfigInfoManager.getInstance().setAppSplashAgreement(true);
                    PushHelper.init(getApplicationContext());
                    isAgreementDialog = true;
                    initQiyu(SplashActivity.this);
                    reqBanner();
                }

                @Override
                public void onClickExitApp() {
                    // Declining closes the splash screen without going further.
                    finish();
                }

                @Override
                public void onClickPrivacy() {
                    PrivacyPolicyActivity.launch(SplashActivity.this);
                }

                @Override
                public void onClickLicence() {
                    // 用户协议
                    PureWebActivity.launch(SplashActivity.this, "file:///android_asset/fcj_licence.html", "用户协议");
                }
            });
            dialog.show(getSupportFragmentManager(), "SplashAgreementDialog");
        } else {
            // Agreement is already stored, so the app moves on at once. The banner request was
            // sent at start, so mBannerBean may not be filled yet, and goNext then uses the saved
            // copy.
            goNext();
        }
    }


}
