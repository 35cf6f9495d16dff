/*
 * Shows a three-page swipeable guide of bundled images. It also holds the splash banner, if any,
 * which the last page passes on when tapped. Opening the guide clears the show-guide setting, so
 * the splash screen's goNext does not route here again unless that setting is switched back on.
 */
package com.jalleza.fcj.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.config.ConfigInfoManager;
import com.jalleza.fcj.ui.splash.adapter.GuideViewAdapter;
import com.jalleza.fcj.ui.splash.bean.BannerBizBean;

import java.util.ArrayList;

/**
 * app指引页
 */
public class UserGuideActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private GuideViewAdapter mAdapter;

    private BannerBizBean mBannerBean;

    /**
     * The banner extra is added only when it is non-null, so getBannerBean returns null when no
     * banner was given.
     */
    public static void launch(Activity activity, BannerBizBean bannerBean) {
        Intent intent = new Intent();
        intent.setClass(activity, UserGuideActivity.class);
        if (bannerBean != null) {
            intent.putExtra("BANNER_BEAN", bannerBean);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_guide;
    }

    @Override
    public void initTopBar() {

    }

    @Override
    public void recyclerOnDestroy() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        QMUIStatusBarHelper.translucent(this);
        setSwipeBackEnable(false);
        // Cleared on the first display so that later launches skip the guide.
        ConfigInfoManager.getInstance().setAppShowGuideView(false);
        Intent intent = getIntent();
        if (intent.hasExtra("BANNER_BEAN")) {
            mBannerBean = (BannerBizBean) intent.getSerializableExtra("BANNER_BEAN");
        }
        initAdapter();
        initListener();
    }

    /**
     * Read by the guide pages to decide where the tapped page leads.
     */
    public BannerBizBean getBannerBean() {
        return mBannerBean;
    }

    private void initAdapter() {
        ArrayList<Integer> drawableIds = new ArrayList<>();
        drawableIds.add(R.mipmap.image_guide_one);
        drawableIds.add(R.mipmap.image_guide_two);
        drawableIds.add(R.mipmap.image_guide_three);
        mAdapter = new GuideViewAdapter(getSupportFragmentManager(), this, drawableIds);
        viewPager.setAdapter(mAdapter);
    }

    private void initListener() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to exitBy2Click instead of the default handling; all other keys use
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
