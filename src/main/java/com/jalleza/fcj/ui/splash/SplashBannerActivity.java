/*
 * Shows one splash advertisement image with a skip countdown, then opens the main screen. The
 * banner arrives as a serializable intent extra. Tapping the image opens the main screen with that
 * banner, while the skip label or the end of the countdown opens it with no banner. The timer is
 * cancelled in onPause.
 */
package com.jalleza.fcj.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.ui.mainPage.MainActivity;
import com.jalleza.fcj.ui.splash.bean.BannerBizBean;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

/**
 * 啟動頁廣告
 */
public class SplashBannerActivity extends BaseActivity {

    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.tv_time)
    TextView tvTime;

    private MyCountDown countDown;

    private BannerBizBean bannerBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_splash;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {

    }

    public static void start(BaseActivity activity, BannerBizBean bean, View shareView) {
        Intent intent = new Intent();
        intent.setClass(activity, SplashBannerActivity.class);
        intent.putExtra("BANNER_BEAN", bean);
        activity.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // With no extras, bannerBean is still null here, so the main screen opens with no banner.
        if (bundle == null) {
            MainActivity.launch(this, bannerBean);
            finish();
            return;
        }
        if (bundle.containsKey("BANNER_BEAN")) {
            bannerBean = (BannerBizBean) bundle.getSerializable("BANNER_BEAN");
        }

        // The cover path is appended to the picture base URL.
        String coverUrl = BuildConfig.PIC_BASE_URL + bannerBean.getCover();
        ImageLoaderUtils.display(this, ivSplash, coverUrl);

        setSwipeBackEnable(false);

        tvTime.setVisibility(View.VISIBLE);

        tvTime.setOnClickListener(v -> goNext());

        ivSplash.setOnClickListener(v -> {
            MainActivity.launch(SplashBannerActivity.this, bannerBean);
            finish();
        });

        countDown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown when the screen leaves the foreground so it cannot open the main
        // screen from the background; the field is cleared as well.
        releaseCount();
    }

    private void countDown() {
        if (countDown == null) {
            if (bannerBean.getRemainTime() != 0) {
                // With a remainTime of 3 the total is 3050 ms. The 50 ms margin makes the first
                // tick show 3s even after a few milliseconds have passed, instead of dropping to
                // 2s.
                countDown = new MyCountDown(bannerBean.getRemainTime() * 1000 + 50, 1000);
            } else {
                // A remainTime of 0 falls back to 4 seconds, or 4050 ms.
                countDown = new MyCountDown(1000 * 4 + 50, 1000);
            }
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
        public void onTick(long millisUntilFinished) {
            // Integer division shows the whole seconds left, rounded down.
            tvTime.setText("跳过" + millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // 进入主页
            goNext();
        }
    }

    private void goNext() {
        MainActivity.launch(SplashBannerActivity.this, null);
        finish();
    }

}
